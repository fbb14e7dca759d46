/*
 * Serves as the combiner half of a stream collector, joining two partial results of the same kind,
 * with kind choosing the Guava type both arguments are cast to. Builder cases call combine on the
 * first builder with the second and return what that call returns. Kinds 0, 11 and 12 delegate to
 * static methods instead. A kind that does not match the argument types fails with
 * ClassCastException.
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
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Multiset;
import com.google.common.hash.BloomFilter;
import com.google.common.math.Stats;
import com.google.common.math.StatsAccumulator;

import java.util.function.BinaryOperator;

public final class BuilderCombiner implements BinaryOperator {
    public final int kind;

    public BuilderCombiner(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return BloomFilter.a((BloomFilter) obj, (BloomFilter) obj2);
            case 1:
                return ((ImmutableBiMap.Builder) obj).combine((ImmutableBiMap.Builder) obj2);
            case 2:
                return ((ImmutableRangeSet.Builder) obj).combine((ImmutableRangeSet.Builder) obj2);
            case 3:
                // Order follows the arguments: the first builder's elements stay ahead of the
                // second's, which matters for ImmutableList because ordered streams pass the
                // earlier partial result first.
                return ((ImmutableList.Builder) obj).combine((ImmutableList.Builder) obj2);
            case 4:
                return ((ImmutableSet.Builder) obj).combine((ImmutableSet.Builder) obj2);
            case 5:
                return ((ImmutableRangeMap.Builder) obj).combine((ImmutableRangeMap.Builder) obj2);
            case 6:
                return ((ImmutableMap.Builder) obj).combine((ImmutableMap.Builder) obj2);
            case 7:
                return ((ImmutableSortedSet.Builder) obj).combine((ImmutableSortedSet.Builder) obj2);
            case 8:
                return ((ImmutableListMultimap.Builder) obj).combine((ImmutableListMultimap.Builder) obj2);
            case 9:
                return ((ImmutableSetMultimap.Builder) obj).combine((ImmutableSetMultimap.Builder) obj2);
            case 10:
                return ((ImmutableSortedMap.Builder) obj).combine((ImmutableSortedMap.Builder) obj2);
            case 11:
                return ImmutableSortedMultiset.g((Multiset) obj, (Multiset) obj2);
            case 12:
                return Stats.b((StatsAccumulator) obj, (StatsAccumulator) obj2);
            // Every kind above 12, and any negative kind, reaches this ImmutableTable case.
            default:
                return ((ImmutableTable.Builder) obj).combine((ImmutableTable.Builder) obj2);
        }
    }
}
