/*
 * Binds a ranking screen to a RankViewModel by copying the home user's figures, the first three
 * list entries and the full entry list into views found once in the constructor. setVariable,
 * onFieldChange and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the same lock, then uses them to
 * decide what to read and write. The low four bits record why a rebind is due; higher bits, set
 * inside executeBindings, choose which per-entry values get computed for the three top places.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageBindings;
import app.rank.RankItemViewModel;
import app.rank.RankViewModel;
import com.qr.luckyquiz.bean.RankListBean;
import com.qr.luckyquiz.R;
import com.qr.luckyquiz.widget.RoundCornerImageView;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import java.util.List;

/**
 * Adds the binding logic on top of BaseRankBinding, which supplies the viewModel field and the
 * remaining views such as the three podium avatars and the diamond and gold texts.
 */
public class RankListBinding extends BaseRankBinding {

    /**
     * Maps each key to a slot in the 47-entry array filled by mapBindings; slots 22 to 46 are
     * placed through this table, while the lower slots hold the views that executeBindings writes
     * to.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(2131362239, 22);
        viewIndexes.put(2131362788, 23);
        viewIndexes.put(2131362839, 24);
        viewIndexes.put(2131362191, 25);
        viewIndexes.put(2131362238, 26);
        viewIndexes.put(2131362976, 27);
        viewIndexes.put(2131362296, 28);
        viewIndexes.put(2131362377, 29);
        viewIndexes.put(2131363005, 30);
        viewIndexes.put(2131363006, 31);
        viewIndexes.put(2131362220, 32);
        viewIndexes.put(2131362219, 33);
        viewIndexes.put(2131362221, 34);
        viewIndexes.put(2131362947, 35);
        viewIndexes.put(2131362376, 36);
        viewIndexes.put(2131363022, 37);
        viewIndexes.put(2131362716, 38);
        viewIndexes.put(2131362701, 39);
        viewIndexes.put(2131362707, 40);
        viewIndexes.put(2131362706, 41);
        viewIndexes.put(2131362710, 42);
        viewIndexes.put(2131362972, 43);
        viewIndexes.put(2131362711, 44);
        viewIndexes.put(2131363027, 45);
        viewIndexes.put(2131362973, 46);
    }

    /**
     * Bits 0x1 (rank bean changed), 0x2 (item list changed), 0x4 (view model set) and 0x8 (full
     * invalidation) mark the cause of a pending rebind; the all-ones start value is replaced with
     * 0x8 at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Shows the first entry's diamond count, or 0 when the list is empty.
     */
    @NonNull
    public final TextView firstDiamondText;
    /**
     * Receives the third entry's nickname when that entry has people, otherwise its formatted
     * place text.
     */
    @NonNull
    public final TextView firstNicknameText;
    /**
     * Receives the third entry's people count, or the empty-seat text when that count is not
     * positive.
     */
    @NonNull
    public final TextView firstPeopleText;
    /**
     * Receives the third entry's gold amount, 0 when there is no third entry.
     */
    @NonNull
    public final TextView secondPeopleText;
    /**
     * Receives the third entry's diamond amount, 0 when there is no third entry.
     */
    @NonNull
    public final TextView thirdPeopleText;
    /**
     * Gets its adapter and items from the view model's itemAdapter and items, and its item
     * animator is removed on a full rebind.
     */
    @NonNull
    public final RecyclerView rankList;
    /**
     * Loads the home user's avatar, falling back to the default avatar image.
     */
    @NonNull
    public final RoundCornerImageView avatarImage;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView peopleText;
    /**
     * Receives the second entry's nickname when it has people, otherwise its formatted place text.
     */
    @NonNull
    public final TextView firstRankText;
    /**
     * Receives the second entry's people count, or the empty-seat text when that count is not
     * positive.
     */
    @NonNull
    public final TextView secondNicknameText;
    /**
     * Receives the second entry's gold amount, 0 without a second entry.
     */
    @NonNull
    public final TextView firstGoldText;
    /**
     * Receives the second entry's diamond amount as text, 0 without a second entry.
     */
    @NonNull
    public final TextView secondCoinImage;
    /**
     * Receives the first entry's nickname when it has people, otherwise its formatted place text.
     */
    @NonNull
    public final TextView thirdRankText;
    /**
     * Receives the first entry's people count, or the empty-seat text when that count is not
     * positive.
     */
    @NonNull
    public final TextView secondRankText;
    /**
     * Receives the first entry's gold amount, 0 when the list is empty.
     */
    @NonNull
    public final TextView thirdNicknameText;

    /**
     * mapBindings walks the inflated tree under root and fills 47 slots, placing tagged views by
     * their tag and the others through viewIndexes.
     */
    public RankListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, null, viewIndexes));
    }

    /**
     * Casts each slot to its view type, so the slot numbers here must stay in step with
     * viewIndexes and the layout.
     */
    private RankListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up matches the two observed slots, 0 for the rank bean field and 1 for the
        // item list, used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[25]
                , (com.qr.luckyquiz.widget.RoundCornerImageView) bindings[6]
                , (com.qr.luckyquiz.widget.RoundCornerImageView) bindings[1]
                , (com.qr.luckyquiz.widget.RoundCornerImageView) bindings[11]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[44]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[23]
                , (android.view.View) bindings[24]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[37]
                , (android.view.View) bindings[45]);
        // Clearing each tag removes the layout tag mapBindings used to find the view, so the tag
        // is free for other use.
        this.firstAvatarImage.setTag(null);
        this.secondAvatarImage.setTag(null);
        this.thirdAvatarImage.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.firstDiamondText = (TextView) bindings[10];
        this.firstDiamondText.setTag(null);
        this.firstNicknameText = (TextView) bindings[12];
        this.firstNicknameText.setTag(null);
        this.firstPeopleText = (TextView) bindings[13];
        this.firstPeopleText.setTag(null);
        this.secondPeopleText = (TextView) bindings[14];
        this.secondPeopleText.setTag(null);
        this.thirdPeopleText = (TextView) bindings[15];
        this.thirdPeopleText.setTag(null);
        this.rankList = (RecyclerView) bindings[16];
        this.rankList.setTag(null);
        this.avatarImage = (RoundCornerImageView) bindings[17];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) bindings[18];
        this.nicknameText.setTag(null);
        this.peopleText = (TextView) bindings[19];
        this.peopleText.setTag(null);
        this.firstRankText = (TextView) bindings[2];
        this.firstRankText.setTag(null);
        this.secondNicknameText = (TextView) bindings[3];
        this.secondNicknameText.setTag(null);
        this.firstGoldText = (TextView) bindings[4];
        this.firstGoldText.setTag(null);
        this.secondCoinImage = (TextView) bindings[5];
        this.secondCoinImage.setTag(null);
        this.thirdRankText = (TextView) bindings[7];
        this.thirdRankText.setTag(null);
        this.secondRankText = (TextView) bindings[8];
        this.secondRankText.setTag(null);
        this.thirdNicknameText = (TextView) bindings[9];
        this.thirdNicknameText.setTag(null);
        this.diamondText.setTag(null);
        this.goldText.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        synchronized (this) {
            // Only the full-invalidation bit is set, so the first pass reads every view model
            // value and also removes the list's item animator.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (RankViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeXRankBean((ObservableField<RankListBean>) object, fieldId);
            case 1:
                return onChangeXItems((ObservableList<RankListBean.ItemBean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change reported with fieldId 0 marks bit 0x1 and returns true; any other id is
     * ignored.
     */
    private boolean onChangeXRankBean(ObservableField<RankListBean> XRankBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 0x2, which makes the next pass rebind the list adapter.
     */
    private boolean onChangeXItems(ObservableList<RankListBean.ItemBean> XItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankViewModel viewModel = this.viewModel;
        RankListBean.ItemBean firstItem = null;
        RankListBean.ItemBean secondItem = null;
        RankListBean.ItemBean thirdItem = null;
        String homePeopleText = null;
        boolean hasFirst = false;
        boolean hasSecond = false;
        boolean hasThird = false;
        int firstPeopleNum = 0;
        int secondPeopleNum = 0;
        int thirdPeopleNum = 0;
        boolean firstHasPeople = false;
        boolean secondHasPeople = false;
        boolean thirdHasPeople = false;
        ObservableList<RankItemViewModel> items = null;
        ItemBinding<RankItemViewModel> itemAdapter = null;
        String homeNickname = null;
        String homeAvatar = null;
        String homeDiamondString = null;
        String homeGoldString = null;

        // 0xf covers all four cause bits; nothing in this block runs when no cause bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xe is list change, view model set or full invalidation, all of which can replace
            // the adapter or the list.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemAdapter
                    itemAdapter = viewModel.itemAdapter;
                    // read viewModel.items
                    items = viewModel.items;
                }
                // Registers a listener on the list in slot 1; with a null view model items stays
                // null and no list is watched in that slot.
                updateRegistration(1, items);
            }
            // 0xd is rank bean change, view model set or full invalidation, the causes that can
            // alter the home data or the top three entries.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<RankListBean> rankBean = null;
                RankListBean rankListBean = null;
                RankListBean.Home home = null;
                List<RankListBean.ItemBean> itemList = null;
                int homePeopleNum = 0;
                int homeGold = 0;
                int homeDiamond = 0;
                int itemCount = 0;

                if (viewModel != null) {
                    // read viewModel.rankBean
                    rankBean = viewModel.rankBean;
                }
                // Watching rankBean in slot 0 makes a later set on that field arrive in
                // onFieldChange as bit 0x1.
                updateRegistration(0, rankBean);

                if (rankBean != null) {
                    // read viewModel.rankBean.get()
                    rankListBean = rankBean.get();
                }
                if (rankListBean != null) {
                    home = rankListBean.getHome();
                    itemList = rankListBean.getItem();
                }
                if (home != null) {
                    homeAvatar = home.getAvatar();
                    homePeopleNum = home.getPeople_num();
                    homeGold = home.getGold();
                    homeNickname = home.getNickname();
                    homeDiamond = home.getDiamond();
                }
                // For a list of two entries, itemCount is 2, so firstItem and secondItem are set
                // and thirdItem stays null.
                if (itemList != null) {
                    itemCount = itemList.size();
                    // the list may hold fewer than three entries
                    firstItem = itemCount > 0 ? itemList.get(0) : null;
                    secondItem = itemCount > 1 ? itemList.get(1) : null;
                    thirdItem = itemCount > 2 ? itemList.get(2) : null;
                }
                // With no home data the counts stay 0, so these strings are still formatted with 0
                // rather than left null.
                homePeopleText = peopleText.getResources().getString(R.string.rank_people, homePeopleNum);
                homeGoldString = goldText.getResources().getString(R.string.rank_amount, homeGold);
                homeDiamondString = diamondText.getResources().getString(R.string.rank_amount, homeDiamond);
                // These three flags depend only on the list size; an empty or null list makes all
                // three false.
                hasSecond = itemCount > 1;
                hasThird = itemCount > 2;
                hasFirst = itemCount > 0;

                // mark which of the dependent values below have to be evaluated
                if ((dirtyFlags & 0xdL) != 0) {
                    // Each branch sets the bits of the values actually needed later: with a second
                    // entry its avatar, diamond and gold bits, otherwise the alternative bits, so
                    // unused values are never read.
                    if (hasSecond) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x20000000L | 0x200000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000000L | 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (hasThird) {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x200000L | 0x800000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x100000L | 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (hasFirst) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L | 0x8000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L | 0x4000L;
                    }
                }

                if (firstItem != null) {
                    firstPeopleNum = firstItem.getPeople_num();
                }
                if (secondItem != null) {
                    secondPeopleNum = secondItem.getPeople_num();
                }
                if (thirdItem != null) {
                    thirdPeopleNum = thirdItem.getPeople_num();
                }
                // A missing entry leaves its count at 0, so it counts as having no people.
                firstHasPeople = firstPeopleNum > 0;
                secondHasPeople = secondPeopleNum > 0;
                thirdHasPeople = thirdPeopleNum > 0;

                // With people the nickname and people-count bits are set; without people the
                // place-text bits are set instead.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (firstHasPeople) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x20000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (secondHasPeople) {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x80000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (thirdHasPeople) {
                        dirtyFlags = dirtyFlags | 0x20L | 0x8000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10L | 0x4000000L;
                    }
                }
            }
        }

        // Bit 0x80000000 is set only when the second entry has people, so otherwise the nickname
        // is never read.
        String secondNickname = (dirtyFlags & 0x80000000L) != 0 && secondItem != null ? secondItem.getNickname() : null;
        String firstPeopleString = null;
        // Bit 0x20000 exists only when the first entry has people, so the people string is
        // formatted only then.
        if ((dirtyFlags & 0x20000L) != 0) {
            firstPeopleString = secondRankText.getResources().getString(R.string.rank_people, firstPeopleNum);
        }
        String thirdRankString = null;
        // For a list of two entries the third item is null, thirdRank stays 0 and the place text
        // is formatted with 0.
        if ((dirtyFlags & 0x4000000L) != 0) {
            int thirdRank = thirdItem != null ? thirdItem.getRank() : 0;
            thirdRankString = firstNicknameText.getResources().getString(R.string.rank_place, thirdRank);
        }
        // A value whose bit was not set stays 0 or null here, and the block below overrides it
        // whenever the entry is missing.
        int firstDiamond = (dirtyFlags & 0x800L) != 0 && firstItem != null ? firstItem.getDiamond() : 0;
        String secondAvatar = (dirtyFlags & 0x2000L) != 0 && secondItem != null ? secondItem.getAvatar() : null;
        int thirdDiamond = (dirtyFlags & 0x800000L) != 0 && thirdItem != null ? thirdItem.getDiamond() : 0;
        String secondRankString = null;
        if ((dirtyFlags & 0x40000000L) != 0) {
            int secondRank = secondItem != null ? secondItem.getRank() : 0;
            secondRankString = firstRankText.getResources().getString(R.string.rank_place, secondRank);
        }
        String firstNickname = (dirtyFlags & 0x80L) != 0 && firstItem != null ? firstItem.getNickname() : null;
        int secondGold = (dirtyFlags & 0x200000000L) != 0 && secondItem != null ? secondItem.getGold() : 0;
        String thirdNickname = (dirtyFlags & 0x8000000L) != 0 && thirdItem != null ? thirdItem.getNickname() : null;
        String firstRankString = null;
        if ((dirtyFlags & 0x40L) != 0) {
            int firstRank = firstItem != null ? firstItem.getRank() : 0;
            firstRankString = thirdRankText.getResources().getString(R.string.rank_place, firstRank);
        }
        String firstAvatar = (dirtyFlags & 0x200L) != 0 && firstItem != null ? firstItem.getAvatar() : null;
        String thirdPeopleString = null;
        if ((dirtyFlags & 0x20L) != 0) {
            thirdPeopleString = firstPeopleText.getResources().getString(R.string.rank_people, thirdPeopleNum);
        }
        int thirdGold = (dirtyFlags & 0x200000L) != 0 && thirdItem != null ? thirdItem.getGold() : 0;
        int firstGold = (dirtyFlags & 0x8000L) != 0 && firstItem != null ? firstItem.getGold() : 0;
        String secondPeopleString = null;
        if ((dirtyFlags & 0x2000000L) != 0) {
            secondPeopleString = secondNicknameText.getResources().getString(R.string.rank_people, secondPeopleNum);
        }
        int secondDiamond = (dirtyFlags & 0x20000000L) != 0 && secondItem != null ? secondItem.getDiamond() : 0;
        String thirdAvatar = (dirtyFlags & 0x80000L) != 0 && thirdItem != null ? thirdItem.getAvatar() : null;

        String firstPeopleValue = null;
        String secondPeopleValue = null;
        String secondNicknameValue = null;
        String thirdNicknameValue = null;
        String firstDiamondValue = null;
        String firstGoldValue = null;
        String secondGoldValue = null;
        String secondDiamondValue = null;
        String thirdGoldValue = null;
        String thirdDiamondValue = null;
        // Selects between the computed value and the fallback for each place, based on the
        // presence and people flags.
        if ((dirtyFlags & 0xdL) != 0) {
            // A third entry with no people (or none at all) shows the empty-seat text in place of
            // a count.
            if (!thirdHasPeople) {
                thirdPeopleString = firstPeopleText.getResources().getString(R.string.rank_seat_empty);
            }
            // With people the first place shows the nickname; otherwise firstRankString keeps the
            // place text computed above.
            if (firstHasPeople) {
                firstRankString = firstNickname;
            }
            if (!hasFirst) {
                firstAvatar = null;
            }
            if (!hasFirst) {
                firstDiamond = 0;
            }
            if (!hasSecond) {
                secondAvatar = null;
            }
            if (!hasFirst) {
                firstGold = 0;
            }
            // Example: a first entry with people_num 0 shows the empty-seat text; with 5 it shows
            // rank_people formatted with 5.
            firstPeopleValue = firstHasPeople ? firstPeopleString : secondRankText.getResources().getString(R.string.rank_seat_empty);
            if (!hasThird) {
                thirdAvatar = null;
            }
            // Without a third entry its gold and diamond display as 0 regardless of what was read.
            int shownThirdGold = hasThird ? thirdGold : 0;
            int shownThirdDiamond = hasThird ? thirdDiamond : 0;
            secondPeopleValue = secondHasPeople ? secondPeopleString : secondNicknameText.getResources().getString(R.string.rank_seat_empty);
            thirdNicknameValue = thirdHasPeople ? thirdNickname : thirdRankString;
            int shownSecondDiamond = hasSecond ? secondDiamond : 0;
            secondNicknameValue = secondHasPeople ? secondNickname : secondRankString;
            int shownSecondGold = hasSecond ? secondGold : 0;
            // The numbers are converted to plain strings here, unlike the home amounts, which go
            // through the rank_amount format.
            firstDiamondValue = String.valueOf(firstDiamond);
            firstGoldValue = String.valueOf(firstGold);
            thirdGoldValue = String.valueOf(shownThirdGold);
            thirdDiamondValue = String.valueOf(shownThirdDiamond);
            secondDiamondValue = String.valueOf(shownSecondDiamond);
            secondGoldValue = String.valueOf(shownSecondGold);
        }

        // All text and image writes share the 0xd condition, so a change to the list alone never
        // touches them.
        if ((dirtyFlags & 0xdL) != 0) {
            ImageBindings.loadImage(this.firstAvatarImage, firstAvatar, R.mipmap.rank_avatar_first);
            ImageBindings.loadImage(this.secondAvatarImage, secondAvatar, R.mipmap.rank_avatar_second);
            ImageBindings.loadImage(this.thirdAvatarImage, thirdAvatar, R.mipmap.rank_avatar_first);
            TextViewBindingAdapter.setText(this.firstDiamondText, firstDiamondValue);
            // The view names here do not match the data they get: see the field comments for which
            // place and value each view shows.
            TextViewBindingAdapter.setText(this.firstNicknameText, thirdNicknameValue);
            TextViewBindingAdapter.setText(this.firstPeopleText, thirdPeopleString);
            TextViewBindingAdapter.setText(this.secondPeopleText, thirdGoldValue);
            TextViewBindingAdapter.setText(this.thirdPeopleText, thirdDiamondValue);
            ImageBindings.loadImage(this.avatarImage, homeAvatar, R.mipmap.avatar_default);
            TextViewBindingAdapter.setText(this.nicknameText, homeNickname);
            TextViewBindingAdapter.setText(this.peopleText, homePeopleText);
            TextViewBindingAdapter.setText(this.firstRankText, secondNicknameValue);
            TextViewBindingAdapter.setText(this.secondNicknameText, secondPeopleValue);
            TextViewBindingAdapter.setText(this.firstGoldText, secondGoldValue);
            TextViewBindingAdapter.setText(this.secondCoinImage, secondDiamondValue);
            TextViewBindingAdapter.setText(this.thirdRankText, firstRankString);
            TextViewBindingAdapter.setText(this.secondRankText, firstPeopleValue);
            TextViewBindingAdapter.setText(this.thirdNicknameText, firstGoldValue);
            TextViewBindingAdapter.setText(this.diamondText, homeDiamondString);
            TextViewBindingAdapter.setText(this.goldText, homeGoldString);
        }
        // Only on a full rebind is the list's item animator removed, so it is not reset on every
        // data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rankList.setItemAnimator(null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Rebinds the adapter whenever the list, the view model or everything changed; with no
            // view model both arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.rankList, itemAdapter, items, null, null, null, null);
        }
    }

}
