/*
 * Deferred IO call that captures a File and an Instant. get passes both to FileUtils.o when the
 * type code is 0 and to FileUtils.h for any other code, and returns that helper's result.
 */
package unnamed;

import java.io.File;
import java.time.Instant;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOSupplier;

public final class FileInstantSupplier implements IOSupplier {
    public final int type;
    public final File file;
    public final Instant instant;

    public FileInstantSupplier(File file, Instant instant, int i) {
        this.type = i;
        this.file = file;
        this.instant = instant;
    }

    @Override // org.apache.commons.io.function.IOSupplier
    public final java.lang.Object get() {
        switch (this.type) {
            case 0:
                return FileUtils.o(this.file, this.instant);
            default:
                return FileUtils.h(this.file, this.instant);
        }
    }
}
