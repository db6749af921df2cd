package listeners;

/**
 * Listens to the library versions held in a LibraryVersionRegistry.
 */
public interface LibraryVersionListener {
}
