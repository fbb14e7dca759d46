/*
 * Consumer that hands each accepted value, together with the stored observer, to one of three
 * static helpers on FileAlterationObserver. Mode 0 expects a FileEntry, while mode 1 and any other
 * value expect a FileAlterationListener; the cast happens at accept time.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;

public final class ObserverConsumer implements Consumer {
    public final int mode;
    public final FileAlterationObserver observer;

    public ObserverConsumer(FileAlterationObserver observer, int mode) {
        this.mode = mode;
        this.observer = observer;
    }

    @Override
    public final void accept(Object arg0) {
        switch (mode) {
            case 0: FileAlterationObserver.g(observer, (FileEntry) arg0); break;
            case 1: FileAlterationObserver.a(observer, (FileAlterationListener) arg0); break;
            default: FileAlterationObserver.b(observer, (FileAlterationListener) arg0); break;
        }
    }
}
