/*
 * Collects the update dialog's views into its parent class: two images, a progress bar, two linear
 * layouts and five texts. The constructor maps 11 slots from the id table, passes slots 1 to 10 to
 * the parent, clears the root's tag and registers the binding on the root. It then sets dirty bit
 * 0x2 and schedules the first rebind. Later rebinds only clear the flags. setVariable answers for
 * id 1 but changes no state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.BaseViewModel;

import com.qr.luckyquiz.R;

/**
 * This layout has no bound values, so executeBindings only clears the flags. Bit 0x2 is
 * invalidate-all.
 */
public class UpdateDialogBinding extends DialogUpdateBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor replaces it with 2, and executeBindings clears
     * it.
     */
    public long dirtyFlags = -1L;

    // view ids mapped to their binding indices
    static {
        sViewsWithIds.put(2131362357, 1);
        sViewsWithIds.put(2131362269, 2);
        sViewsWithIds.put(2131363023, 3);
        sViewsWithIds.put(2131363026, 4);
        sViewsWithIds.put(2131362944, 5);
        sViewsWithIds.put(2131362995, 6);
        sViewsWithIds.put(2131362371, 7);
        sViewsWithIds.put(2131362338, 8);
        sViewsWithIds.put(2131363003, 9);
        // The close icon lands in slot 10, which the constructor passes as the second view
        // argument.
        sViewsWithIds.put(R.id.iv_close, 10);
    }

    public UpdateDialogBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // 11 views are captured. Indices 1 to 10 come from sViewsWithIds, and index 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * The argument order, not the slot number, decides which parent parameter receives each view:
     * slots 2 and 10 come first, then 8, 1, 7, 5, 6, 9, 3 and 4.
     */
    private UpdateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable slots, onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (ImageView) bindings[10],
                (ProgressBar) bindings[8],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);

        // Registering the binding as the root's tag lets it be looked up from that view.
        setRootTag(root);
        synchronized (this) {
            // The binding starts dirty, so hasPendingBindings reports true until the first
            // executeBindings.
            dirtyFlags = 2;
        }
        // Schedules the first executeBindings, which only resets dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the same lock that hasPendingBindings reads them under.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the same value the constructor sets, so invalidateAll returns the binding to
            // its just-built state.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for id 1 and false for any other id. Neither path marks the binding dirty
        // or requests a rebind.
        if (1 == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
