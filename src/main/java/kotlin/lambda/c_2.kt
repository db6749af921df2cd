package kotlin.lambda

import nf.d_2

/**
 * Declaration container backed by a Java class.
 */
interface c_2 : d_2 {
    /**
     * Returns the Java class of this container.
     */
    fun a(): Class<*>
}
