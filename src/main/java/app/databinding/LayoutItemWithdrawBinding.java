/*
 * Binds one withdraw option to a WithdrawItemViewModel. Nine observable fields sit in observation
 * slots 0 to 8, and a change to any of them sets the bit 1 << slot. executeBindings takes the bits
 * under the lock and rebinds each slot's view when its own bit, the view-model bit 0x200 or the
 * full bit 0x400 is set. The two click commands are bound only on those last two bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qr.luckyquiz.bean.WithdrawListBean;

import app.binding.ClickBinder;
import app.command.BindingCommand;
import app.withdraw.WithdrawItemViewModel;

/**
 * Binds one withdraw amount option (layout_item_withdraw). Dirty bits: 0x1 itemData, 0x2
 * titleText, 0x4 subtitleText, 0x8 sideText, 0x10 valueText, 0x20 typeText, 0x40 luckyNumText,
 * 0x80 typeVisibility, 0x100 luckyNumVisibility, 0x200 the view model, 0x400 full rebind.
 */
public class LayoutItemWithdrawBinding extends WithdrawOptionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x400.
     */
    public long mDirtyFlags = -1L;

    public LayoutItemWithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots and no id table: slot 0 is the outer view, slots 1 to 9 the views handed to
        // the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LayoutItemWithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 9 observed fields, localFieldId 0 to 8.
        super(bindingComponent, root, 9
                , (RelativeLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]
                , (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]
                , (View) bindings[9]
        );
        ((View) bindings[0]).setTag(null);
        // this.root is the base class's field holding slot 1, not the constructor's root
        // parameter, which setRootTag uses below.
        this.root.setTag(null);
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        this.scoreText.setTag(null);
        this.rankText.setTag(null);
        this.coinText.setTag(null);
        this.diamondText.setTag(null);
        this.signText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        // variable id 1 is the view model
        if (1 == variableId) {
            // Throws ClassCastException for anything other than a WithdrawItemViewModel. A null is
            // accepted and later binds null text and visible views.
            this.viewModel = (WithdrawItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field's bit is 1 << its localFieldId; only a whole-value change counts.
        if (localFieldId < 0 || localFieldId > 8 || fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // For example, a change to luckyNumVisibility in slot 8 sets 0x100, and subtitleText
            // in slot 2 sets 0x4.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** Registers the field in its slot and returns its value. */
    private String text(int slot, ObservableField<String> field) {
        updateRegistration(slot, field);
        // A null field gives null text, which is passed on to the view.
        return field != null ? field.get() : null;
    }

    private int visibility(int slot, ObservableInt field) {
        updateRegistration(slot, field);
        // A null field yields 0, which is View.VISIBLE, so the view stays shown.
        return field != null ? field.get() : 0;
    }

    private static boolean dirty(long dirtyFlags, int slot) {
        // The mask is the slot bit plus 0x600 (view model 0x200, full 0x400). For slot 3 the mask
        // is 0x608, so sideText is rebound on its own change or a new view model, but not when
        // only slot 4 changes.
        return (dirtyFlags & ((1L << slot) | 0x600L)) != 0;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawItemViewModel viewModel = this.viewModel;
        if (dirty(dirtyFlags, 0)) {
            ObservableField<WithdrawListBean.WithdrawListBeanItem> itemData = viewModel != null ? viewModel.itemData : null;
            // Slot 0 watches itemData itself, so replacing the item refreshes the selected state.
            updateRegistration(0, itemData);
            WithdrawListBean.WithdrawListBeanItem item = itemData != null ? itemData.get() : null;
            // The chosen option (select 1) shows as selected.
            this.root.setSelected(item != null && item.getSelect() == 1);
        }
        if (dirty(dirtyFlags, 1)) {
            TextViewBindingAdapter.setText(this.nameText, text(1, viewModel != null ? viewModel.titleText : null));
        }
        if (dirty(dirtyFlags, 2)) {
            TextViewBindingAdapter.setText(this.levelText, text(2, viewModel != null ? viewModel.subtitleText : null));
        }
        if (dirty(dirtyFlags, 3)) {
            TextViewBindingAdapter.setText(this.scoreText, text(3, viewModel != null ? viewModel.sideText : null));
        }
        if (dirty(dirtyFlags, 4)) {
            TextViewBindingAdapter.setText(this.rankText, text(4, viewModel != null ? viewModel.valueText : null));
        }
        if (dirty(dirtyFlags, 5)) {
            TextViewBindingAdapter.setText(this.coinText, text(5, viewModel != null ? viewModel.typeText : null));
        }
        if (dirty(dirtyFlags, 6)) {
            TextViewBindingAdapter.setText(this.diamondText, text(6, viewModel != null ? viewModel.luckyNumText : null));
        }
        if (dirty(dirtyFlags, 7)) {
            // coinText takes its text from slot 5 and its visibility from slot 7; diamondText
            // likewise pairs slots 6 and 8.
            this.coinText.setVisibility(visibility(7, viewModel != null ? viewModel.typeVisibility : null));
        }
        if (dirty(dirtyFlags, 8)) {
            this.diamondText.setVisibility(visibility(8, viewModel != null ? viewModel.luckyNumVisibility : null));
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The commands are plain fields: re-read only for a new view model or a full rebind.
            BindingCommand detailCommand = viewModel != null ? viewModel.detailCommand : null;
            BindingCommand exchangeCommand = viewModel != null ? viewModel.exchangeCommand : null;
            // Rebinds on every view-model or full pass with the commands the view model holds
            // then; with no view model, null commands are passed.
            ClickBinder.bind(this.root, detailCommand, true);
            ClickBinder.bind(this.signText, exchangeCommand, true);
        }
    }
}
