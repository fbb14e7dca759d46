/*
 * Runs one of two Uploader steps for a transport context inside a SynchronizationGuard critical
 * section: kind 0 calls Uploader.d, any other value calls Uploader.a, and either result is handed
 * back to the guard's caller.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection
implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext context;
    /**
     * Fixed at construction; selects which Uploader step execute() runs.
     */
    public final int kind;

    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, int kind) {
        this.kind = kind;
        this.uploader = uploader;
        this.context = transportContext;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            default: {
                return Uploader.a(this.uploader, this.context);
            }
            case 0:
        }
        return Uploader.d(this.uploader, this.context);
    }
}
