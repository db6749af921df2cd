/*
 * One Firebase ComponentFactory class serving two roles, chosen by which constructor set kind:
 * with a VersionProvider it builds a LibraryVersion from the container's Context, and with a
 * wrapped Component it runs that component's own factory inside an Android Trace section titled by
 * name.
 */
package app.heartbeat;

import android.content.Context;
import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int kind;
    public final String name;
    public final Object source;

    @Override
    public final Object create(ComponentContainer componentContainer) {
        int kind = this.kind;
        if (kind == 0) {
            String libraryName = this.name;
            // The Context lookup relies on the component having declared Context as a dependency,
            // as createContextVersionComponent does.
            return new LibraryVersion(libraryName, ((LibraryVersionComponent.VersionProvider) this.source).getVersion((Context) componentContainer.get(Context.class)));
        } else {
            String sectionName = this.name;
            Component component = (Component) this.source;
            try {
                Trace.beginSection(sectionName);
                return component.getFactory().create(componentContainer);
            } finally {
                Trace.endSection();
            }
        }
    }

    public ComponentFactoryAdapter(String name, LibraryVersionComponent.VersionProvider versionProvider) {
        this.kind = 0;
        this.name = name;
        this.source = versionProvider;
    }

    public ComponentFactoryAdapter(String name, Component component) {
        this.kind = 1;
        this.name = name;
        this.source = component;
    }
}
