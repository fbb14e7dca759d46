/*
 * Adapts seven different tests into one java.util.function.Predicate, each pairing a stored
 * operand with the tested value; kind selects the test, and the operand is cast only when test
 * runs.
 */
package unnamed;

import java.io.File;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Set;
import java.util.function.Predicate;

import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.WildcardFilter;
import org.apache.commons.io.input.BOMInputStream;
import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileAlterationObserver;

public final class PredicateAdapter implements Predicate {
   public final int kind;
   public final Object operand;

   public PredicateAdapter(Object operand, int kind) {
      this.kind = kind;
      this.operand = operand;
   }

   @Override
   public final boolean test(Object value) {
      // Cases 1 and 5 test membership, cases 2 and 3 test equality with the operand, case 4
      // applies a file filter, and any kind outside 0 to 5 passes the stored Path and the string
      // value to WildcardFilter.a.
      switch(this.kind) {
         case 0:
            return BOMInputStream.a((BOMInputStream)this.operand, (ByteOrderMark)value);
         case 1:
            return ((Collection)this.operand).contains(value);
         case 2:
            return ((FileAlterationObserver)this.operand).equals((FileAlterationObserver)value);
         case 3:
            FileAlterationListener listener = (FileAlterationListener)value;
            return ((FileAlterationListener)this.operand).equals(listener);
         case 4:
            return ((IOFileFilter)this.operand).accept((File)value);
         case 5:
            return ((Set)this.operand).contains(value);
         default:
            return WildcardFilter.a((Path)this.operand, (String)value);
      }
   }
}
