/*
 * Builds a Firebase component when the container asks for it, routing by kind to one of three
 * static factory methods and passing along the stored argument and the container.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class ComponentCreator implements ComponentFactory {
    public final int kind;
    /**
     * Its required type depends on kind: Qualified for 0 and 1, CrashlyticsRegistrar otherwise. A
     * wrong type fails only when create runs, not in the constructor.
     */
    public final Object argument;

    public ComponentCreator(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return DefaultHeartBeatController.c((Qualified) this.argument, componentContainer);
            case 1:
                return RemoteConfigRegistrar.a((Qualified) this.argument, componentContainer);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.argument, componentContainer);
        }
    }
}
