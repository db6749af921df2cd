package app.heartbeat;

import android.content.Context;
import android.os.Trace;

public final class ComponentFactoryAdapter implements w5.g_2 {
    public final int kind;
    public final String name;
    public final Object source;

    @Override
    public final Object a(w5.e_2 componentContainer) {
        int kind = this.kind;
        if (kind == 0) {
            String libraryName = this.name;
            return new LibraryVersion(libraryName, ((LibraryVersionComponent.VersionProvider) this.source).getVersion((Context) componentContainer.a(Context.class)));
        } else {
            String sectionName = this.name;
            w5.d_2 component = (w5.d_2) this.source;
            try {
                Trace.beginSection(sectionName);
                return component.f.a(componentContainer);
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

    public ComponentFactoryAdapter(String name, w5.d_2 component) {
        this.kind = 1;
        this.name = name;
        this.source = component;
    }
}
