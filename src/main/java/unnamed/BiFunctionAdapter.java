/*
 * Adapts a stored target to BiFunction, with kind picking which static helper receives the target
 * and both arguments. Kinds 0 and 1 cast target to IOBiFunction. Any other kind casts it to
 * LongUnaryOperator and the second argument to Long, so a target or argument of the wrong type
 * fails with ClassCastException when apply runs.
 */
package unnamed;

import com.google.common.util.concurrent.AtomicLongMap;

import java.util.function.BiFunction;
import java.util.function.LongUnaryOperator;

import org.apache.commons.io.function.IOBiFunction;
import org.apache.commons.io.function.IOStream;

public final class BiFunctionAdapter implements BiFunction {
   public final int kind;
   public final Object target;

   public BiFunctionAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object first, Object second) {
      switch(this.kind) {
         case 0:
            return IOBiFunction.b((IOBiFunction)this.target, first, second);
         case 1:
            return IOStream.D((IOBiFunction)this.target, first, second);
         default:
            return AtomicLongMap.e((LongUnaryOperator)this.target, first, (Long)second);
      }
   }
}
