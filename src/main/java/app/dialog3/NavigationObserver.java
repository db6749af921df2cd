/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each onChanged call hands the new
 * value unchanged to the stored callback. The kind number picks one of fourteen switch branches (0
 * through 12 and the default), but all of them run the same code, so any int gives the same
 * behaviour. Only the two final fields are kept, and the callback's Unit result is dropped.
 */
package app.dialog3;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Observer that passes every changed value on to the given callback. */
public final class NavigationObserver<T> implements Observer<T> {
    /**
     * Selects a switch branch only; it never changes how the value is handled.
     */
    public final int kind;
    /**
     * Receives every observed value, null included, since only the callback reference is
     * null-checked.
     */
    public final Function1<? super T, Unit> callback;

    public NavigationObserver(Function1<? super T, Unit> function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final void onChanged(T obj) {
        switch (this.kind) {
            case 0: {
                // Throws if the observer was constructed with a null callback; the value passed in
                // is not checked.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
