/*
 * Adds a long to a StatsAccumulator, fitting the accumulator slot of LongStream.collect.
 */
package unnamed;

import com.google.common.math.StatsAccumulator;

import java.util.function.ObjLongConsumer;

public final class StatsAccumulatorAdder implements ObjLongConsumer {
    @Override
    public final void accept(Object self, long value) {
        ((StatsAccumulator) self).add(value);
    }
}
