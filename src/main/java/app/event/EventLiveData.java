/*
 * Filters every observer through one shared pending flag: setValue raises the flag, and the first
 * wrapped observer to run lowers it and passes the value on.
 */
package app.event;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A LiveData for one-off events: each value set is handed to an observer once, and a new observer
 * (after a rotation, say) does not get the last event again.
 */
public class EventLiveData<T> extends MutableLiveData<T> {
    /**
     * One flag serves all observers, so with two observers only the one that runs first after a
     * set receives that value; the other finds the flag already cleared.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, value -> {
            // compareAndSet checks and clears the flag in one step, so a value is passed on at
            // most once.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        // The flag must be raised before super.setValue, because setValue dispatches to observers
        // at once; raised afterwards, the wrapper would find it false and drop the value.
        // postValue ends in setValue on the main thread, so it raises the flag too.
        pending.set(true);
        super.setValue(value);
    }
}
