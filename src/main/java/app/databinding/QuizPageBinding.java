/*
 * Binds a QuizViewModel to the quiz page layout. The constructor places 44 views into slots, and
 * each of the view model's eight observables is registered under a local field id 0–7, so a change
 * to one of them sets one bit in mDirtyFlags. setVariable sets 0x100 and invalidateAll sets 0x200,
 * and either one makes every section rebind. executeBindings snapshots and clears the flags, reads
 * only the values whose bit (or 0x100/0x200) is set, and writes only the matching views, so one
 * changed counter touches only its own widgets. The flag word is shared state guarded by
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.QuizViewModel;
import app.util.NumberFormatter;
import com.airbnb.lottie.LottieAnimationView;
import com.qr.luckyquiz.bean.AnswerBean;
import com.qr.luckyquiz.bean.QuestionBean;
import com.qr.luckyquiz.bean.UserInfoBean;
import com.qr.luckyquiz.R;
import com.qr.luckyquiz.widget.CountDownCircleView;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class QuizPageBinding extends QuizPageBindingBase  {

    /**
     * Maps raw view ids to binding slots 16–43 for views that mapBindings finds by id; slots 0–15
     * are found by their binding tag instead.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(2131362839, 16);
        viewIdIndexes.put(2131362030, 17);
        viewIdIndexes.put(2131362272, 18);
        viewIdIndexes.put(2131362327, 19);
        viewIdIndexes.put(2131362273, 20);
        viewIdIndexes.put(2131362265, 21);
        viewIdIndexes.put(2131362647, 22);
        viewIdIndexes.put(2131362372, 23);
        viewIdIndexes.put(2131362013, 24);
        viewIdIndexes.put(2131362279, 25);
        viewIdIndexes.put(2131362290, 26);
        viewIdIndexes.put(2131362388, 27);
        viewIdIndexes.put(2131362364, 28);
        viewIdIndexes.put(2131362750, 29);
        viewIdIndexes.put(2131362319, 30);
        viewIdIndexes.put(2131362324, 31);
        viewIdIndexes.put(2131362322, 32);
        viewIdIndexes.put(2131362323, 33);
        viewIdIndexes.put(2131362297, 34);
        viewIdIndexes.put(2131362738, 35);
        viewIdIndexes.put(2131362284, 36);
        viewIdIndexes.put(2131362742, 37);
        viewIdIndexes.put(2131362283, 38);
        viewIdIndexes.put(2131362733, 39);
        viewIdIndexes.put(2131362282, 40);
        viewIdIndexes.put(2131362734, 41);
        viewIdIndexes.put(2131362281, 42);
        viewIdIndexes.put(com.qr.luckyquiz.R.id.iv_report, 43);
    }
    /**
     * One bit per pending change. Bits 0x1–0x80 are observable fields 0–7 in the order of
     * onFieldChange, 0x100 is the viewModel variable, 0x200 is a full invalidate, and 0x400/0x800
     * record the sign branch during a pass. The value starts at -1 (all bits) until the
     * constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView questionTitleView;
    @NonNull
    public final TextView questionNumberView;

    public QuizPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the slot count, indexes 0–43; the highest is the report button in slot 43.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, null, viewIdIndexes));
    }

    private QuizPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 8 is the number of observables watched and matches localFieldId 0–7 in onFieldChange.
        // Each slot is cast to the view type the base class expects, so a layout change that moves
        // a view to another slot or type fails here with a ClassCastException.
        super(bindingComponent, root, 8, (CountDownCircleView) bindings[24], (ConstraintLayout) bindings[17], (ImageView) bindings[21],
                (ImageView) bindings[18], (ImageView) bindings[20], (ImageView) bindings[25], (ImageView) bindings[42], (ImageView) bindings[40],
                (ImageView) bindings[38], (ImageView) bindings[36], (ImageView) bindings[26], (RelativeLayout) bindings[34], (ImageView) bindings[3],
                (ImageView) bindings[30], (ImageView) bindings[32], (ImageView) bindings[33], (RelativeLayout) bindings[31], (ImageView) bindings[19],
                (LinearLayout) bindings[28], (LinearLayout) bindings[23], (LottieAnimationView) bindings[27], (NestedScrollView) bindings[22],
                (RecyclerView) bindings[6], (RelativeLayout) bindings[39], (RelativeLayout) bindings[41], (RelativeLayout) bindings[14],
                (RelativeLayout) bindings[35], (RelativeLayout) bindings[8], (RelativeLayout) bindings[12], (RelativeLayout) bindings[37],
                (RelativeLayout) bindings[10], (RelativeLayout) bindings[29], (View) bindings[16], (TextView) bindings[13], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[15], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[7]);
        // Clears the tag each tagged view carried now that mapBindings has placed it in the slot
        // array.
        this.signIcon                              .setTag(null);
        ((LinearLayout) bindings[0])                      .setTag(null);
        this.questionTitleView = (TextView) bindings[4];
        this.questionTitleView.setTag(null);
        this.questionNumberView = (TextView) bindings[5];
        this.questionNumberView.setTag(null);
        // The report button comes from the id-mapped slot 43, so it has no binding tag to clear.
        this.reportButton = (ImageView) bindings[43];
        this.answerList                               .setTag(null);
        this.goldLayout1                         .setTag(null);
        this.goldLayout2                        .setTag(null);
        this.goldLayout3                          .setTag(null);
        this.goldLayout4                             .setTag(null);
        this.cardNumText                             .setTag(null);
        this.goldText                            .setTag(null);
        this.diamondText                              .setTag(null);
        this.lotteryNumText                          .setTag(null);
        this.monopolyNumText                             .setTag(null);
        this.machineNumText                             .setTag(null);
        this.answerT406Text                              .setTag(null);
        // invalidateAll runs last so that the first pass sees every view already assigned.
        setRootTag(   root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x200 alone satisfies every section mask in executeBindings,
        // since each mask includes it.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1.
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
        // Only variable id 1, the view model, is accepted; any other id returns false so the
        // caller knows the variable does not belong to this layout.
        if (1 == variableId) {
            this.viewModel = (QuizViewModel) variable;
            synchronized(this) {
                // 0x100 is in every section mask, so a new view model re-reads and re-registers
                // all eight observables and rewrites every bound view.
                mDirtyFlags |= 0x100L;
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
        // localFieldId is the index passed to updateRegistration in executeBindings; the casts
        // rely on each index always being registered with the same observable type.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserInfo((ObservableField<UserInfoBean>) object, fieldId);
            case 1 :
                return onChangeVmDiamondCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmGoldCount((ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmAnswer((ObservableField<AnswerBean>) object, fieldId);
            case 4 :
                return onChangeVmScore((ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmOptions((ObservableList) object, fieldId);
            case 6 :
                return onChangeVmLives((ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmDrawGold((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true; any other id returns false and leaves the
     * flags alone. The handlers below differ only in their bit: 0x1 user info, 0x2 diamond count,
     * 0x4 gold count, 0x8 answer, 0x10 score, 0x20 options, 0x40 lives, 0x80 draw gold.
     */
    private boolean onChangeVmUserInfo(ObservableField<UserInfoBean> VmUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDiamondCount(ObservableInt VmDiamondCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoldCount(ObservableInt VmGoldCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAnswer(ObservableField<AnswerBean> VmAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScore(ObservableInt VmScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list maps to 0x20, the bit that makes executeBindings set the RecyclerView adapter
     * again.
     */
    private boolean onChangeVmOptions(ObservableList VmOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLives(ObservableInt VmLives, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDrawGold(ObservableInt VmDrawGold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being written then sets a fresh bit and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuizViewModel vm = viewModel;
        String vmUserInfoDiamondString;
        String vmUserInfoLotteryNumString;
        String vmUserInfoGoldString;
        int signIconResource;
        int vmGoldCountGet;
        int vmDrawGoldGet;
        int vmLivesGet;
        String vmAnswerT406;
        String vmAnswerQuestionTitle;
        String vmAnswerQuestionNumberString;
        int vmScoreGet;
        ItemBinding vmItemBinding;
        String vmUserInfoMachineNumString;
        String vmUserInfoMonopolyNumString;
        ObservableList vmOptions;
        String vmUserInfoCardNumString;
        int vmDiamondCountGet;

        // 0x3ff covers bits 0x1 through 0x200. When none is set, every value takes its default in
        // the else branch and no setter below runs. Each section tests its own bit plus 0x300: a
        // gold-count change gives 0x4, which passes only the 0x304 test, so only goldCount is read
        // and only the four gold layouts are updated.
        if ((dirtyFlags & 0x3ffL) != 0) {
            long userInfoDirtyFlags = dirtyFlags & 0x301L;
            if (userInfoDirtyFlags != 0) {

                    // read vm.userInfo.get()
                    ObservableField<UserInfoBean> vmUserInfo = (vm != null) ? vm.userInfo : null;
                    // Registration index 0 must match case 0 in onFieldChange; registering on each
                    // pass moves the listener to the current view model's field after the view
                    // model is replaced.
                    updateRegistration(0, vmUserInfo);
                    UserInfoBean vmUserInfoGet = (vmUserInfo != null) ? vmUserInfo.get() : null;

                int vmUserInfoGetDiamond;
                int vmUserInfoGetLotteryNum;
                int vmUserInfoGetGold;
                int vmUserInfoGetSign;
                int vmUserInfoGetMonopolyNum;
                int vmUserInfoGetCardNum;
                int vmUserInfoGetMachineNum;
                // A null view model, null field or null user info all fall through to zeros, so
                // the texts show formatted zeros and the icon shows the unsigned state.
                if (vmUserInfoGet != null) {
                        vmUserInfoGetDiamond = vmUserInfoGet.getDiamond();
                        vmUserInfoGetLotteryNum = vmUserInfoGet.getLottery_num();
                        vmUserInfoGetGold = vmUserInfoGet.getGold();
                        vmUserInfoGetSign = vmUserInfoGet.isSign();
                        vmUserInfoGetMonopolyNum = vmUserInfoGet.getMonopoly_num();
                        vmUserInfoGetCardNum = vmUserInfoGet.getCard_num();
                        vmUserInfoGetMachineNum = vmUserInfoGet.getMachine_num();
                }
                else {
                        vmUserInfoGetMachineNum = 0;
                        vmUserInfoGetDiamond = 0;
                        vmUserInfoGetLotteryNum = 0;
                        vmUserInfoGetGold = 0;
                        vmUserInfoGetSign = 0;
                        vmUserInfoGetMonopolyNum = 0;
                        vmUserInfoGetCardNum = 0;
                }
                // Each counter is formatted its own way: diamonds use plain String.valueOf (25
                // gives "25"), gold goes through NumberFormatter.formatCount, and the other four
                // counts are inserted into the count_format string resource.
                vmUserInfoDiamondString = String.valueOf(vmUserInfoGetDiamond);
                vmUserInfoLotteryNumString = lotteryNumText.getResources().getString(R.string.count_format, vmUserInfoGetLotteryNum);
                vmUserInfoGoldString = NumberFormatter.formatCount(vmUserInfoGetGold);
                // not signed in yet while isSign() is 0
                boolean notSigned = vmUserInfoGetSign == 0;
                vmUserInfoMonopolyNumString = monopolyNumText.getResources().getString(R.string.count_format, vmUserInfoGetMonopolyNum);
                vmUserInfoCardNumString = cardNumText.getResources().getString(R.string.count_format, vmUserInfoGetCardNum);
                vmUserInfoMachineNumString = machineNumText.getResources().getString(R.string.count_format, vmUserInfoGetMachineNum);
                if (userInfoDirtyFlags != 0) {
                    if (notSigned) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // An isSign() of 0 picks the unsigned icon; any other value, not just 1, picks the
                // signed icon.
                signIconResource = notSigned ? R.mipmap.sign_icon_unsigned : R.mipmap.sign_icon_signed;
            }
            else {
                // These defaults are never written to views, because the apply step tests the same
                // 0x301 mask that skipped this section.
                vmUserInfoMonopolyNumString = null;
                vmUserInfoCardNumString = null;
                vmUserInfoMachineNumString = null;
                vmUserInfoDiamondString = null;
                signIconResource = 0;
                vmUserInfoLotteryNumString = null;
                vmUserInfoGoldString = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read vm.diamondCount.get()
                    ObservableInt vmDiamondCount = (vm != null) ? vm.diamondCount : null;
                    updateRegistration(1, vmDiamondCount);
                    // A missing view model or field reads as 0.
                    vmDiamondCountGet = (vmDiamondCount != null) ? vmDiamondCount.get() : 0;
            }
            else {
                vmDiamondCountGet = 0;
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read vm.goldCount.get()
                    ObservableInt vmGoldCount = (vm != null) ? vm.goldCount : null;
                    updateRegistration(2, vmGoldCount);
                    vmGoldCountGet = (vmGoldCount != null) ? vmGoldCount.get() : 0;
            }
            else {
                vmGoldCountGet = 0;
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read vm.answer.get()
                    ObservableField<AnswerBean> vmAnswer = (vm != null) ? vm.answer : null;
                    updateRegistration(3, vmAnswer);
                    AnswerBean vmAnswerGet = (vmAnswer != null) ? vmAnswer.get() : null;

                QuestionBean vmAnswerGetQuestion;
                // The question is reached only through the answer, so a new question is picked up
                // only when the answer observable itself fires.
                if (vmAnswerGet != null) {
                        vmAnswerT406 = vmAnswerGet.getT406();
                        vmAnswerGetQuestion = vmAnswerGet.getQuestion();
                }
                else {
                        vmAnswerGetQuestion = null;
                        vmAnswerT406 = null;
                }
                Integer vmAnswerGetQuestionNumber;
                if (vmAnswerGetQuestion != null) {
                        vmAnswerQuestionTitle = vmAnswerGetQuestion.getTitle();
                        vmAnswerGetQuestionNumber = vmAnswerGetQuestion.getNumber();
                }
                else {
                        vmAnswerGetQuestionNumber = null;
                        vmAnswerQuestionTitle = null;
                }
                // The question number is an Integer and is passed unchanged to the question_number
                // format, including null when there is no answer or no question.
                vmAnswerQuestionNumberString = questionNumberView.getResources().getString(R.string.question_number, vmAnswerGetQuestionNumber);
            }
            else {
                vmAnswerQuestionNumberString = null;
                vmAnswerT406 = null;
                vmAnswerQuestionTitle = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read vm.options
                    if (vm != null) {
                        // itemBinding is read with the options but is not registered, so only a
                        // change to the options list (bit 0x20) or a new view model causes the
                        // adapter to be set again.
                        vmItemBinding = vm.itemBinding;
                        vmOptions = vm.options;
                    }
                    else {
                        vmItemBinding = null;
                        vmOptions = null;
                    }
                    // Registration index 5 routes the list's change callbacks to
                    // onChangeVmOptions.
                    updateRegistration(5, vmOptions);
            }
            else {
                vmItemBinding = null;
                vmOptions = null;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read vm.score.get()
                    ObservableInt vmScore = (vm != null) ? vm.score : null;
                    // Registered as index 4 although it is read after the options; only the index
                    // has to match onFieldChange, not the order of reads.
                    updateRegistration(4, vmScore);
                    vmScoreGet = (vmScore != null) ? vmScore.get() : 0;
            }
            else {
                vmScoreGet = 0;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read vm.lives.get()
                    ObservableInt vmLives = (vm != null) ? vm.lives : null;
                    updateRegistration(6, vmLives);
                    vmLivesGet = (vmLives != null) ? vmLives.get() : 0;
            }
            else {
                vmLivesGet = 0;
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read vm.drawGold.get()
                    ObservableInt vmDrawGold = (vm != null) ? vm.drawGold : null;
                    updateRegistration(7, vmDrawGold);
                    vmDrawGoldGet = (vmDrawGold != null) ? vmDrawGold.get() : 0;
            }
            else {
                vmDrawGoldGet = 0;
            }
        }
        else {
            // No bit from 0x1 to 0x200 is set, so every value stays at its default and every
            // setter below is skipped.
            vmLivesGet = 0;
            vmScoreGet = 0;
            vmAnswerT406 = null;
            vmAnswerQuestionNumberString = null;
            vmUserInfoMonopolyNumString = null;
            vmUserInfoDiamondString = null;
            vmDiamondCountGet = 0;
            vmUserInfoCardNumString = null;
            signIconResource = 0;
            vmUserInfoMachineNumString = null;
            vmGoldCountGet = 0;
            vmUserInfoLotteryNumString = null;
            vmUserInfoGoldString = null;
            vmAnswerQuestionTitle = null;
            vmDrawGoldGet = 0;
            vmItemBinding = null;
            vmOptions = null;
        }
        // Each apply block repeats its section's mask, so views are written only with values read
        // in this pass, never with the defaults of a skipped section.
        if ((dirtyFlags & 0x301L) != 0) {
            this.signIcon.setImageResource(signIconResource);
            TextViewBindingAdapter.setText(cardNumText, vmUserInfoCardNumString);
            TextViewBindingAdapter.setText(goldText, vmUserInfoGoldString);
            TextViewBindingAdapter.setText(diamondText, vmUserInfoDiamondString);
            TextViewBindingAdapter.setText(lotteryNumText, vmUserInfoLotteryNumString);
            TextViewBindingAdapter.setText(monopolyNumText, vmUserInfoMonopolyNumString);
            TextViewBindingAdapter.setText(machineNumText, vmUserInfoMachineNumString);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(questionTitleView, vmAnswerQuestionTitle);
            TextViewBindingAdapter.setText(questionNumberView, vmAnswerQuestionNumberString);
            TextViewBindingAdapter.setText(answerT406Text, vmAnswerT406);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The four trailing nulls leave the library's optional adapter arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.answerList, vmItemBinding, vmOptions, null, null, null, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Bit 0x4 drives all four gold layouts from the same single value.
            this.goldLayout1.setVisibility(vmGoldCountGet);
            this.goldLayout2.setVisibility(vmGoldCountGet);
            this.goldLayout3.setVisibility(vmGoldCountGet);
            this.goldLayout4.setVisibility(vmGoldCountGet);
        }
        // Score, diamond count, lives and draw gold each drive one view's setVisibility under
        // their own bit.
        if ((dirtyFlags & 0x310L) != 0) {
            this.cardNumText.setVisibility(vmScoreGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.lotteryNumText.setVisibility(vmDiamondCountGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.monopolyNumText.setVisibility(vmLivesGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.machineNumText.setVisibility(vmDrawGoldGet);
        }
    }
}
