/*
 * Shows two lists from a WithdrawViewModel, each in its own RecyclerView. The views are found
 * through layout tags alone, because the id table is null. setVariable stores the model and sets
 * 0x4. onFieldChange sets 0x1 or 0x2 for the list in slot 0 or slot 1. executeBindings re-reads
 * and re-registers only the dirty list, then hands it with its item binding to setAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.withdraw.WithdrawItemViewModel;
import app.withdraw.WithdrawViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for fragment_withdraw: the amount list (binding_1) shows viewModel.withdrawItems and the
 * rule list (binding_2) viewModel.ruleItems. Dirty bits: 0x1 withdrawItems, 0x2 ruleItems, 0x4 the
 * view model, 0x8 full rebind.
 */
public class WithdrawFragmentBinding extends FragmentWithdrawRuleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits stay set until invalidateAll in the constructor narrows the value to 0x8.
     */
    public long mDirtyFlags = -1L;
    public WithdrawViewModel viewModel;
    public final RecyclerView withdrawList;
    public final RecyclerView ruleList;

    public WithdrawFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two tagged RecyclerViews at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WithdrawFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two local fields, matching the updateRegistration slots 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2);
        withdrawList = (RecyclerView) bindings[1];
        ruleList = (RecyclerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        withdrawList.setTag(null);
        ruleList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (1 == variableId) {
            this.viewModel = (WithdrawViewModel) variable;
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
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized (this) {
                // Any fieldId marks the slot dirty. For example, a change reported for slot 1 sets
                // 0x2, and only the rule list is read and bound again.
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
        WithdrawViewModel viewModel = this.viewModel;
        // 0xD is 0x8|0x4|0x1, so the withdraw list is redone on a full rebind, a new model, or a
        // withdrawItems change. 0xE below does the same for the rule list using 0x2.
        if ((dirtyFlags & 0xDL) != 0) {
            ObservableList<WithdrawItemViewModel> items = viewModel == null ? null : viewModel.withdrawItems;
            // When there is no model, null is registered, so the previous model's list stops
            // triggering rebinds.
            updateRegistration(0, items);
            BindingRecyclerViewAdapters.setAdapter(withdrawList, viewModel == null ? null : viewModel.getWithdrawItemBinding(), items, null, null, null, null);
        }
        if ((dirtyFlags & 0xEL) != 0) {
            ObservableList items = viewModel == null ? null : viewModel.getRuleItems();
            updateRegistration(1, items);
            BindingRecyclerViewAdapters.setAdapter(ruleList, viewModel == null ? null : viewModel.getRuleItemBinding(), items, null, null, null, null);
        }
    }
}
