/*
 * Runs a deferred ad step: run() hands the stored loader and profile to the handler's d method.
 */
package unnamed;

import com.calldorado.ad.data_models.AdProfileModel;

public final class AdDispatchTask
implements Runnable {
    public final AdProfileModel profile;
    public final com.calldorado.ad.pGh handler;
    public final com.calldorado.ad.eGh loader;
    public final int kind;

    public AdDispatchTask(com.calldorado.ad.pGh handler, com.calldorado.ad.eGh loader, AdProfileModel adProfileModel, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.loader = loader;
        this.profile = adProfileModel;
    }

    @Override
    public final void run() {
        // Every kind value ends in the same call of d with loader and profile; case 0 reaches it
        // by leaving the switch, and the default branch repeats it inside.
        switch (this.kind) {
            default: {
                boolean flag = com.calldorado.ad.pGh.h;
                this.handler.d(this.loader, this.profile);
                return;
            }
            case 0:
        }
        boolean flag = com.calldorado.ad.pGh.h;
        this.handler.d(this.loader, this.profile);
    }
}
