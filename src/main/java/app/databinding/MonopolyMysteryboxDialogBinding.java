/*
 * Captures the mystery box dialog's root frame, a close image and one text view, and passes the
 * image and text to the base class. A view model under id 1 is accepted but not kept. Creation
 * invalidates the binding, and a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qr.luckyquiz.R;

import base.BaseViewModel;

/**
 * Binding for a layout with no bound expressions. It observes no fields, so onFieldChange always
 * returns false and executeBindings only clears the dirty flags.
 */
public class MonopolyMysteryboxDialogBinding extends DialogMonopolyMysteryboxBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are found by view id and slot 0 is the root frame, giving 3 slots.
        sViewsWithIds.put(R.id.iv_close, 1);
        // Slot 2 is the TextView passed to the base. Its id is given as a plain number.
        sViewsWithIds.put(2131362996, 2);
    }
    /**
     * Starts as all bits set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MonopolyMysteryboxDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root frame plus the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MonopolyMysteryboxDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observed fields. The image and text come from slots 1 and 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (TextView) bindings[2]
        );
        // frameContainer is declared at the end of the class. As a final field, it must be
        // assigned here in the constructor.
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        setRootTag(root);
        // This schedules the first pass, which clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses. It keeps hasPendingBindings true until
                // executeBindings clears it.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view.
            mDirtyFlags = 0;
        }
    }

    /**
     * The root frame from slot 0, exposed for callers.
     */
    @NonNull
    public final FrameLayout frameContainer;
}
