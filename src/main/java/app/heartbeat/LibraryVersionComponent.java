package app.heartbeat;

import android.content.Context;

import w5.m_2;

public class LibraryVersionComponent {

    public interface VersionProvider<T> {
        String getVersion(T t);
    }

    public static w5.d_2<?> createVersionComponent(String libraryName, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        w5.d_2.b_2 builder = w5.d_2.a(Library.class);
        builder.d = 1;
        builder.e = new w5.b_2(libraryVersion);
        return builder.b();
    }

    public static w5.d_2<?> createContextVersionComponent(String libraryName, VersionProvider<Context> versionProvider) {
        w5.d_2.b_2 builder = w5.d_2.a(Library.class);
        builder.d = 1;
        builder.a(new m_2(Context.class, 1, 0));
        builder.e = new ComponentFactoryAdapter(libraryName, versionProvider);
        return builder.b();
    }
}
