/*
 * Concrete binding that shows an invite code taken from the view model's observable config. It
 * extends InviteBinding, which supplies viewModel and codeText and gets one observed-field slot.
 * setVariable sets bit 0x2, and a change to the registered ObservableField sets bit 0x1 through
 * onFieldChange. executeBindings runs on either bit, re-registers field slot 0 to the current
 * config object and writes the code text.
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
import app.lannenex.InviteConfigViewModel;
import binding.InviteBinding;
import com.qr.luckyquiz.R;
import com.qr.luckyquiz.bean.LanneNexBeanV2;

/**
 * Binds fragment_invent: the invite code shows viewModel.config's homeId.
 */
public class InventFragmentBinding extends InviteBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coin_digits, 1);
        sViewsWithIds.put(R.id.invite_code_text, 2);
        sViewsWithIds.put(R.id.invite_share_button, 3);
    }
    // 0x1: viewModel.config changed, 0x2: viewModel set
    public long mDirtyFlags = -1L;

    public InventFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private InventFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Observed-field count is 1 because executeBindings registers the config field in slot 0.
        super(bindingComponent, root, 1, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, but executeBindings tests 0x3, so a full invalidate still
                // re-reads config.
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
        // variable id 1 is the view model
        if (1 == variableId) {
            this.viewModel = (InviteConfigViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 counts; id 0 is the whole-object change an ObservableField
        // reports from set, so any other id is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the runtime to schedule a rebind; the flag set above is what
            // makes executeBindings refresh the text.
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
        InviteConfigViewModel vm = viewModel;
        String code = null;
        if ((dirtyFlags & 0x3L) != 0) {
            ObservableField<LanneNexBeanV2> config = vm != null ? vm.getConfig() : null;
            // updateRegistration moves slot 0's listener onto the current config field, or drops
            // it when config is null, so a replaced view model's old field stops triggering
            // updates.
            updateRegistration(0, config);
            LanneNexBeanV2 bean = config != null ? config.get() : null;
            if (bean != null) {
                // The homeId goes through String.valueOf, so a homeId of 1024 shows as "1024".
                code = String.valueOf(bean.getHomeId());
            }
            // Runs even when bean is null, so a missing config sets the code text to null instead
            // of leaving the old code on screen.
            TextViewBindingAdapter.setText(codeText, code);
        }
    }
}
