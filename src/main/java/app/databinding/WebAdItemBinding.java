/*
 * Binds one web-ad row: three texts show a view model's seconds, gold and status values, the
 * status text takes its background from the model, and the row layout gets the model's click
 * command. setVariable sets bit 0x1 and invalidateAll sets 0x2. Either bit makes the next
 * executeBindings copy all four values from the view model it holds at that moment. No field is
 * registered, so later changes inside the view model are shown only after the variable is set
 * again or the binding is invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adweb.AdWebItemViewModel;
import app.binding.ClickBinder;
import app.command.BindingCommand;

/**
 * Binds one web-ad task row [item_web_ad]. The row's values do not change, so nothing is observed.
 * Dirty bits: 0x1 the view model, 0x2 full rebind.
 */
public class WebAdItemBinding extends WebAdItemBindingBase {

    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout itemLayout;

    public WebAdItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id table, so all four slots come from binding tags: slot 0 is the row layout
        // and slots 1 to 3 are the seconds, gold and status texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private WebAdItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.itemLayout = (LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used frees the views' tags for other use.
        this.itemLayout.setTag(null);
        this.secondsText.setTag(null);
        this.goldText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so the first rebind runs even with no view model and
            // writes null texts.
            mDirtyFlags = 0x2L;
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
        // variable id 1 is the row's view model
        if (1 == variableId) {
            // The cast throws ClassCastException if a different type is passed for id 1.
            this.viewModel = (AdWebItemViewModel) variable;
            synchronized (this) {
                // OR-ing keeps a pending full-rebind bit.
                mDirtyFlags |= 0x1L;
            }
            // Tells callbacks registered on this binding that the @Bindable view model, property
            // id 1, changed.
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under one lock, so a setVariable during the bind sets a
            // fresh bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdWebItemViewModel viewModel = this.viewModel;
        // Example: after setVariable the flags are 0x1, and 0x1 & 0x3 is non-zero, so all views
        // are refreshed. After invalidateAll (0x2) the same happens.
        if ((dirtyFlags & 0x3L) != 0) {
            String seconds = viewModel != null ? viewModel.secondsText : null;
            String gold = viewModel != null ? viewModel.goldText : null;
            String status = viewModel != null ? viewModel.statusText : null;
            BindingCommand command = viewModel != null ? viewModel.clickCommand : null;
            TextViewBindingAdapter.setText(this.secondsText, seconds);
            TextViewBindingAdapter.setText(this.goldText, gold);
            TextViewBindingAdapter.setText(this.statusText, status);
            // With no view model the texts are set to null, but the status background keeps its
            // previous resource.
            if (viewModel != null) {
                this.statusText.setBackgroundResource(viewModel.statusBackground);
            }
            // The command is passed even when it is null, which happens with no view model.
            ClickBinder.bind(this.itemLayout, command, true);
        }
    }
}
