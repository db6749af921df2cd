package kotlin.lambda

import kotlin.reflect.KDeclarationContainer

/**
 * Declaration container backed by a Java class.
 */
interface ClassBasedDeclarationContainer : KDeclarationContainer {
    /**
     * Returns the Java class of this container.
     */
    fun jClass(): Class<*>
}
