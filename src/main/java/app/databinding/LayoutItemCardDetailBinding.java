/*
 * Shows one scratch card number. viewModel.text is observed in slot 0, so both a new view model
 * and a change to that field rebind numberText. setVariable and onFieldChange set bits and request
 * a rebind. executeBindings takes the bits under the lock and rewrites the text when any bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.scratch.ScratchItemViewModel;

/**
 * Binding for layout_item_card_detail: one number of the scratch card (variable 1, a
 * ScratchItemViewModel), its text bound to viewModel.text.
 */
public class LayoutItemCardDetailBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView numberText;
    @Nullable
    public ScratchItemViewModel viewModel;
    /**
     * Bits: 0x1 the text field changed, 0x2 a new view model, 0x4 a full pass. It holds -1 only
     * until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LayoutItemCardDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutItemCardDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observation slot, used for viewModel.text.
        super(bindingComponent, root, 1);
        ((LinearLayout) bindings[0]).setTag(null);
        this.numberText = (TextView) bindings[1];
        this.numberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (1 != variableId) {
            return false;
        }
        this.viewModel = (ScratchItemViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only a whole-value change (fieldId 0) of the field in slot 0; anything else
        // returns false and leaves the flags as they are.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers every bit, so any pending change rereads the text; for example, 0x1 alone
        // still rebinds.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> text = viewModel != null ? viewModel.text : null;
            // Moves the listener to the current view model's text field, or unregisters it when
            // the view model or the field is null.
            updateRegistration(0, text);
            // With no view model or no field, the text is set to null.
            TextViewBindingAdapter.setText(this.numberText, text != null ? text.get() : null);
        }
    }
}
