/*
 * A callback that accepts any Throwable, including null, and discards it without logging.
 */
package app.util

// 忽略错误
object ErrorHandler : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
    }
}
