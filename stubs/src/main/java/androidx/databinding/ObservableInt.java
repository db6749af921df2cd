// Stand-in for the androidx data-binding runtime, written from its callers.
package androidx.databinding;

/** One observable int; setting another value tells the callbacks (property id 0). */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
