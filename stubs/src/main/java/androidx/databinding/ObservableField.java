// Stand-in for the androidx data-binding runtime, written from its callers.
package androidx.databinding;

/** One observable value; setting another value tells the callbacks (property id 0). */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
