/*
 * A single Function object that maps a code to one conversion. Most codes finish Guava builders or
 * copy collections into immutable ones; the rest cover entry accessors, stream creation and a few
 * library calls. The code is fixed at construction and the input is cast on every apply, so a
 * mismatched input throws ClassCastException.
 */
package unnamed;

import android.databinding.tool.expr.Expr;
import android.databinding.tool.reflection.RecursiveResolutionStack;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.Comparators;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Streams;
import com.google.common.collect.Table;
import com.squareup.javapoet.AnnotationSpec;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Function;

import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.io.FileSystemUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.IOFileFilter;

public final class SwitchingFunction implements Function {

    /**
     * 0 to 28 select the listed cases; any other value, negative ones included, runs
     * MaterialDynamicColors.n1.
     */
    public final int switching_field;

    public SwitchingFunction(int field) {
        this.switching_field = field;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.switching_field) {
            case 0:
                return ((Collection) input).spliterator();
            case 1:
                return ((Table.Cell) input).getValue();
            case 2:
                // The int length is boxed, so callers receive an Integer.
                return ((ByteOrderMark) input).length();
            case 3:
                // Cases 3 to 16 each finish a builder or copy a mutable collection into its Guava
                // immutable form.
                return ((ImmutableBiMap.Builder) input).build();
            case 4:
                return ((ImmutableRangeSet.Builder) input).build();
            case 5:
                return ((ImmutableList.Builder) input).build();
            case 6:
                return ((ImmutableSet.Builder) input).build();
            case 7:
                return ImmutableListMultimap.copyOf((ListMultimap) input);
            case 8:
                return ImmutableSetMultimap.copyOf((SetMultimap) input);
            case 9:
                // copyOfSorted keeps the TreeMap's own comparator, so the result is ordered the
                // same way.
                return ImmutableSortedMap.copyOfSorted((TreeMap) input);
            case 10:
                return ((ImmutableRangeMap.Builder) input).build();
            case 11:
                return ((ImmutableMap.Builder) input).build();
            case 12:
                return ((ImmutableSortedSet.Builder) input).build();
            case 13:
                return ((ImmutableListMultimap.Builder) input).build();
            case 14:
                return ((ImmutableSetMultimap.Builder) input).build();
            case 15:
                // Keeps the LinkedHashMap's insertion order; a null key or value throws
                // NullPointerException.
                return ImmutableMap.copyOf((LinkedHashMap) input);
            case 16:
                return ((ImmutableSortedMap.Builder) input).build();
            case 17:
                return Comparators.a((Optional) input);
            case 18:
                return Comparators.b((Optional) input);
            case 19:
                {
                    RecursiveResolutionStack resolutionStack = Expr.h;
                    // Expr inputs give the result of l(), and anything else falls back to
                    // toString(); a null input throws NullPointerException.
                    return input instanceof Expr ? ((Expr) input).l() : input.toString();
                }
            case 20:
                {
                    IOFileFilter filter = (IOFileFilter) input;
                    // Identity function with a null check: a null input throws
                    // NullPointerException, and otherwise the same filter comes back.
                    Objects.requireNonNull(filter);
                    return filter;
                }
            case 21:
                return FileSystemUtils.a((String) input);
            case 22:
                return FileUtils.n((String) input);
            case 23:
                return ((AnnotationSpec.Builder) input).b();
            case 24:
                // The returned entry reads through to the input, but its setValue throws
                // UnsupportedOperationException.
                return Maps.unmodifiableEntry((Map.Entry) input);
            case 25:
                return ((Map.Entry) input).getKey();
            case 26:
                return ((Map.Entry) input).getValue();
            case 27:
                return ImmutableMultimap.c((Map.Entry) input);
            case 28:
                // Produces a sequential stream over the iterable; a Collection input uses its own
                // stream.
                return Streams.stream((Iterable) input);
            default:
                return MaterialDynamicColors.n1((DynamicScheme) input);
        }
    }
}
