package app.heartbeat;

import java.util.Objects;

public final class LibraryVersion extends Library {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        Objects.requireNonNull(libraryName, "Null libraryName");
        this.libraryName = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }

    @Override
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Library)) {
            return false;
        }
        Library library = (Library) obj;
        if (!this.libraryName.equals(library.getLibraryName()) || !this.version.equals(library.getVersion())) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = unnamed.StringBuilderFactory.create("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return app.util.StringBuilderTail.append(sb, this.version, "");
    }
}
