/*
 * Holds the quiz tab's view references and its QuizViewModel variable for a concrete binding to
 * fill. The constructor takes every view of the layout in layout order but keeps only eighteen of
 * them in fields. The header, background, entry-icon and container views it receives are not
 * stored, and reportButton is not assigned here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.qr.luckyquiz.widget.CountDownCircleView;

import app.quiz.QuizViewModel;

/**
 * Base for the quiz home tab: the user's counters, the sign icon, the answer list and the four
 * entry badges, with the QuizViewModel variable.
 */
public abstract class QuizPageBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView signIcon;

    @NonNull
    public final RecyclerView answerList;

    /**
     * goldLayout1 to goldLayout4 come from positions spread across the RelativeLayout arguments,
     * not consecutive ones, so their numbers do not follow argument order.
     */
    @NonNull
    public final RelativeLayout goldLayout1;

    @NonNull
    public final RelativeLayout goldLayout2;

    @NonNull
    public final RelativeLayout goldLayout3;

    @NonNull
    public final RelativeLayout goldLayout4;

    @NonNull
    public final TextView cardNumText;

    @NonNull
    public final TextView goldText;

    @NonNull
    public final TextView diamondText;

    @NonNull
    public final TextView machineNumText;

    @NonNull
    public final TextView lotteryNumText;

    @NonNull
    public final TextView monopolyNumText;

    @NonNull
    public final TextView answerT406Text;

    @NonNull
    public final CountDownCircleView countDownView;

    /**
     * audioButton, hintButton, luckyButton and interactiveButton are filled from the ivAudio,
     * ivHint, ivLucky and ivInteractive arguments.
     */
    @NonNull
    public final ImageView audioButton;

    @NonNull
    public final ImageView hintButton;

    @NonNull
    public final ImageView luckyButton;

    @NonNull
    public final ImageView interactiveButton;

    /** The report-a-wrong-question button (set by the concrete binding). */
    public ImageView reportButton;

    @Bindable
    public QuizViewModel viewModel;

    /**
     * Arguments must arrive in exactly this order because many share a type. Swapping two
     * RelativeLayout or TextView arguments still compiles but binds the wrong view; for example,
     * goldLayout4 sits between rlEntryMachine and rlEntryLottery.
     */
    public QuizPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CountDownCircleView countDownView, ConstraintLayout clHeader, ImageView ivHeaderBg, ImageView ivGold, ImageView ivDiamond, ImageView ivQuestionBg, ImageView ivEntryMachine, ImageView ivEntryCard, ImageView ivEntryMonopoly, ImageView ivEntryLottery, ImageView ivAudio, RelativeLayout rlCountDown, ImageView signIcon, ImageView ivHint, ImageView ivInteractive, ImageView ivInteractiveClose, RelativeLayout rlInteractive, ImageView ivLucky, LinearLayout llOptions, LinearLayout llQuestion, LottieAnimationView lottieView, NestedScrollView nestedScroll, RecyclerView answerList, RelativeLayout rlEntryCard, RelativeLayout rlEntryMachine, RelativeLayout goldLayout4, RelativeLayout rlEntryLottery, RelativeLayout goldLayout1, RelativeLayout goldLayout3, RelativeLayout rlEntryMonopoly, RelativeLayout goldLayout2, RelativeLayout rlQuestion, View statusBar, TextView cardNumText, TextView goldText, TextView diamondText, TextView machineNumText, TextView lotteryNumText, TextView monopolyNumText, TextView answerT406Text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signIcon = signIcon;
        this.answerList = answerList;
        this.goldLayout1 = goldLayout1;
        this.goldLayout2 = goldLayout2;
        this.goldLayout3 = goldLayout3;
        this.goldLayout4 = goldLayout4;
        this.cardNumText = cardNumText;
        this.goldText = goldText;
        this.diamondText = diamondText;
        this.machineNumText = machineNumText;
        this.lotteryNumText = lotteryNumText;
        this.monopolyNumText = monopolyNumText;
        this.answerT406Text = answerT406Text;
        this.countDownView = countDownView;
        this.audioButton = ivAudio;
        this.hintButton = ivHint;
        this.luckyButton = ivLucky;
        this.interactiveButton = ivInteractive;
    }
}
