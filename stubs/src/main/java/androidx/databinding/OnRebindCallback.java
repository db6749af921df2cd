// Stand-in for the androidx data-binding runtime, written from its callers.
package androidx.databinding;

/** Told before and after a binding re-runs; onPreBind returning false cancels that run. */
public abstract class OnRebindCallback<T extends ViewDataBinding> {

    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
