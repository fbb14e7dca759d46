/*
 * Predicate over IOFileFilter objects that hands the stored file and name, plus the filter under
 * test, to a static helper on AndFileFilter for kind 0 or on OrFileFilter for any other kind. The
 * tested object must be an IOFileFilter or test throws ClassCastException.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;

public final class FileFilterPredicate2 implements Predicate {
   public final int kind;
   public final File file;
   public final String name;

   public FileFilterPredicate2(File file, int kind, String name) {
      this.kind = kind;
      this.file = file;
      this.name = name;
   }

   @Override
   public final boolean test(Object filter) {
      switch(this.kind) {
         case 0:
            return AndFileFilter.a(this.file, this.name, (IOFileFilter)filter);
         default:
            return OrFileFilter.c(this.file, this.name, (IOFileFilter)filter);
      }
   }
}
