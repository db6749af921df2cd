/*
 * Keeps three text views in step with a WithdrawPageViewModel set as variable 1. setVariable
 * stores the model and sets 0x8. executeBindings then reads goldCount, userInfo and moneyText,
 * registers each observable under local slot 0, 1 or 2, and writes the texts. A later change to
 * one of those fields reaches onFieldChange, which sets only that field's bit, so the next pass
 * rewrites just the matching view. Every read or write of the flags happens under this object's
 * monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.withdraw.WithdrawPageViewModel;
import binding.WithdrawBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qr.luckyquiz.bean.UserInfoBean;
import com.qr.luckyquiz.R;
import com.qr.luckyquiz.widget.CustomViewPager;

/**
 * Binds a WithdrawPageViewModel's gold count, user info and money text into three text views.
 * Dirty bits: 0x1 goldCount, 0x2 userInfo, 0x4 moneyText, 0x8 the tabModel variable, 0x10
 * invalidate-all.
 */
public class WithdrawActivityBinding extends WithdrawBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits stay set until the constructor narrows the value to 0x10, so the binding reports
     * pending work from the moment it is created.
     */
    public long dirtyFlags = -1L;

    // view ids mapped to their binding indices
    static {
        sViewsWithIds.put(2131362377, 4);
        sViewsWithIds.put(2131362839, 5);
        sViewsWithIds.put(2131362191, 6);
        sViewsWithIds.put(2131362238, 7);
        sViewsWithIds.put(2131362985, 8);
        sViewsWithIds.put(2131362325, 9);
        sViewsWithIds.put(2131361946, 10);
        sViewsWithIds.put(2131362041, 11);
        sViewsWithIds.put(2131362740, 12);
        sViewsWithIds.put(2131362963, 13);
        sViewsWithIds.put(2131362361, 14);
        sViewsWithIds.put(2131362849, 15);
        sViewsWithIds.put(2131363074, 16);
        sViewsWithIds.put(2131363039, 17);
    }

    public WithdrawActivityBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // 18 views are captured, at indices 0 to 17. sViewsWithIds supplies indices 4 to 17, and
        // indices 0 to 3 come from the views tagged in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private WithdrawActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots. Its localFieldIds 0 to 2 must match the
        // updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 3,
                (AppBarLayout) bindings[10],
                (CollapsingToolbarLayout) bindings[11],
                (FrameLayout) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[9],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[12],
                (View) bindings[5],
                (SlidingTabLayout) bindings[15],
                (TextView) bindings[2],
                (TextView) bindings[13],
                (TextView) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[17],
                (CustomViewPager) bindings[16]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // These views carry the binding tags that mapBindings used to find them. The tags are
        // cleared once the views are held in fields.
        titleText.setTag(null);
        subtitleText.setTag(null);
        badgeText.setTag(null);

        setRootTag(root);
        synchronized (this) {
            // Only the invalidate-all bit is set, and it is part of every mask, so the first pass
            // writes all three views.
            dirtyFlags = 0x10L;
        }
        // Schedules the first pass instead of running it here, after the flags have been set under
        // the lock.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and reset under the lock. A change that lands during this pass sets a
            // fresh bit and is handled by the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String balanceInt = null;

        // The model is copied into a local so the whole pass works with one instance, even if
        // setVariable replaces it in the meantime.
        WithdrawPageViewModel tabModel = this.tabModel;
        String moneyText = null;
        String golNum = null;

        // 31 is 0x1|0x2|0x4|0x8|0x10. With none of these set, nothing is read from the model.
        if (((31L & dirtyFlags) != 0)) {
            // 25 is 0x10|0x8|0x1. The gold count is re-read on invalidate-all, on a new tabModel,
            // or on a goldCount change.
            if (((dirtyFlags & 25)) != 0) {
                ObservableField<String> goldCount = null;
                if (tabModel != null) {
                    goldCount = tabModel.goldCount;
                }
                // This runs even when goldCount is null, so a replaced or cleared tabModel stops
                // reporting changes from its old field.
                updateRegistration(0, goldCount);
                if (goldCount != null) {
                    golNum = goldCount.get();
                }
            }
            // 26 is 0x10|0x8|0x2.
            if ((dirtyFlags & 26) != 0) {
                ObservableField<UserInfoBean> userInfo = null;
                if (tabModel != null) {
                    userInfo = tabModel.userInfo;
                }
                updateRegistration(1, userInfo);
                UserInfoBean bean = null;
                if (userInfo != null) {
                    bean = userInfo.get();
                }
                // With no model or no bean, the text is formatted with 0 diamonds instead of being
                // left blank.
                int diamond = bean != null ? bean.getDiamond() : 0;
                // Example: for a bean with 12 diamonds, count_format is filled with the Integer
                // 12. The string is taken from the subtitle view's resources, so it follows that
                // view's configuration.
                balanceInt = subtitleText.getResources().getString(R.string.count_format, Integer.valueOf(diamond));
            }
            // 28 is 0x10|0x8|0x4.
            if ((dirtyFlags & 28) != 0) {
                ObservableField<String> moneyField = null;
                if (tabModel != null) {
                    moneyField = tabModel.moneyText;
                }
                updateRegistration(2, moneyField);
                if (moneyField != null) {
                    moneyText = moneyField.get();
                }
            }
        }
        // Values stay null when tabModel is null, so each view is set to null text rather than
        // keeping old content.
        if ((dirtyFlags & 28) != 0) {
            // Example: a moneyText change leaves only 0x4 set, which matches 28 alone, so only
            // titleText is rewritten. A new model sets 0x8, which matches all three masks and
            // rewrites all three views.
            TextViewBindingAdapter.setText(this.titleText, moneyText);
        }
        if (((dirtyFlags & 26)) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, balanceInt);
        }
        if (((dirtyFlags & 25)) != 0) {
            TextViewBindingAdapter.setText(this.badgeText, golNum);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value instead of ORing it. This drops any pending bits, which is fine
            // because 0x10 is in every mask and already covers them.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Bit 0x8 is in all three masks because every bound value is read through tabModel.
            this.tabModel = (WithdrawPageViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            // Notifies listeners of this binding's property 1, then schedules a pass from outside
            // the lock.
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 goldCount, 1 userInfo, 2
        // moneyText.
        switch (localFieldId) {
            case 0:
                // The unchecked cast holds because slot 0 is only ever registered with goldCount
                // in executeBindings. Likewise, slot 1 only holds userInfo and slot 2 only
                // moneyText.
                return onChangeTabModelGoldCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeTabModelMoneyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeTabModelUserInfo((androidx.databinding.ObservableField<com.qr.luckyquiz.bean.UserInfoBean>) object, fieldId);
        }
        // No other slot is registered, so any other id returns false and causes no rebind.
        return false;
    }

    /**
     * Returning true makes the framework schedule a rebind. The field object passed in is not
     * read, because executeBindings fetches the current value again.
     */
    private boolean onChangeTabModelGoldCount(androidx.databinding.ObservableField<java.lang.String> TabModelGoldCount, int fieldId) {
        // Only fieldId 0 marks the slot dirty, and that is the id an ObservableField reports on
        // set(). Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as for the gold count, for the userInfo slot. A new bean set on the field rewrites
     * only the diamond text.
     */
    private boolean onChangeTabModelUserInfo(androidx.databinding.ObservableField<com.qr.luckyquiz.bean.UserInfoBean> TabModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for moneyText. It sets 0x4, which among the per-view masks only titleText's mask
     * 28 contains.
     */
    private boolean onChangeTabModelMoneyText(androidx.databinding.ObservableField<java.lang.String> TabModelMoneyText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

}
