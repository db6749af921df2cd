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

import com.qr.luckyquiz.R;
import com.qr.luckyquiz.bean.UserInfoBean;

import app.ui.home.HomeViewModel;

/**
 * Binds fragment_personal. Dirty bits: 0x1 userInfo, 0x2 nickname, 0x4 goldCount, 0x8
 * cashEquivalent, 0x10 the view model, 0x20 full rebind.
 */
public class PersonalFragmentBinding extends HomeFragmentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personal_nickname, 1);
        sViewsWithIds.put(R.id.personal_home_id, 2);
        sViewsWithIds.put(R.id.personal_gold, 3);
        sViewsWithIds.put(R.id.personal_cash, 4);
    }
    public long mDirtyFlags = -1L;

    public PersonalFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PersonalFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 4 observed fields, matching localFieldId 0 to 3.
        super(bindingComponent, root, 4
                , (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            this.viewModel = (HomeViewModel) variable;
            synchronized(this) {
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
        // Only fieldId 0 (the field's own value) counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized(this) {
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
        HomeViewModel viewModel = this.viewModel;
        ObservableField<UserInfoBean> userInfo = viewModel != null ? viewModel.getUserInfo() : null;
        ObservableField<String> nickname = viewModel != null ? viewModel.getNickname() : null;
        ObservableField<String> goldCount = viewModel != null ? viewModel.getGoldCount() : null;
        ObservableField<String> cashEquivalent = viewModel != null ? viewModel.getCashEquivalent() : null;

        if ((dirtyFlags & 0x31L) != 0) {
            updateRegistration(0, userInfo);
            UserInfoBean user = userInfo != null ? userInfo.get() : null;
            String homeIdString = user != null ? this.homeIdText.getResources().getString(R.string.personal_home_id, user.getHomeId()) : null;
            TextViewBindingAdapter.setText(this.homeIdText, homeIdString);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            updateRegistration(1, nickname);
            TextViewBindingAdapter.setText(this.nicknameText, nickname != null ? nickname.get() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            updateRegistration(2, goldCount);
            TextViewBindingAdapter.setText(this.goldText, goldCount != null ? goldCount.get() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            updateRegistration(3, cashEquivalent);
            TextViewBindingAdapter.setText(this.cashText, cashEquivalent != null ? cashEquivalent.get() : null);
        }
    }
}
