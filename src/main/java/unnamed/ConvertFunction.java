/*
 * Applies one of thirteen conversions to its input, chosen by the kind code fixed at construction:
 * wrapping boxed numbers in Optional types, turning spliterators into streams, building a Guava
 * table, snapshotting statistics, and calls to several static helpers.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Multiset;
import com.google.common.collect.Multisets;
import com.google.common.collect.Streams;
import com.google.common.math.StatsAccumulator;

import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Spliterator;
import java.util.function.Function;

import org.apache.commons.io.serialization.ValidatingObjectInputStream;

public final class ConvertFunction
implements Function {
    /**
     * Kinds 0 to 11 each select their own case; any other value, negatives included, takes the
     * default branch.
     */
    public final int kind;

    public ConvertFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            default: {
                return ValidatingObjectInputStream.a((Class)value);
            }
            case 11: {
                return ValidatingObjectInputStream.c((Class)value);
            }
            case 10: {
                return ((ImmutableTable.Builder)value).build();
            }
            case 9: {
                // Unboxing a null Long throws NullPointerException before OptionalLong.of runs;
                // the Double and Integer cases behave the same way.
                return OptionalLong.of((Long)value);
            }
            case 8: {
                return Streams.i((Spliterator)value);
            }
            case 7: {
                return Streams.h((Spliterator.OfLong)value);
            }
            case 6: {
                return Streams.b((Spliterator.OfDouble)value);
            }
            case 5: {
                return OptionalDouble.of((Double)value);
            }
            case 4: {
                return Streams.c((Spliterator.OfInt)value);
            }
            case 3: {
                return OptionalInt.of((Integer)value);
            }
            case 2: {
                // Returns the statistics gathered so far as an immutable Stats value, leaving the
                // accumulator usable for further values.
                return ((StatsAccumulator)value).snapshot();
            }
            case 1: {
                return Multisets.a((Multiset.Entry)value);
            }
            // Case 0 has no body and falls out of the switch to the dynamic-colour lookup below,
            // which expects a DynamicScheme.
            case 0:
        }
        return MaterialDynamicColors.h1((DynamicScheme)value);
    }
}
