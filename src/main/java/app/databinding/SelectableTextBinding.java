/*
 * Binds a ReportErrorOptionItem to one selectable option row. The row counts as selected when the
 * item's selectedIndex observable equals its own index, and that choice picks the background
 * drawable and the text color; the option text and the click command come from the item itself.
 * mDirtyFlags uses 0x1 for selectedIndex, 0x2 for the item variable and 0x4 for a full invalidate.
 * A selection change alone restyles the row without touching its text or click.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.qr.luckyquiz.R;
import app.binding.ClickBinder;
import app.command.BindingCommand;
import reporterror.ReportErrorOptionItem;

public class SelectableTextBinding extends SelectableTextBindingBase  {

    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;

    public SelectableTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, both found by binding tag, so no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SelectableTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 1 observable is watched: selectedIndex, registered as index 0.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0                      .setTag(null);
        this.optionText                               .setTag(null);
        setRootTag(   root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and the 0x6 masks, so the first pass styles the row and
                // also sets its text and click.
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
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (ReportErrorOptionItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
                return onChangeVmSelectedIndex((ObservableField<Integer>) object, fieldId);        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id is ignored.
     */
    private boolean onChangeVmSelectedIndex(ObservableField<Integer> VmSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportErrorOptionItem vm = viewModel;
        BindingCommand vmCommand = null;
        boolean selected = false;
        int textColor = 0;
        long changedFlags = dirtyFlags & 0x7L;
        Drawable background;
        String vmSelectableText;

        if (changedFlags != 0) {
            ObservableField<Integer> vmSelectedIndex;
            int vmIndex;
            if (vm != null) {
                    vmSelectedIndex = vm.selectedIndex;
                    vmIndex = vm.index;
            }
            else {
                    vmSelectedIndex = null;
                    vmIndex = 0;
            }
            // Registering index 0 on each pass moves the listener to whichever item's
            // selectedIndex is current.
            updateRegistration(0, vmSelectedIndex);

                    // read vm.selectedIndex.get() == vm.index
                    if (ViewDataBinding.safeUnbox(vmSelectedIndex != null ? vmSelectedIndex.get() : null) == vmIndex) {
                        selected = true;
                    }
                if (changedFlags != 0) {
                    if (selected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                    // The drawable and the color are computed again on every dirty pass, since any
                    // of bits 0x1, 0x2 or 0x4 can change whether the row is selected.
                    background = AppCompatResources.getDrawable(mboundView0.getContext(), selected ? R.drawable.report_option_bg_selected : R.drawable.report_option_bg);
                    textColor = ViewDataBinding.getColorFromResource(this.optionText, selected ? R.color.white : R.color.report_option_text);

            // Text and command are read only when the item changed or a full invalidate is
            // pending. A selection-only pass leaves them unread, and they are not applied, because
            // the writes below sit under the same 0x6 mask.
            if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                    // read vm.selectableText and vm.command
                    vmSelectableText = vm.selectableText;
                    vmCommand = vm.command;
            }
            else {
                    vmSelectableText = null;
            }
        }
        else {
            background = null;
            vmSelectableText = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(mboundView0, background);
            this.optionText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBinder.bind(mboundView0, vmCommand, true);
            TextViewBindingAdapter.setText(this.optionText, vmSelectableText);
        }
    }
}
