/*
 * Builds a user-agent string of name/version tokens: the Library set passed to the constructor is
 * joined once into a fixed base, and getUserAgent appends whatever the registry holds at call
 * time. For a base of a/1 and a registry holding b/2, the result is a/1 b/2.
 */
package app.heartbeat;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class UserAgentProvider implements UserAgentSource {
    public final String userAgentBase;
    public final LibraryVersionRegistry versionRegistry;

    public UserAgentProvider(Set<Library> set, LibraryVersionRegistry libraryVersionRegistry) {
        this.userAgentBase = joinLibraryVersions(set);
        this.versionRegistry = libraryVersionRegistry;
    }

    /**
     * Tokens are written as name/version separated by single spaces with none trailing, in the
     * set's iteration order; an empty set adds no tokens.
     */
    public static String joinLibraryVersions(Set<Library> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<Library> it = set.iterator();
        while (it.hasNext()) {
            Library library = it.next();
            sb.append(library.getLibraryName());
            sb.append('/');
            sb.append(library.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String getUserAgent() {
        LibraryVersionRegistry libraryVersionRegistry = this.versionRegistry;
        // Read-only view of the registered versions, taken under the set's lock
        Set<Library> registeredVersions;
        synchronized (libraryVersionRegistry.libraryVersions) {
            registeredVersions = Collections.unmodifiableSet(libraryVersionRegistry.libraryVersions);
        }
        // An empty registry returns the base alone, with no extra space appended.
        if (registeredVersions.isEmpty()) {
            return this.userAgentBase;
        }
        StringBuilder sb = new StringBuilder().append(this.userAgentBase);
        sb.append(' ');
        // The joined text reflects the registry's contents when this view is iterated, after the
        // emptiness check.
        LibraryVersionRegistry currentRegistry = this.versionRegistry;
        Set<Library> currentVersions;
        synchronized (currentRegistry.libraryVersions) {
            currentVersions = Collections.unmodifiableSet(currentRegistry.libraryVersions);
        }
        sb.append(joinLibraryVersions(currentVersions));
        return sb.toString();
    }
}
