/*
 * IOConsumer that uses a fixed type code to pick one of nine IO actions on its argument. The
 * actions are: schedule a File for deletion on exit, force-delete it now, close or flush a Writer,
 * close through IOUtils, call the IOConsumer.a or IOUtils.c helpers, or tell an
 * ObservableInputStream.Observer it has finished or closed.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.Writer;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;
import org.apache.commons.io.output.ThresholdingOutputStream;

public final class IoActionConsumer implements IOConsumer {
    public final int type;
    public IoActionConsumer(int i) {
        this.type = i;
    }

    @Override // org.apache.commons.io.function.IOConsumer
    public final void accept(Object obj) throws IOException {
        int i = this.type;
        // Codes 0 through 7 are checked in order. Any other value, including negatives, reaches
        // the final closed() branch. The argument's runtime type must match the chosen code, or a
        // ClassCastException is thrown.
        if (i == 0) {
            FileUtils.forceDeleteOnExit((File) obj);
            return;
        }
        if (i == 1) {
            FileUtils.forceDelete((File) obj);
            return;
        }
        if (i == 2) {
            ((Writer) obj).close();
            return;
        }
        if (i == 3) {
            ((Writer) obj).flush();
            return;
        }
        if (i == 4) {
            IOConsumer.a(obj);
            return;
        }
        if (i == 5) {
            IOUtils.close((Closeable) obj);
            return;
        }
        if (i == 6) {
            IOUtils.c((ThresholdingOutputStream) obj);
            return;
        }
        if (i == 7) {
            ((ObservableInputStream.Observer) obj).finished();
        } else {
            ((ObservableInputStream.Observer) obj).closed();
        }
    }
}
