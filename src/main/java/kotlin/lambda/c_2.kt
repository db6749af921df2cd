package kotlin.lambda

import kotlin.reflect.KDeclarationContainer

/**
 * Declaration container backed by a Java class.
 */
interface c_2 : KDeclarationContainer {
    /**
     * Returns the Java class of this container.
     */
    fun a(): Class<*>
}
