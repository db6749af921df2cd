/*
 * Builds Firebase components that each contribute one Library to a set of Library values: one form
 * returns a fixed name and version, the other computes the version from the app Context when the
 * component is created.
 */
package app.heartbeat;

import android.content.Context;

import com.google.firebase.components.Dependency;
import com.google.firebase.components.Component;

public class LibraryVersionComponent {

    public interface VersionProvider<T> {
        String getVersion(T t);
    }

    public static Component<?> createVersionComponent(String libraryName, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        Component.Builder<Library> builder;
        builder = Component.intoSetBuilder(Library.class);
        // The same LibraryVersion instance is returned on every factory call, since it is built
        // once above.
        builder.factory(container -> libraryVersion);
        return builder.build();
    }

    public static Component<?> createContextVersionComponent(String libraryName, VersionProvider<Context> versionProvider) {
        Component.Builder<Library> builder;
        builder = Component.intoSetBuilder(Library.class);
        // Declaring Context as required lets ComponentFactoryAdapter fetch it from the container.
        builder.add(Dependency.required(Context.class));
        builder.factory(new ComponentFactoryAdapter(libraryName, versionProvider));
        return builder.build();
    }
}
