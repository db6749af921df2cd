/*
 * Holds a set of Library entries, kept in insertion order when built with mode 1 and unordered
 * otherwise; UserAgentProvider reads it while locking on the set itself.
 */
package app.heartbeat;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import listeners.LibraryVersionListener;

public class LibraryVersionRegistry {
    /**
     * volatile makes a write to this shared instance visible to other threads.
     */
    public static volatile LibraryVersionRegistry instance;
    public final Set<Library> libraryVersions;

    public LibraryVersionRegistry(int mode) {
        if (mode != 1) {
            this.libraryVersions = new HashSet<>();
            return;
        }
        this.libraryVersions = new LinkedHashSet<>();
    }

    public synchronized void unregister(LibraryVersionListener libraryVersionListener) {
        this.libraryVersions.remove(libraryVersionListener);
    }
}
