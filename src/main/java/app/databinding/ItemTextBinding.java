/*
 * Keeps one TextView in step with a text observable held by a ScratchItemViewModel. Setting the
 * view model, or a change reported for its text field, sets a bit in dirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock, re-registers
 * the listener on the current observable and writes its value into the view. Text appears only
 * once a view model has been set through setVariable with id 1.
 */
package app.databinding;

import android.view.View;

import app.scratch.ScratchItemViewModel;

/**
 * Binds a ScratchItemViewModel's observable text into textView. dirtyFlags bits: 0x1 means the text
 * field changed, 0x2 means a new viewModel was set, and 0x4 means a full invalidation.
 */
public class ItemTextBinding extends BaseItemTextBinding  {

    @androidx.annotation.NonNull
    public final android.widget.TextView textView;
    
    /**
     * Guarded by this object's lock; the constructor's invalidateAll replaces the starting value
     * with 0x4, so the first executeBindings runs the text update.
     */
    public long dirtyFlags = -1L;

    public ItemTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two binding slots and no id map: slot 0 is the root LinearLayout and slot 1 the
        // TextView, both found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used as local field 0 for the view model's text.
        super(bindingComponent, root, 1);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (ScratchItemViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Any other fieldId is ignored and returns false, so it sets no bit.
     */
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> text, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = null;
        androidx.databinding.ObservableField<java.lang.String> textField = null;
        ScratchItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    textField = viewModel.text;
                }
                // Registering the current observable, or null when there is no view model, moves
                // the listener so that later text changes reach onFieldChange as local field 0.
                updateRegistration(0, textField);

                if (textField != null) {
                    text = textField.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
