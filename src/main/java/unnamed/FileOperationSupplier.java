/*
 * Defers one of two FileUtils calls on a source and a destination file until get is called, so the
 * work can be passed around as an IOSupplier.
 */
package unnamed;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOSupplier;

public final class FileOperationSupplier implements IOSupplier {
   public final int kind;
   public final File destination;
   public final File source;

   public FileOperationSupplier(File source, File destination, int kind) {
      this.kind = kind;
      this.source = source;
      this.destination = destination;
   }

   @Override
   public final Object get() {
      // Kind 0 selects b, and every other value selects c.
      switch(this.kind) {
         case 0:
            return FileUtils.b(this.source, this.destination);
         default:
            return FileUtils.c(this.source, this.destination);
      }
   }
}
