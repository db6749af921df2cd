/*
 * Binds a SignViewModel's title, check-in total, rule text and day list to the sign-in screen and
 * keeps them current. Each of the four observables is registered in its own local field slot, so
 * onFieldChange turns a change in one of them into its own dirty bit. executeBindings reads and
 * clears the bits and re-reads and re-registers only the observables whose own bit, the view-model
 * bit or the full bit is set. It then pushes the new values to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.qr.luckyquiz.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import sign.SignViewModel;

/**
 * Binds a SignViewModel to the sign-in screen. Dirty bits: 0x1 signTitle, 0x2 checkInTotal,
 * 0x4 items, 0x8 signRule, 0x10 the view model itself, 0x20 full rebind.
 */
public class SignActivityBinding extends ActivitySignBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are found by id and placed after the tagged slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_sign, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
    }
    public long mDirtyFlags = -1L;

    public SignActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the four tagged views in slots 1 to 4, and the three id-found
        // views in slots 5 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SignActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 4 is the number of observables tracked, matching registration slots 0 to 3 in
        // executeBindings.
        super(bindingComponent, root, 4
                , (ImageView) bindings[5], (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[6]
                , (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.rvSign.setTag(null);
        this.tvRule.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so a full invalidate redoes all
                // four bindings.
                mDirtyFlags = 0x20L;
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
            this.viewModel = (SignViewModel) variable;
            synchronized(this) {
                // Every mask also includes 0x10, so a new view model re-reads all four
                // observables, and re-registering them moves the listeners off the old view
                // model's fields.
                mDirtyFlags |= 0x10L;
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
        // Slot n owns dirty bit 1 << n; only fieldId 0, a whole-value change, marks it.
        if (localFieldId < 0 || localFieldId > 3 || fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // For example, a change to checkInTotal, which is registered in slot 1, sets bit 1 <<
            // 1 = 0x2, so only the 0x32 blocks run on the next pass.
            this.mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignViewModel viewModel = this.viewModel;
        String viewModelSignTitleGet = null;
        String checkInTotalText = null;
        ObservableList viewModelItems = null;
        ItemBinding viewModelItemBinding = null;
        String viewModelSignRuleGet = null;

        // Mask 0x31 is 0x1 | 0x10 | 0x20: the title's own bit, a new view model, or a full rebind.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> viewModelSignTitle = viewModel != null ? viewModel.getSignTitle() : null;
            updateRegistration(0, viewModelSignTitle);
            // A null view model or a null field yields a null title, which clears the text view.
            viewModelSignTitleGet = viewModelSignTitle != null ? viewModelSignTitle.get() : null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<Integer> viewModelCheckInTotal = viewModel != null ? viewModel.getCheckInTotal() : null;
            // Registering in slot 1 means later changes to this field reach onFieldChange with
            // localFieldId 1.
            updateRegistration(1, viewModelCheckInTotal);
            Integer total = viewModelCheckInTotal != null ? viewModelCheckInTotal.get() : null;
            // Nothing is shown until the week has been loaded.
            checkInTotalText = total != null ? this.tvTotal.getResources().getString(R.string.sign_total, total) : null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            viewModelItems = viewModel != null ? viewModel.getItems() : null;
            // The item binding is read together with the items under bit 0x4, although only the
            // list itself is observed.
            viewModelItemBinding = viewModel != null ? viewModel.getItemBinding() : null;
            updateRegistration(2, viewModelItems);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<String> viewModelSignRule = viewModel != null ? viewModel.getSignRule() : null;
            updateRegistration(3, viewModelSignRule);
            viewModelSignRuleGet = viewModelSignRule != null ? viewModelSignRule.get() : null;
        }
        // Views are written only after all values have been read, and each block writes either the
        // value computed above or null.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelSignTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotal, checkInTotalText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // With no view model, setAdapter receives a null item binding and a null list.
            BindingRecyclerViewAdapters.setAdapter(this.rvSign, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvRule, viewModelSignRuleGet);
        }
    }
}
