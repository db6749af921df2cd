/*
 * Binds the personal tab. mapBindings fills a 27-slot array from the ids in sViewsWithIds, and the
 * constructor hands slots 1 to 26 to the base class's view fields. The PersonalViewModel variable
 * supplies four observable fields, each tracked in its own slot and dirty bit. setVariable and
 * onFieldChange set bits; executeBindings reads and clears them under the lock, re-registers each
 * changed field and rewrites the matching text view.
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

import com.google.android.ads.nativetemplates.TemplateView;
import com.qr.luckyquiz.R;
import com.qr.luckyquiz.bean.UserInfoBean;

import app.ui.personal.PersonalViewModel;

/**
 * Binds fragment_personal. Dirty bits: 0x1 userInfo, 0x2 nickname, 0x4 goldCount, 0x8
 * cashEquivalent, 0x10 the view model, 0x20 full rebind.
 */
public class PersonalFragmentBinding extends HomeFragmentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the order in which the private constructor passes
        // bindings[1] to bindings[26] to the base class. Index 0 is left for the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personal_nickname, 1);
        sViewsWithIds.put(R.id.personal_home_id, 2);
        sViewsWithIds.put(R.id.personal_gold, 3);
        sViewsWithIds.put(R.id.personal_cash, 4);
        sViewsWithIds.put(R.id.personal_avatar, 5);
        sViewsWithIds.put(R.id.personal_sign_icon, 6);
        sViewsWithIds.put(R.id.personal_sign_badge, 7);
        sViewsWithIds.put(R.id.personal_language, 8);
        sViewsWithIds.put(R.id.personal_withdraw, 9);
        sViewsWithIds.put(R.id.personal_cash_entry, 10);
        sViewsWithIds.put(R.id.personal_coin, 11);
        sViewsWithIds.put(R.id.personal_diamond, 12);
        sViewsWithIds.put(R.id.personal_invent, 13);
        sViewsWithIds.put(R.id.personal_tab_switch, 14);
        sViewsWithIds.put(R.id.personal_task, 15);
        sViewsWithIds.put(R.id.personal_rank, 16);
        sViewsWithIds.put(R.id.personal_recharge, 17);
        sViewsWithIds.put(R.id.personal_evaluation, 18);
        sViewsWithIds.put(R.id.personal_redirect, 19);
        sViewsWithIds.put(R.id.personal_more, 20);
        sViewsWithIds.put(R.id.personal_rule, 21);
        sViewsWithIds.put(R.id.personal_my_template, 22);
        sViewsWithIds.put(R.id.personal_csj_ad, 23);
        sViewsWithIds.put(R.id.personal_ad_container, 24);
        sViewsWithIds.put(R.id.personal_native_ad_container, 25);
        sViewsWithIds.put(R.id.personal_ad_container_mintegral, 26);
    }
    /**
     * Starts at -1 so a pending pass is reported before invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;

    public PersonalFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private PersonalFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 4 observed fields, matching localFieldId 0 to 3.
        super(bindingComponent, root, 4
                , (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]
                , (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TemplateView) bindings[22], (View) bindings[23], (FrameLayout) bindings[24], (View) bindings[25], (RelativeLayout) bindings[26]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first pass, which writes all four texts. They are written as null until a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask that executeBindings tests, so this refreshes all four
                // texts and registrations.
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
            // The cast throws ClassCastException for anything other than a PersonalViewModel. Null
            // is accepted, and the next pass then unregisters all four fields and sets their texts
            // to null.
            this.viewModel = (PersonalViewModel) variable;
            synchronized(this) {
                // Bit 0x10 is also in every mask, so a new view model rewrites all four texts.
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
            // Example: a change in slot 2 (goldCount) gives 1L << 2 = 0x4, which only mask 0x34
            // tests.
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
        PersonalViewModel viewModel = this.viewModel;
        // Each getter is called only when a view model is present; with none, every field is null.
        ObservableField<UserInfoBean> userInfo = viewModel != null ? viewModel.getUserInfo() : null;
        ObservableField<String> nickname = viewModel != null ? viewModel.getNickname() : null;
        ObservableField<String> goldCount = viewModel != null ? viewModel.getGoldCount() : null;
        ObservableField<String> cashEquivalent = viewModel != null ? viewModel.getCashEquivalent() : null;

        // 0x31 is userInfo's bit 0x1 plus 0x10 and 0x20. The masks below follow the same pattern
        // for bits 0x2, 0x4 and 0x8.
        if ((dirtyFlags & 0x31L) != 0) {
            // updateRegistration moves this slot's listener to the current field and drops the one
            // on a field from a replaced view model, so later set calls on this field reach
            // onFieldChange.
            updateRegistration(0, userInfo);
            UserInfoBean user = userInfo != null ? userInfo.get() : null;
            // The home id is formatted into R.string.personal_home_id only when a user is present;
            // otherwise the text is cleared with null.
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
