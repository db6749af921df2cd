/*
 * Binds one rank-list row to a RankItemViewModel, whose itemField and visibility observables feed
 * the rank, avatar, nickname, people, gold and diamond views and lineView. Each change sets a bit
 * in mDirtyFlags and requests a rebind: item is 0x1, visibility is 0x2, a replaced view model is
 * 0x4 and a full refresh is 0x8. executeBindings later takes and clears those bits under the
 * object lock, then redraws only the views whose inputs changed. The rank and people values pick
 * between alternate texts through extra bits 0x10 to 0x80, which are set during that same pass.
 * Real data shows only once setVariable has supplied the view model.
 */
package app.databinding;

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

import com.qr.luckyquiz.bean.RankListBean;
import com.qr.luckyquiz.R;
import com.qr.luckyquiz.widget.RoundCornerImageView;

import app.image.ImageBindings;
import app.rank.RankItemViewModel;

public class RankItemBinding extends RankItemBindingBase {

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-refresh bit 0x8.
     */
    public long mDirtyFlags = -1L;

    public RankItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of views mapped from the layout into the bindings array, indexed 0
        // to 7 as the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private RankItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two updateRegistration slots used
        // in executeBindings; bindings[1] goes to the base class, which exposes it as lineView.
        super(bindingComponent, root, 2
                , (View) bindings[1]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Each view's tag is cleared once it has been picked out of the bindings array.
        this.rankText = (TextView) bindings[2];
        this.rankText.setTag(null);
        this.avatarImage = (RoundCornerImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) bindings[4];
        this.nicknameText.setTag(null);
        this.peopleText = (TextView) bindings[5];
        this.peopleText.setTag(null);
        this.goldText = (TextView) bindings[6];
        this.goldText.setTag(null);
        this.diamondText = (TextView) bindings[7];
        this.diamondText.setTag(null);
        this.lineView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the row is drawn even
        // before a view model arrives, with zero counts and fallback texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x8 lies inside every mask that
                // executeBindings tests (0xf, 0xd and 0xe).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one left from a pass that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so the caller can tell this layout has no such
        // variable.
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            this.viewModel = (RankItemViewModel) variable;
            synchronized(this) {
                // Bit 0x4 is in both the item mask 0xd and the visibility mask 0xe, so a new view
                // model rereads both observables and moves the listeners onto them.
                mDirtyFlags |= 0x4L;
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
        // localFieldId is the slot passed to updateRegistration in executeBindings, 0 for
        // itemField and 1 for visibility; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemField((ObservableField<RankListBean.ItemBean>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemField(ObservableField<RankListBean.ItemBean> ViewModelItemField, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, marks the row dirty; any other
        // property id returns false and triggers no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelVisibility(ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 is tested only by the visibility mask 0xe, so a visibility change leaves the
            // text and avatar views untouched.
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while binding runs sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankItemViewModel viewModel = this.viewModel;
        RankListBean.ItemBean viewModelItemFieldGet;
        String viewModelItemFieldItemBeanAvatar;
        int viewModelItemFieldItemBeanRankInt0;
        String diamondTextString;
        boolean rankAboveNine;
        String peopleTextString;
        boolean hasPeople;
        String goldTextString;
        int viewModelVisibilityInt0;

        // 0xf covers all four input bits; with none set, every value falls to its default and no
        // view below is touched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<RankListBean.ItemBean> ViewModelItemField;
                if (viewModel != null) {
                    // read viewModel.itemField
                    ViewModelItemField = viewModel.itemField;
                } else {
                    ViewModelItemField = null;
                }
                // Ties slot 0 to the current itemField, so a later set on it comes back through
                // onFieldChange; without a view model null is passed instead.
                updateRegistration(0, ViewModelItemField);
                if (ViewModelItemField != null) {
                    // read viewModel.itemField.get()
                    viewModelItemFieldGet = ViewModelItemField.get();
                } else {
                    viewModelItemFieldGet = null;
                }
                int viewModelItemFieldItemBeanDiamondInt0;
                int viewModelItemFieldItemBeanGoldInt0;
                int viewModelItemFieldItemBeanPeople_numInt0;
                // A missing item yields a null avatar and zero for rank, people, gold and diamond,
                // so the row shows zero amounts rather than failing.
                if (viewModelItemFieldGet != null) {
                    viewModelItemFieldItemBeanAvatar = viewModelItemFieldGet.getAvatar();
                    viewModelItemFieldItemBeanDiamondInt0 = viewModelItemFieldGet.getDiamond();
                    viewModelItemFieldItemBeanRankInt0 = viewModelItemFieldGet.getRank();
                    viewModelItemFieldItemBeanPeople_numInt0 = viewModelItemFieldGet.getPeople_num();
                    viewModelItemFieldItemBeanGoldInt0 = viewModelItemFieldGet.getGold();
                } else {
                    viewModelItemFieldItemBeanAvatar = null;
                    viewModelItemFieldItemBeanRankInt0 = 0;
                    viewModelItemFieldItemBeanPeople_numInt0 = 0;
                    viewModelItemFieldItemBeanDiamondInt0 = 0;
                    viewModelItemFieldItemBeanGoldInt0 = 0;
                }
                // Gold and diamond share the rank_amount format string, while the people count
                // uses rank_people.
                diamondTextString = this.diamondText.getResources().getString(R.string.rank_amount, Integer.valueOf(viewModelItemFieldItemBeanDiamondInt0));
                rankAboveNine = viewModelItemFieldItemBeanRankInt0 > 9;
                peopleTextString = this.peopleText.getResources().getString(R.string.rank_people, Integer.valueOf(viewModelItemFieldItemBeanPeople_numInt0));
                hasPeople = viewModelItemFieldItemBeanPeople_numInt0 > 0;
                goldTextString = this.goldText.getResources().getString(R.string.rank_amount, Integer.valueOf(viewModelItemFieldItemBeanGoldInt0));
                // 0x80 / 0x40: rank above nine or not; 0x20 / 0x10: people count above zero or not
                if ((dirtyFlags & 0xdL) != 0) {
                    // Example: rank 12 sets 0x80, so the rank shows as "12"; rank 3 sets 0x40, so
                    // it is formatted with rank_place_padded. A null item gives rank 0 and takes
                    // the padded branch.
                    dirtyFlags |= rankAboveNine ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    // With people_num 3, bit 0x20 lets the nickname be read below; with 0, bit
                    // 0x10 is set and the nickname is replaced by rank_nickname_empty.
                    dirtyFlags |= hasPeople ? 0x20L : 0x10L;
                }
            } else {
                diamondTextString = null;
                rankAboveNine = false;
                viewModelItemFieldGet = null;
                viewModelItemFieldItemBeanAvatar = null;
                peopleTextString = null;
                hasPeople = false;
                viewModelItemFieldItemBeanRankInt0 = 0;
                goldTextString = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableInt ViewModelVisibility;
                if (viewModel != null) {
                    // read viewModel.visibility
                    ViewModelVisibility = viewModel.visibility;
                } else {
                    ViewModelVisibility = null;
                }
                // Slot 1 follows the current visibility observable; without a view model the value
                // falls back to 0, which is View.VISIBLE.
                updateRegistration(1, ViewModelVisibility);
                if (ViewModelVisibility != null) {
                    // read viewModel.visibility.get()
                    viewModelVisibilityInt0 = ViewModelVisibility.get();
                } else {
                    viewModelVisibilityInt0 = 0;
                }
            } else {
                viewModelVisibilityInt0 = 0;
            }
        } else {
            viewModelVisibilityInt0 = 0;
            diamondTextString = null;
            rankAboveNine = false;
            viewModelItemFieldGet = null;
            viewModelItemFieldItemBeanAvatar = null;
            peopleTextString = null;
            hasPeople = false;
            viewModelItemFieldItemBeanRankInt0 = 0;
            goldTextString = null;
        }
        // Each alternate rank or nickname text is built only when its branch bit is set, so the
        // one not chosen stays null.
        String rankDotString = (dirtyFlags & 0x40L) != 0 ? this.rankText.getResources().getString(R.string.rank_place_padded, Integer.valueOf(viewModelItemFieldItemBeanRankInt0)) : null;
        String viewModelItemFieldItemBeanNickname = (dirtyFlags & 0x20L) != 0 && viewModelItemFieldGet != null ? viewModelItemFieldGet.getNickname() : null;
        String rankString = (dirtyFlags & 0x80L) != 0 ? String.valueOf(viewModelItemFieldItemBeanRankInt0) : null;
        // Resolves both pairs. A row with no people shows the empty-nickname text whatever the
        // nickname is, and a rank of nine or less uses the padded string.
        if ((dirtyFlags & 0xdL) != 0) {
            if (!hasPeople) {
                viewModelItemFieldItemBeanNickname = this.nicknameText.getResources().getString(R.string.rank_nickname_empty);
            }
            if (!rankAboveNine) {
                rankString = rankDotString;
            }
        } else {
            viewModelItemFieldItemBeanNickname = null;
            rankString = null;
        }
        // All six item views are set together when the item, the view model or a full refresh is
        // dirty; a visibility-only change skips them.
        if ((dirtyFlags & 0xdL) != 0) {
                TextViewBindingAdapter.setText(this.rankText, rankString);
                // ImageBindings.loadImage is given the avatar string along with
                // R.mipmap.avatar_default; a null item passes a null avatar.
                ImageBindings.loadImage(this.avatarImage, viewModelItemFieldItemBeanAvatar, R.mipmap.avatar_default);
                TextViewBindingAdapter.setText(this.nicknameText, viewModelItemFieldItemBeanNickname);
                TextViewBindingAdapter.setText(this.peopleText, peopleTextString);
                TextViewBindingAdapter.setText(this.goldText, goldTextString);
                TextViewBindingAdapter.setText(this.diamondText, diamondTextString);
        }
        // Only bits 0x2, 0x4 or 0x8 reach this call, so item changes never reset the line's
        // visibility.
        if ((dirtyFlags & 0xeL) != 0) {
                this.lineView.setVisibility(viewModelVisibilityInt0);
        }
    }

    /**
     * The view fields are final and are filled once in the constructor from bindings slots 2 to 7.
     */
    @NonNull
    public final RoundCornerImageView avatarImage;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView peopleText;
    @NonNull
    public final TextView goldText;
    @NonNull
    public final TextView diamondText;
    @NonNull
    public final TextView rankText;
}
