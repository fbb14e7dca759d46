/*
 * Adapts an IOBinaryOperator to BinaryOperator: apply passes the operator and both operands to one
 * of four static helpers chosen by kind.
 */
package unnamed;

import java.util.function.BinaryOperator;

import org.apache.commons.io.function.IOBinaryOperator;
import org.apache.commons.io.function.IOStream;

public final class BinaryOperatorAdapter implements BinaryOperator {
   public final int kind;
   public final IOBinaryOperator operator;

   public BinaryOperatorAdapter(IOBinaryOperator operator, int kind) {
      this.kind = kind;
      this.operator = operator;
   }

   @Override
   public final Object apply(Object first, Object second) {
      // Kinds 0, 1 and 2 each have their own branch, and any other value, such as 3 or -1, goes to
      // the default helper.
      switch(this.kind) {
         case 0:
            return IOBinaryOperator.c(this.operator, first, second);
         case 1:
            return IOStream.Q(this.operator, first, second);
         case 2:
            return IOStream.W(this.operator, first, second);
         default:
            return IOStream.R(this.operator, first, second);
      }
   }
}
