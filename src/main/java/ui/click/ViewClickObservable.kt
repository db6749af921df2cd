package ui.click

import android.os.Looper
import android.view.View
import ud.m_2
import ud.o_2
import app.util.CommonUtils
import vd.a_2

class ViewClickObservable(
    val view: View
) : m_2<Unit>() {

    /**
     * Subscribing off the main thread fails at once. In both paths the observer is handed a
     * disposable before anything else is sent to it.
     */
    override fun g(observer: o_2<in Unit>) {
        // Click events may only be observed on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.a(CommonUtils.emptyDisposable())
            observer.onError(
                IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread.currentThread().name
                )
            )
            return
        }
        val listener = ClickListener(view, observer)
        observer.a(listener)
        // A view holds one click listener, so this replaces any listener already set on it.
        view.setOnClickListener(listener)
    }

    class ClickListener(
        val view: View,
        val observer: o_2<in Unit>
    ) : a_2(), View.OnClickListener {

        override fun onClick(v: View) {
            if (!a()) {
                observer.b(Unit)
            }
        }
    }
}
