/*
 * Turns a View's clicks into an RxJava Observable of Unit. Subscribing on the main thread installs
 * a click listener that emits once per click, and disposing removes that listener. Subscribing
 * from any other thread yields an empty disposable followed at once by an IllegalStateException.
 */
package ui.click

import android.os.Looper
import android.view.View
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables
import io.reactivex.android.MainThreadDisposable

class ViewClickObservable(
    val view: View
) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        // Click events may only be observed on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // onSubscribe must precede onError under the Observable contract, even on this failure
            // path.
            observer.onSubscribe(Disposables.empty())
            observer.onError(
                IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread.currentThread().name
                )
            )
            return
        }
        val listener = ClickListener(view, observer)
        observer.onSubscribe(listener)
        // setOnClickListener replaces any earlier listener, so only the most recent subscriber
        // receives clicks.
        view.setOnClickListener(listener)
    }

    class ClickListener(
        val view: View,
        val observer: Observer<in Unit>
    ) : MainThreadDisposable(), View.OnClickListener {

        override fun onClick(v: View) {
            // Clicks that reach a disposed listener before it is detached are dropped.
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }

        override fun onDispose() {
            view.setOnClickListener(null)
        }
    }
}
