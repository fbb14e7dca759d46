package unnamed;

import com.google.common.math.StatsAccumulator;

import java.util.function.ObjIntConsumer;

/**
 * Fits the accumulator slot of IntStream.collect. The int is widened to double by
 * StatsAccumulator.add.
 */
public final class StatsAdder implements ObjIntConsumer {
    @Override // java.util.function.ObjIntConsumer
    public final void accept(Object obj, int i) {
        ((StatsAccumulator) obj).add(i);
    }
}
