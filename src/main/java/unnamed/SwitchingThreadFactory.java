/*
 * Produces threads from one of three static factory methods, chosen by a type code fixed at
 * construction.
 */
package unnamed;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

import org.apache.commons.io.input.ReadAheadInputStream;
import org.apache.commons.io.input.Tailer;

public final class SwitchingThreadFactory implements ThreadFactory {
    public final int type;

    public SwitchingThreadFactory(int type) {
        this.type = type;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // Only 0 and 1 are matched; any other value, negatives included, uses the Tailer.Builder
        // path.
        switch (this.type) {
            case 0:
                return MessagingServiceImpl.c(runnable);
            case 1:
                return ReadAheadInputStream.c(runnable);
            default:
                return Tailer.Builder.a(runnable);
        }
    }
}
