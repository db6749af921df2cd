/*
 * Has one callback; a_2's kind 1 task calls it only when a listener is set.
 */
package app.base

/**
 * Told when a countdown ring (CountDownCircleView) has run out.
 */
interface CountDownCallback {
    fun onFinish()
}
