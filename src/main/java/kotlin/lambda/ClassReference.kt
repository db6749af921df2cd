/*
 * Provides a Kotlin class reference over a Java class without kotlin-reflect: it exposes the Java
 * class, throws on members and labels its string form. The constructor does not keep moduleName.
 */
package kotlin.lambda

/**
 * Equality and hashing depend only on the wrapped Java class, never on moduleName.
 */
class ClassReference(jClass: Class<*>, moduleName: String) : ClassBasedDeclarationContainer {
    @JvmField
    val klass: Class<*> = jClass

    override fun jClass(): Class<*> = klass

    // Members need kotlin-reflect, which the app does not carry.
    override val members: Collection<kotlin.reflect.KCallable<*>>
        get() = throw kotlin.jvm.KotlinReflectionNotSupportedError()

    override fun equals(other: Any?): Boolean = other is ClassReference && klass == other.klass

    override fun hashCode(): Int = klass.hashCode()

    /**
     * For String this reads "class java.lang.String (Kotlin reflection is not available)".
     */
    override fun toString(): String = klass.toString() + " (Kotlin reflection is not available)"
}
