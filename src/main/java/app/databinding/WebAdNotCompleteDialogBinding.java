/*
 * Binds the ad-task dialog layout without reading any data. The public constructor has mapBindings
 * place each view into a slot array. The private constructor casts those slots into the
 * DialogAdTaskBinding fields plus the root frame. It then calls invalidateAll, so one pass of
 * executeBindings still runs and clears the flags. setVariable accepts the view model id but keeps
 * nothing, so a new model never changes what the dialog shows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qr.luckyquiz.R;

import base.BaseViewModel;

/**
 * Observes zero fields and reads nothing from the view model. executeBindings only clears the
 * dirty flags.
 */
public class WebAdNotCompleteDialogBinding extends DialogAdTaskBinding {

    /**
     * Maps a view id to the slot that mapBindings fills for that view. A view that is neither
     * listed here nor tagged in the layout gets no slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 come from view ids and slot 0 is the root frame, so mapBindings allocates
        // 8.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(2131363023, 2);
        sViewsWithIds.put(2131362944, 3);
        sViewsWithIds.put(2131362868, 4);
        sViewsWithIds.put(2131362963, 5);
        sViewsWithIds.put(2131362995, 6);
        sViewsWithIds.put(2131362934, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the
     * constructor's invalidateAll narrows the value to one bit.
     */
    public long mDirtyFlags = -1L;

    public WebAdNotCompleteDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private WebAdNotCompleteDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The arguments take slots out of id order; for example, slot 4 is the ProgressBar and
        // slot 7 a TextView. The id table above decides which view lands in which slot.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (ProgressBar) bindings[4], (TextView) bindings[7], (TextView) bindings[3]
                , (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2]
        );
        // Slot 0 is the layout root, cast to FrameLayout here. Its binding tag is cleared once the
        // view is held in a field.
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because it requests a rebind that will later run
        // executeBindings against these fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit. Any nonzero value keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock, so the binding's monitor is not held while the pass is being
        // scheduled.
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
        // variable id 1 is the view model; the layout binds nothing from it
        if (1 == variableId) {
            // Returning true for id 1 reports the variable as known, even though the value is
            // dropped.
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered in this binding, so there is no change to react to.
        // False means no rebind is scheduled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public final FrameLayout frameContainer;
}
