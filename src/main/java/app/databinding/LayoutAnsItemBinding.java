/*
 * Shows one answer option. executeBindings reads the AnswerOptionViewModel's answer text and click
 * command, and watches its backgroundRes and textColor fields through observation slots 0 and 1 so
 * a tap's restyle reaches the row. setVariable and a field change only set dirty bits and request
 * a rebind. The next executeBindings consumes the bits under the lock and rebinds just the parts
 * they touch.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ClickBinder;
import app.command.BindingCommand;
import app.quiz.AnswerOptionViewModel;

/**
 * Binds an AnswerOptionViewModel to an answer row (layout_ans_item): the answer text, the
 * background and text colour its style gives after a tap, and the tap command. Bits: 0x1
 * backgroundRes, 0x2 textColor, 0x4 the variable, 0x8 full invalidation.
 */
public class LayoutAnsItemBinding extends AnswerOptionBinding {

    /**
     * Holds -1 until the constructor's invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;

    public LayoutAnsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no id table: slot 0 is the root RelativeLayout, slot 1 the answer
        // TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutAnsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 reserves observation slots for backgroundRes (0) and textColor (1).
        super(bindingComponent, root, 2, (TextView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            this.viewModel = (AnswerOptionViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the observed field's whole value changed; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 0 is backgroundRes and sets 0x1; any other slot is taken as textColor and sets
            // 0x2.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnswerOptionViewModel vm = viewModel;
        Integer background = null;
        Integer textColor = null;
        // 0xd is 0x1, 0x4 or 0x8, so the background is re-read for its own change, a new view
        // model or a full pass. For a lone textColor change (0x2), 0x2 & 0xd is 0, so the
        // background is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<Integer> vmBackgroundRes = vm != null ? vm.getBackgroundRes() : null;
            // Re-registering on each read moves the listener to the current view model's field, or
            // drops it when the field is null.
            updateRegistration(0, vmBackgroundRes);
            background = vmBackgroundRes != null ? vmBackgroundRes.get() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<Integer> vmTextColor = vm != null ? vm.getTextColor() : null;
            updateRegistration(1, vmTextColor);
            textColor = vmTextColor != null ? vmTextColor.get() : null;
        }
        // Before a tap the row keeps the layout's own background and colour.
        if ((dirtyFlags & 0xdL) != 0 && background != null) {
            this.textView.setBackgroundResource(background);
        }
        if ((dirtyFlags & 0xeL) != 0 && textColor != null) {
            this.textView.setTextColor(textColor);
        }
        // 0xc is a new view model or a full pass; field changes never reset the text or the click
        // command.
        if ((dirtyFlags & 0xcL) != 0) {
            String answer = vm != null ? vm.getAnswer() : null;
            BindingCommand<?> command = vm != null ? vm.getClickCommand() : null;
            TextViewBindingAdapter.setText(this.textView, answer);
            ClickBinder.bind(this.mboundView0, command, false);
        }
    }
}
