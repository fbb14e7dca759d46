/*
 * Serves as the accumulator half of a stream collector. The kind picks which Guava container the
 * first argument is, and the second argument is added to it in place. Cases 0 to 4 add one
 * element, case 5 merges a whole StatsAccumulator, and every other kind adds one number.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Range;
import com.google.common.hash.BloomFilter;
import com.google.common.math.StatsAccumulator;

import java.util.function.BiConsumer;

public final class BuilderAccumulator implements BiConsumer {
    public final int kind;

    public BuilderAccumulator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((BloomFilter) obj).put(obj2);
                return;
            case 1:
                ((ImmutableList.Builder) obj).add(obj2);
                return;
            case 2:
                ((ImmutableSet.Builder) obj).add(obj2);
                return;
            case 3:
                ((ImmutableRangeSet.Builder) obj).add((Range) obj2);
                return;
            case 4:
                ((ImmutableSortedSet.Builder) obj).add(obj2);
                return;
            case 5:
                ((StatsAccumulator) obj).addAll((StatsAccumulator) obj2);
                return;
            // Any Number subtype is widened to double first, so a null second argument throws
            // NullPointerException.
            default:
                ((StatsAccumulator) obj).add(((Number) obj2).doubleValue());
                return;
        }
    }
}
