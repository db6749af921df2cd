/*
 * An error callback that drops every Throwable it receives and does nothing.
 */
package app.util

object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
