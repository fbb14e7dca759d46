/*
 * Firebase component factory that captures a name, an object and a type code. When create is
 * called, it passes them with the container to one of two static helpers.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryWrapper implements ComponentFactory {
    public final int type;
    public final String name;
    public final Object component;

    public ComponentFactoryWrapper(String str, Object obj, int i) {
        this.type = i;
        this.name = str;
        this.component = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Type 0 treats the stored object as a Component for ComponentMonitor.a. Any other value
        // treats it as a LibraryVersionComponent.VersionExtractor, so a mismatched object fails
        // with ClassCastException when create runs, not when the factory is built.
        switch (this.type) {
            case 0:
                return ComponentMonitor.a(this.name, (Component) this.component, componentContainer);
            default:
                return LibraryVersionComponent.a(this.name, (LibraryVersionComponent.VersionExtractor) this.component, componentContainer);
        }
    }
}
