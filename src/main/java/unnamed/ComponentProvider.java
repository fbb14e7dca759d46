/*
 * Firebase Provider over a captured ComponentRegistrar: get chooses one of two static
 * ComponentRuntime helpers by type code and returns its result.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    public final int type;
    public final ComponentRegistrar registrar;

    public ComponentProvider(ComponentRegistrar componentRegistrar, int i) {
        this.type = i;
        this.registrar = componentRegistrar;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        // 0 calls ComponentRuntime.c and every other value calls ComponentRuntime.Builder.a.
        // Nothing is cached, so each get call runs the helper again.
        switch (this.type) {
            case 0:
                return ComponentRuntime.c(this.registrar);
            default:
                return ComponentRuntime.Builder.a(this.registrar);
        }
    }
}
