/*
 * Remembers keys in one process-wide set guarded by a lock on that set. check ignores kind, and
 * marking a key twice has no further effect.
 */
package flags

/**
 * Keys already marked in this process, so that a message about them is logged once.
 */
object AdShownFlags {
    private val marked = HashSet<String>()

    @JvmStatic
    fun check(@Suppress("UNUSED_PARAMETER") kind: Int, key: String): Boolean = synchronized(marked) { key in marked }

    @JvmStatic
    fun mark(key: String) {
        synchronized(marked) { marked.add(key) }
    }
}
