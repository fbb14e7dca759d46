/*
 * Firebase Provider that returns, on each get(), the object chosen by the constructor's code.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;

public final class SwitchingProvider implements Provider {
    public final int switching_field;

    public SwitchingProvider(int field) {
        this.switching_field = field;
    }

    @Override
    public final Object get() {
        switch (this.switching_field) {
            case 0:
                // Always the same shared, empty, immutable set.
                return Collections.emptySet();
            case 1:
                // Codes 1 to 4 forward to ExecutorsRegistrar's f, c, h and b in that order; any
                // other value calls RemoteConfigComponent.a.
                return ExecutorsRegistrar.f();
            case 2:
                return ExecutorsRegistrar.c();
            case 3:
                return ExecutorsRegistrar.h();
            case 4:
                return ExecutorsRegistrar.b();
            default:
                return RemoteConfigComponent.a();
        }
    }
}
