/*
 * Turns any error into a log string. A Throwable without a message yields its simple class name,
 * such as IOException, and null yields "null".
 */
package errors

/**
 * The message logged for a failed request: a Throwable's message (or its class name), else the
 * value itself.
 */
object ErrorFormatter {
    @JvmStatic
    fun format(error: Any?): String =
        if (error is Throwable) error.message ?: error.javaClass.simpleName else error.toString()
}
