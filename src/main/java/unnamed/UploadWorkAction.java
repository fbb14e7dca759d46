/*
 * Carries an int and two objects so that one instance can serve two callback interfaces. execute
 * casts them to Uploader and TransportContext and returns the result of Uploader.f. invoke passes
 * them, with the incoming argument, to the static n of a_2. Each path casts the fields, so they
 * must hold the types that path expects or a ClassCastException follows.
 */
package unnamed;

import com.applovin.exoplayer2.ab;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadWorkAction implements SynchronizationGuard.CriticalSection, com.applovin.exoplayer2.l.p.a_2 {
    public final Object target;
    public final Object context;
    public final int value;

    public UploadWorkAction(int value, Object target, Object context) {
        this.target = target;
        this.context = context;
        this.value = value;
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.n((com.applovin.exoplayer2.a.b.a_2) this.target, (ab) this.context, this.value, (com.applovin.exoplayer2.a.b) obj);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        return Uploader.f((Uploader) this.target, (TransportContext) this.context, this.value);
    }
}
