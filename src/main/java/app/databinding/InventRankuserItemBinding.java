/*
 * Concrete binding for one row of the invited-user list. It observes two ObservableFields of the
 * view model, itemField in slot 0 and dateText in slot 1, and keeps its four text views itself
 * because its base declares none. Setting the view model or a field change sets dirty bits.
 * executeBindings re-reads only the groups whose bits are set and re-registers listeners on the
 * current fields each time.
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

import com.qr.luckyquiz.bean.InventBeanItem;

import app.invent.InventItemViewModel;

/**
 * Binds one invited user (item_invent_rankuser): nickname, invite date, and the gold and diamonds
 * the invite earned. Dirty bits: 0x1 itemField, 0x2 dateText, 0x4 the view model, 0x8 full rebind.
 */
public class InventRankuserItemBinding extends ItemInventRankuserBinding {

    /**
     * Null because no view is looked up by id; mapBindings finds each one by its data-binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView goldText;
    @NonNull
    public final TextView diamondText;

    public long mDirtyFlags = -1L;

    public InventRankuserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0 and the four text views at 1–4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private InventRankuserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 2 observed fields: itemField (0) and dateText (1).
        super(bindingComponent, root, 2);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nicknameText = (TextView) bindings[1];
        this.nicknameText.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.goldText = (TextView) bindings[3];
        this.goldText.setTag(null);
        this.diamondText = (TextView) bindings[4];
        this.diamondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings include 0x8, so one full invalidate refreshes all
                // four texts.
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
        // variable id 1 is the view model
        if (1 == variableId) {
            this.viewModel = (InventItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            // Tells listeners of this binding that its viewModel property changed, before the
            // rebind is scheduled.
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 are observed and only whole-object change id 0 is handled; anything
        // else returns false and marks nothing dirty.
        if ((localFieldId != 0 && localFieldId != 1) || fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // The slot number doubles as the bit position: slot 0 sets 0x1 and slot 1 sets 0x2.
            mDirtyFlags |= 1L << localFieldId;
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
        InventItemViewModel viewModel = this.viewModel;
        // 0xd is 0x1|0x4|0x8: itemField changed, view model set, or full rebind. A dateText change
        // alone (0x2) skips this block and leaves the nickname, gold and diamond texts untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<InventBeanItem> itemField = viewModel != null ? viewModel.itemField : null;
            updateRegistration(0, itemField);
            InventBeanItem item = itemField != null ? itemField.get() : null;
            TextViewBindingAdapter.setText(this.nicknameText, item != null ? item.getNickname() : null);
            // Counts go through String.valueOf, so 150 becomes "150"; with no item all three texts
            // are set to null.
            TextViewBindingAdapter.setText(this.goldText, item != null ? String.valueOf(item.getInviteGoldParent()) : null);
            TextViewBindingAdapter.setText(this.diamondText, item != null ? String.valueOf(item.getInviteDiamondParent()) : null);
        }
        // 0xe is 0x2|0x4|0x8, so a change to itemField alone leaves the date text as it was.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> dateField = viewModel != null ? viewModel.dateText : null;
            updateRegistration(1, dateField);
            TextViewBindingAdapter.setText(this.dateText, dateField != null ? dateField.get() : null);
        }
    }
}
