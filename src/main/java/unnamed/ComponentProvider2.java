/*
 * Deferred Firebase provider: on each get(), the code chosen at construction decides which static
 * factory receives the two stored objects.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ComponentProvider2 implements Provider {
    /**
     * 0 expects a ComponentRuntime and a Component, 1 expects a Context and a String, and every
     * other value expects a FirebaseApp and a Context.
     */
    public final int switching_field;
    public final Object first;
    public final Object second;

    public ComponentProvider2(int field, Object first, Object second) {
        this.switching_field = field;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // The casts happen here, so wrong types surface as a ClassCastException on get(), not at
        // construction.
        switch (this.switching_field) {
            case 0:
                return ComponentRuntime.a((ComponentRuntime) this.first, (Component) this.second);
            case 1:
                return DefaultHeartBeatController.b((Context) this.first, (String) this.second);
            default:
                return FirebaseApp.b((FirebaseApp) this.first, (Context) this.second);
        }
    }
}
