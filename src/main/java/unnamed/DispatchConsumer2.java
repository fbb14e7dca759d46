package unnamed;

import com.google.common.collect.ImmutableMultimap;

import java.io.File;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;

/**
 * A single consumer class whose meaning depends on mode. first and second are captured at
 * construction, and the accepted object is passed as the last argument.
 */
public final class DispatchConsumer2 implements Consumer {
    public final int mode;
    public final Object first;
    public final Object second;

    public DispatchConsumer2(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 requires first to be a FileEntry, second a File and the argument a
                // FileAlterationListener, otherwise a ClassCastException is thrown.
                File file = (File) this.second;
                FileAlterationObserver.e((FileEntry) this.first, file, (FileAlterationListener) obj);
                return;
            // Every mode other than 0 treats first as a BiConsumer and hands second through
            // unchanged.
            default:
                ImmutableMultimap.e((BiConsumer) this.first, this.second, obj);
                return;
        }
    }
}
