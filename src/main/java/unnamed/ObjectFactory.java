/*
 * Returns, on each get() call, a value of one of twenty-four kinds fixed at construction: Guava
 * builders and collections, empty Optional types, a statistics accumulator, a temporary-directory
 * path, and results of several static helpers. The object holds nothing but the kind code, so one
 * instance can be shared and called repeatedly. Cases that use new or a builder factory hand back
 * a separate object on every call; the other cases return whatever the called method returns.
 */
package unnamed;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.LinkedHashMultiset;
import com.google.common.math.StatsAccumulator;

import java.util.LinkedHashMap;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.function.Supplier;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.charset.CharsetEncoders;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.input.BrokenInputStream;
import org.apache.commons.io.input.BrokenReader;
import org.apache.commons.io.input.ReadAheadInputStream;
import org.apache.commons.io.output.BrokenOutputStream;
import org.apache.commons.io.output.BrokenWriter;

public final class ObjectFactory
implements Supplier<Object> {
    /**
     * Kinds 0 to 22 each pick their own case; every other value, including negative ones, gets an
     * ImmutableTable builder from the default branch.
     */
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                // Builders are mutable until build() is called, so each caller should keep the
                // result it receives rather than share it with another build.
                return new ImmutableTable.Builder<>();
            }
            case 22: {
                return OptionalInt.empty();
            }
            case 21: {
                return OptionalDouble.empty();
            }
            case 20: {
                return OptionalLong.empty();
            }
            case 19: {
                return new StatsAccumulator();
            }
            case 18: {
                return ReadAheadInputStream.g();
            }
            case 17: {
                return IOUtils.d();
            }
            case 16: {
                return IOUtils.byteArray();
            }
            case 15: {
                // Returns the JVM's temporary directory as a Path.
                return PathUtils.getTempDirectory();
            }
            case 14: {
                return new ImmutableBiMap.Builder<>();
            }
            case 13: {
                // Unlike HashMap, a LinkedHashMap keeps insertion order when iterated.
                return new LinkedHashMap();
            }
            case 12: {
                return ImmutableSetMultimap.builder();
            }
            case 11: {
                return ImmutableListMultimap.builder();
            }
            case 10: {
                return new ImmutableMap.Builder<>();
            }
            case 9: {
                // A multiset counts repeated elements, and the linked variant iterates elements in
                // the order they were first added.
                return LinkedHashMultiset.create();
            }
            case 8: {
                return ImmutableRangeSet.builder();
            }
            case 7: {
                return ImmutableSet.builder();
            }
            case 6: {
                return ImmutableRangeMap.builder();
            }
            case 5: {
                return ImmutableList.builder();
            }
            case 4: {
                return CharsetEncoders.a();
            }
            case 3: {
                return BrokenWriter.g();
            }
            case 2: {
                return BrokenReader.g();
            }
            case 1: {
                return BrokenOutputStream.g();
            }
            // Case 0 has no body and falls out of the switch to the BrokenInputStream helper
            // below.
            case 0:
        }
        return BrokenInputStream.g();
    }
}
