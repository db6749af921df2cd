package kotlin.lambda

/**
 * Equality and hashing depend only on the wrapped Java class, never on moduleName.
 */
class l_2(jClass: Class<*>, moduleName: String) : c_2 {
    @JvmField
    val c: Class<*> = jClass

    override fun a(): Class<*> = c

    // Members need kotlin-reflect, which the app does not carry.
    override val members: Collection<kotlin.reflect.KCallable<*>>
        get() = throw kotlin.jvm.KotlinReflectionNotSupportedError()

    override fun equals(other: Any?): Boolean = other is l_2 && c == other.c

    override fun hashCode(): Int = c.hashCode()

    override fun toString(): String = c.toString() + " (Kotlin reflection is not available)"
}
