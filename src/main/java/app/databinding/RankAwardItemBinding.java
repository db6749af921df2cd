/*
 * Binds a RankAwardItemViewModel to one row of a rank-award list. The status observable supplies
 * rank, people count, gold, diamond and number, each formatted through a string resource, and the
 * view model's command is attached to the status text as a click handler. mDirtyFlags uses 0x1 for
 * the status observable, 0x2 for the view model variable and 0x4 for a full invalidate.
 * executeBindings snapshots and clears these bits, rewrites all five texts when any bit is set,
 * and attaches the click again only when 0x2 or 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ClickBinder;
import app.command.BindingCommand;
import app.bellalix.RankAwardItemViewModel;
import com.qr.luckyquiz.R;
import com.qr.luckyquiz.bean.RankAwardBean;

public class RankAwardItemBinding extends ItemRankRecordBinding  {

    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Only slot 7, the LinearLayout passed to the base class, is found by id; slots 0–6 are
        // found by binding tag.
        viewIdIndexes.put(2131363008, 7);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView peopleNumText;
    @NonNull
    public final TextView goldText;
    @NonNull
    public final TextView diamondText;
    @NonNull
    public final TextView noText;

    public RankAwardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0–7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndexes));
    }

    private RankAwardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 1 is the number of observables watched and matches the single case in onFieldChange.
        super(bindingComponent, root, 1, (TextView) bindings[5], (LinearLayout) bindings[7]);
        ((RelativeLayout) bindings[0])                      .setTag(null);
        this.rankText = (TextView) bindings[1];
        this.rankText.setTag(null);
        this.peopleNumText = (TextView) bindings[2];
        this.peopleNumText.setTag(null);
        this.goldText = (TextView) bindings[3];
        this.goldText.setTag(null);
        this.diamondText = (TextView) bindings[4];
        this.diamondText.setTag(null);
        this.noText = (TextView) bindings[6];
        this.noText.setTag(null);
        this.statusText                               .setTag(null);
        setRootTag(   root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both the 0x7 and the 0x6 masks, so a full invalidate rewrites the
                // texts and attaches the click again.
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
        // Only variable id 1 is accepted. Its bit 0x2 is also what refreshes the command, which is
        // not observable on its own.
        if (1 == variableId) {
            this.viewModel = (RankAwardItemViewModel) variable;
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
                return onChangeVmStatus((ObservableField<RankAwardBean.ItemBean>) object, fieldId);        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. A status change alone passes the 0x7 test but
     * not the 0x6 test, so the texts are refreshed and the click binding is left as it was.
     */
    private boolean onChangeVmStatus(ObservableField<RankAwardBean.ItemBean> VmStatus, int fieldId) {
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
        RankAwardItemViewModel vm = viewModel;
        RankAwardBean.ItemBean vmStatusGet = null;
        String rankString = null;
        long statusDirtyFlags = dirtyFlags & 0x7L;
        BindingCommand vmCommand;
        String goodsDiamondString;
        String peopleNumString;
        String noString;
        String goodsGoldString;

        if (statusDirtyFlags != 0) {

                    // read vm.command
                    vmCommand = ((dirtyFlags & 0x6L) != 0 && vm != null) ? vm.command : null;

                    // read vm.status.get()
                    ObservableField<RankAwardBean.ItemBean> vmStatus = (vm != null) ? vm.status : null;
                    updateRegistration(0, vmStatus);
                    if (vmStatus != null) {
                        vmStatusGet = vmStatus.get();
                    }

            int vmStatusGetNo;
            int vmStatusGetDiamond;
            int vmStatusGetRank;
            int vmStatusGetPeopleNum;
            int vmStatusGetGold;
            // A null view model, null observable or null item all yield zeros, so a row with no
            // data still shows each formatted string with 0 filled in.
            if (vmStatusGet != null) {
                        vmStatusGetNo = vmStatusGet.getNo();
                        vmStatusGetDiamond = vmStatusGet.getDiamond();
                        vmStatusGetRank = vmStatusGet.getRank();
                        vmStatusGetPeopleNum = vmStatusGet.getPeople_num();
                        vmStatusGetGold = vmStatusGet.getGold();
            }
            else {
                        vmStatusGetNo = 0;
                        vmStatusGetDiamond = 0;
                        vmStatusGetGold = 0;
                        vmStatusGetRank = 0;
                        vmStatusGetPeopleNum = 0;
            }
            noString = noText.getResources().getString(R.string.rank_record_no, vmStatusGetNo);
            // Gold and diamond share the rank_amount format; only the number passed in differs.
            goodsDiamondString = diamondText.getResources().getString(R.string.rank_amount, vmStatusGetDiamond);
            rankString = rankText.getResources().getString(R.string.rank_place, vmStatusGetRank);
            peopleNumString = peopleNumText.getResources().getString(R.string.rank_people_num, vmStatusGetPeopleNum);
            goodsGoldString = goldText.getResources().getString(R.string.rank_amount, vmStatusGetGold);
        }
        else {
            goodsGoldString = null;
            goodsDiamondString = null;
            noString = null;
            vmCommand = null;
            peopleNumString = null;
        }
        if (statusDirtyFlags != 0) {
            TextViewBindingAdapter.setText(rankText, rankString);
            TextViewBindingAdapter.setText(peopleNumText, peopleNumString);
            TextViewBindingAdapter.setText(goldText, goodsGoldString);
            TextViewBindingAdapter.setText(diamondText, goodsDiamondString);
            TextViewBindingAdapter.setText(noText, noString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBinder.bind(this.statusText, vmCommand, false);
        }
    }
}
