/*
 * Binds the about-us layout. The constructor has mapBindings find each view by id into a 17-slot
 * array, passes slots 1 to 16 to the base class, clears the root's tag and marks the binding
 * dirty. The runtime then checks hasPendingBindings and calls executeBindings, which only clears
 * the flags. setVariable accepts id 1 and does nothing with the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.qr.luckyquiz.R;

import base.BaseViewModel;

/**
 * The about-us layout, which only exposes views by id. It has no binding expressions and no observable
 * slots, which is why 0 is passed to the base constructor.
 */
public class AboutusActivityBinding extends ActivityAboutusBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; a slot whose id is not in
     * the layout stays null.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Sixteen id-only views fill slots 1 to 16. Slot 0 is the root, so the bindings array
        // needs 17 entries.
        viewIdIndexes.put(2131362839, 1);
        viewIdIndexes.put(2131362190, 2);
        viewIdIndexes.put(2131362238, 3);
        viewIdIndexes.put(R.id.title, 4);
        viewIdIndexes.put(2131362369, 5);
        viewIdIndexes.put(2131362379, 6);
        viewIdIndexes.put(2131363026, 7);
        viewIdIndexes.put(2131362370, 8);
        viewIdIndexes.put(2131363002, 9);
        viewIdIndexes.put(2131362354, 10);
        viewIdIndexes.put(2131362927, 11);
        viewIdIndexes.put(2131362352, 12);
        viewIdIndexes.put(2131362959, 13);
        viewIdIndexes.put(2131362276, 14);
        viewIdIndexes.put(2131362968, 15);
        viewIdIndexes.put(2131362278, 16);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public AboutusActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdIndexes));
    }

    private AboutusActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not slot order: 2 is container, 3
        // ivBack, 14 ivGoogle, 16 ivLogin and so on. A wrong index binds another view or fails its
        // cast.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[14], (ImageView) bindings[16],
                (LinearLayout) bindings[12], (LinearLayout) bindings[10], (LinearLayout) bindings[5], (LinearLayout) bindings[8],
                (LinearLayout) bindings[6], (View) bindings[1], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[13],
                (TextView) bindings[15], (TextView) bindings[9], (TextView) bindings[7]);
        ((LinearLayout) bindings[0])                      .setTag(null);
        setRootTag(   root);
        // invalidateAll ends in requestRebind, so the first executeBindings is scheduled from
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidation bit. It only keeps hasPendingBindings true until the
                // first executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepting id 1 lets a shared caller set the view model on this layout without a false
        // result.
        if (1 == variableId) {
            // the variable is accepted, but nothing in this layout is bound to it
            BaseViewModel vm = (BaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, because there are no values to write. It
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
