/*
 * Applies observed values to thirteen different screens. Each constructor fixes a kind code for
 * one owner type, and onChanged uses that code to cast both the owner and the incoming value
 * before it updates views, starts another activity or sends a request. The handler holds no state
 * beyond its two final fields. It reads and writes the owner's own fields (binding, view model,
 * timers, tab lists) directly, so the owner's binding must already exist whenever a value arrives.
 * Four kinds only end a pull-to-refresh. The invite, lottery, slots and withdraw kinds rebuild
 * large parts of their screen from one bean.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import base.BaseActivity;
import base.BaseDialogFragment;

import app.databinding.DiamondDetailBinding;
import app.databinding.InventDetailBinding;
import app.databinding.InventLotteryBinding;
import binding.InviteBinding;
import binding.ListPageBinding;
import binding.RecordPageBinding;
import binding.StepCountBinding;
import databinding.SuperSlotsBinding;
import binding.WithdrawBinding;

import app.api.InviteApi;

import com.facebook.login.g_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.qr.luckyquiz.bean.AdWebBean;
import com.qr.luckyquiz.bean.LanneNexBeanV2;
import com.qr.luckyquiz.bean.InventLotteryBean;
import com.qr.luckyquiz.bean.RankAwardBean;
import com.qr.luckyquiz.bean.SlotPrideBean;
import com.qr.luckyquiz.bean.StepCountBean;
import com.qr.luckyquiz.bean.WithdrawBean;
import com.qr.luckyquiz.support.CountDownHelper;
import com.qr.luckyquiz.ui.invent_lottery.InventLotteryActivity;
import com.qr.luckyquiz.ui.main.MainActivity;
import com.qr.luckyquiz.ui.personal.diamond_detail.DiamondDetailActivity;
import com.qr.luckyquiz.ui.personal.invent_detail.InventDetailActivity;
import com.qr.luckyquiz.ui.task.ad_web.WebAdListActivity;
import com.qr.luckyquiz.ui.task.ad_web.detail.AdWebViewActivity;
import com.qr.luckyquiz.ui.task.slots.SuperSlotsActivity;
import com.qr.luckyquiz.ui.withdraw.WithdrawActivity;

import app.util.AdIdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

import listpage.ListPageFragment;
import app.bellalix.RankAwardDialog;
import app.bellalix.RankAwardViewModel;
import recordpage.RecordPageFragment;
import report.ReportErrorDialog;
import app.dialog.RewardDialog;
import stepcount.StepCountFragment;
import withdrawpage.WithdrawItemFragment;
import app.withdraw.WithdrawPagerAdapter;
import com.qr.luckyquiz.R;

/**
 * Observer shared by several screens; {@link #kind} selects which screen
 * {@link #owner} is and how a new value is applied to it.
 */
public final class ChangeHandler implements Observer {
    /**
     * Branch selector from 0 to 12, set only by the constructors. Kind 12 has no case label of its
     * own and is handled by the default branch.
     */
    public final int kind;
    /**
     * The screen or dialog being updated. Each constructor pairs a kind with its own parameter
     * type, so the cast at the top of every branch matches the object stored here.
     */
    public final Object owner;

    /**
     * The runtime type of value depends on kind: a config bean, a Boolean, a list item, an
     * Integer, or something ignored entirely by the refresh-only kinds. Every branch returns, so
     * no branch falls through into the next.
     */
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                {
                    // Invite screen: stores the home id and draws the combined coin reward as a
                    // row of digit images.
                    InventFragment fragment = (InventFragment) owner;
                    LanneNexBeanV2 config = (LanneNexBeanV2) value;
                    config.getShareUrl();
                    fragment.homeId = config.getHomeId();
                    int inviteLargeGoldCoins = config.getInviteLargeGoldCoins();
                    // The two coin amounts are added before being turned into text. For example,
                    // 500 to activate plus 1500 large gives "2000", which is then drawn digit by
                    // digit.
                    String coins = String.valueOf(config.getInviteToActivateGoldCoins() + inviteLargeGoldCoins);
                    LinearLayout digitsLayout = ((InviteBinding) fragment.binding).coinDigits;
                    // Clearing first keeps a second emission from appending another set of digits
                    // after the old ones.
                    if (digitsLayout != null) {
                        digitsLayout.removeAllViews();
                    }
                    // one image per digit of the coin amount
                    int length = coins.length();
                    int next;
                    // Each pass takes one character. "2000" yields the image resources
                    // invitation_2, invitation_0, invitation_0 and invitation_0, looked up by name
                    // in the mipmap folder of the app's own package.
                    for (int i = 0; i < length; i = next) {
                        next = i + 1;
                        CharSequence digit = coins.subSequence(i, next);
                        ImageView view = new ImageView(fragment.getActivity());
                        Activity activity = fragment.getActivity();
                        // When the fragment is detached, getActivity returns null. The ImageView
                        // is then still added but gets no image.
                        if (activity != null) {
                            view.setImageResource(activity.getResources()
                                    .getIdentifier("invitation_" + digit, "mipmap", activity.getPackageName()));
                        }
                        ((InviteBinding) fragment.binding).coinDigits.addView(view);
                    }
                    return;
                }
            case 1:
                {
                    // Report dialog: only Boolean.TRUE acts; false or null leave the dialog open.
                    ReportErrorDialog dialog = (ReportErrorDialog) owner;
                    Boolean reported = (Boolean) value;
                    if (Objects.equals(reported, Boolean.TRUE)) {
                        Log.d("xxxx", "report_error_event " + dialog.listener);
                        // The dialog is dismissed before the listener runs, and the listener then
                        // receives the content that was reported. With no listener set, the dialog
                        // just closes.
                        dialog.dismiss();
                        ReportErrorDialog.Listener listener = dialog.listener;
                        if (listener != null) {
                            listener.onReported(dialog.reportContent);
                        }
                    }
                    return;
                }
            case 2:
                {
                    // The list page only needs its pull-to-refresh indicator stopped; the value is
                    // not read.
                    BaseDialogFragment fragment = (ListPageFragment) owner;
                    ((ListPageBinding) fragment.binding).refreshLayout.finishRefresh();
                    return;
                }
            case 3:
                {
                    // Rank award dialog: only an item with status 3 causes a draw request. Items
                    // with any other status are ignored.
                    BaseDialogFragment fragment = (RankAwardDialog) owner;
                    RankAwardBean.ItemBean item = (RankAwardBean.ItemBean) value;
                    if (item.getStatus() == 3) {
                        RankAwardViewModel viewModel = (RankAwardViewModel) fragment.viewModel;
                        // The item's number selects which rank reward drawRank requests. The view
                        // model's launch runs that call together with the given resource id.
                        int no = item.getNo();
                        Object api = viewModel.getApi();
                        viewModel.launch(((InviteApi) api).drawRank(no), 2131362712);
                    }
                    return;
                }
            case 4:
                {
                    BaseDialogFragment fragment = (RecordPageFragment) owner;
                    ((RecordPageBinding) fragment.binding).refreshLayout.finishRefresh();
                    return;
                }
            case 5:
                {
                    // Step counter: stores the step count, then switches the claim button to its
                    // active background with white text.
                    StepCountFragment fragment = (StepCountFragment) owner;
                    StepCountBean bean = (StepCountBean) value;
                    fragment.stepCount = bean.getNum();
                    ((StepCountBinding) fragment.binding).claimButton.setBackgroundResource(R.drawable.stepcount_claim_active);
                    ((StepCountBinding) fragment.binding).claimButton.setTextColor(Color.parseColor("#ffffff"));
                    ((StepCountBinding) fragment.binding).claimButton.setOnClickListener(new g_2(fragment));
                    return;
                }
            case 6:
                {
                    // Invite lottery: the bean is kept on the activity, and its rule text is
                    // copied out for later use.
                    InventLotteryActivity activity = (InventLotteryActivity) owner;
                    InventLotteryBean bean = (InventLotteryBean) value;
                    activity.lotteryBean = bean;
                    activity.ruleText = bean.getT4301();
                    // The four chest views are held in turntable order, so index i pairs with
                    // turntable entry i. The turntable list must hold exactly four entries: the
                    // progress bars below read indexes 0 to 3, and this vector has only four
                    // slots.
                    Vector<ImageView> chests = new Vector<>();
                    chests.add(((InventLotteryBinding) activity.binding).chest1);
                    chests.add(((InventLotteryBinding) activity.binding).chest2);
                    chests.add(((InventLotteryBinding) activity.binding).chest3);
                    chests.add(((InventLotteryBinding) activity.binding).chest4);
                    ((CountDownHelper) activity.countDownTimer.getValue()).setTotalMillis(bean.getCountDown() * 1000L);
                    ((CountDownHelper) activity.countDownTimer.getValue()).resume();
                    int size = bean.getTurntableList().size();
                    for (int i = 0; i < size; i++) {
                        // Type 1 uses chest_1 directly. Any other type resolves a mipmap by name,
                        // so type 3 loads chest_3.
                        if (((InventLotteryBean.Turntable) bean.getTurntableList().get(i)).getType() == 1) {
                            chests.get(i).setImageResource(R.mipmap.chest_1);
                        } else {
                            chests.get(i)
                                    .setImageResource(activity.getResources()
                                    .getIdentifier("chest_"
                                    + ((InventLotteryBean.Turntable) bean.getTurntableList().get(i)).getType(),
                                    "mipmap", activity.getPackageName()));
                        }
                    }
                    // The raw button state is stored. State 1 shows the go image, 2 shows the
                    // share image, and both show the tip. State 3 shows the done image and hides
                    // the tip. Any other value leaves the button and the tip as they were.
                    activity.lotteryMode = bean.getTurntableBtn();
                    int turntableBtn = bean.getTurntableBtn();
                    if (turntableBtn != 1) {
                        if (turntableBtn != 2) {
                            if (turntableBtn == 3) {
                                ((InventLotteryBinding) activity.binding).wheelView.spinButton.setImageResource(R.mipmap.turntable_done);
                                ((InventLotteryBinding) activity.binding).spinTip.setVisibility(View.GONE);
                            }
                        } else {
                            ((InventLotteryBinding) activity.binding).wheelView.spinButton.setImageResource(R.mipmap.turntable_share);
                            ((InventLotteryBinding) activity.binding).spinTip.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ((InventLotteryBinding) activity.binding).wheelView.spinButton.setImageResource(R.mipmap.turntable_go);
                        ((InventLotteryBinding) activity.binding).spinTip.setVisibility(View.VISIBLE);
                    }
                    // each bar covers the span between two consecutive turntable positions
                    ((InventLotteryBinding) activity.binding).progress1
                            .setMax(((InventLotteryBean.Turntable) bean.getTurntableList().get(0)).getPosition());
                    ((InventLotteryBinding) activity.binding).progress2
                            .setMax(((InventLotteryBean.Turntable) bean.getTurntableList().get(1)).getPosition()
                            - ((InventLotteryBean.Turntable) bean.getTurntableList().get(0)).getPosition());
                    ((InventLotteryBinding) activity.binding).progress3
                            .setMax(((InventLotteryBean.Turntable) bean.getTurntableList().get(2)).getPosition()
                            - ((InventLotteryBean.Turntable) bean.getTurntableList().get(1)).getPosition());
                    ((InventLotteryBinding) activity.binding).progress4
                            .setMax(((InventLotteryBean.Turntable) bean.getTurntableList().get(3)).getPosition()
                            - ((InventLotteryBean.Turntable) bean.getTurntableList().get(2)).getPosition());
                    // The luck value fills bars in order. With positions 10, 30, 60, 100 and luck
                    // 45: the third branch matches because 45 lies in (30,60]. Bar 1 gets 10
                    // (full), bar 2 gets 30, which ProgressBar clamps to its maximum of 20 (full),
                    // bar 3 gets 45-30=15 of 30, and bar 4 gets 0.
                    if (bean.getTurntableLuck()
                            <= ((InventLotteryBean.Turntable) bean.getTurntableList().get(0)).getPosition()) {
                        ((InventLotteryBinding) activity.binding).progress1.setProgress(bean.getTurntableLuck());
                        ((InventLotteryBinding) activity.binding).progress2.setProgress(0);
                        ((InventLotteryBinding) activity.binding).progress3.setProgress(0);
                        ((InventLotteryBinding) activity.binding).progress4.setProgress(0);
                    } else if (bean.getTurntableLuck()
                            > ((InventLotteryBean.Turntable) bean.getTurntableList().get(0)).getPosition()
                            && bean.getTurntableLuck()
                            <= ((InventLotteryBean.Turntable) bean.getTurntableList().get(1)).getPosition()) {
                        ((InventLotteryBinding) activity.binding).progress1
                                .setProgress(((InventLotteryBean.Turntable) bean.getTurntableList().get(0))
                                .getPosition());
                        ((InventLotteryBinding) activity.binding).progress2
                                .setProgress(bean.getTurntableLuck()
                                - ((InventLotteryBean.Turntable) bean.getTurntableList().get(0)).getPosition());
                        ((InventLotteryBinding) activity.binding).progress3.setProgress(0);
                        ((InventLotteryBinding) activity.binding).progress4.setProgress(0);
                    } else if (bean.getTurntableLuck()
                            > ((InventLotteryBean.Turntable) bean.getTurntableList().get(1)).getPosition()
                            && bean.getTurntableLuck()
                            <= ((InventLotteryBean.Turntable) bean.getTurntableList().get(2)).getPosition()) {
                        ((InventLotteryBinding) activity.binding).progress1
                                .setProgress(((InventLotteryBean.Turntable) bean.getTurntableList().get(0))
                                .getPosition());
                        ((InventLotteryBinding) activity.binding).progress2
                                .setProgress(((InventLotteryBean.Turntable) bean.getTurntableList().get(1))
                                .getPosition());
                        ((InventLotteryBinding) activity.binding).progress3
                                .setProgress(bean.getTurntableLuck()
                                - ((InventLotteryBean.Turntable) bean.getTurntableList().get(1)).getPosition());
                        ((InventLotteryBinding) activity.binding).progress4.setProgress(0);
                    } else if (bean.getTurntableLuck()
                            > ((InventLotteryBean.Turntable) bean.getTurntableList().get(2)).getPosition()
                            && bean.getTurntableLuck()
                            <= ((InventLotteryBean.Turntable) bean.getTurntableList().get(3)).getPosition()) {
                        ((InventLotteryBinding) activity.binding).progress1
                                .setProgress(((InventLotteryBean.Turntable) bean.getTurntableList().get(0))
                                .getPosition());
                        ((InventLotteryBinding) activity.binding).progress2
                                .setProgress(((InventLotteryBean.Turntable) bean.getTurntableList().get(1))
                                .getPosition());
                        ((InventLotteryBinding) activity.binding).progress3
                                .setProgress(((InventLotteryBean.Turntable) bean.getTurntableList().get(2))
                                .getPosition());
                        ((InventLotteryBinding) activity.binding).progress4
                                .setProgress(bean.getTurntableLuck()
                                - ((InventLotteryBean.Turntable) bean.getTurntableList().get(2)).getPosition());
                    } else {
                        ((InventLotteryBinding) activity.binding).progress1
                                .setProgress(((InventLotteryBean.Turntable) bean.getTurntableList().get(0))
                                .getPosition());
                        ((InventLotteryBinding) activity.binding).progress2
                                .setProgress(((InventLotteryBean.Turntable) bean.getTurntableList().get(1))
                                .getPosition());
                        ((InventLotteryBinding) activity.binding).progress3
                                .setProgress(((InventLotteryBean.Turntable) bean.getTurntableList().get(2))
                                .getPosition());
                        ((InventLotteryBinding) activity.binding).progress4
                                .setProgress(((InventLotteryBean.Turntable) bean.getTurntableList().get(3))
                                .getPosition());
                    }
                    return;
                }
            case 7:
                {
                    // The diamond detail list only stops its refresh indicator.
                    BaseActivity activity = (DiamondDetailActivity) owner;
                    ((DiamondDetailBinding) activity.binding).refreshLayout.finishRefresh();
                    return;
                }
            case 8:
                {
                    // The invite detail list only stops its refresh indicator.
                    BaseActivity activity = (InventDetailActivity) owner;
                    ((InventDetailBinding) activity.binding).refreshLayout.finishRefresh();
                    return;
                }
            case 9:
                {
                    // Web ad list: a tapped item is logged to Firebase under its id, then opened
                    // in the web view activity.
                    WebAdListActivity activity = (WebAdListActivity) owner;
                    AdWebBean.Item item = (AdWebBean.Item) value;
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(item.getId()));
                    ((FirebaseAnalytics) activity.analytics.getValue()).logEvent("flat_web_ad", bundle);
                    Intent intent = new Intent(activity, AdWebViewActivity.class);
                    // Any "{gaid}" placeholder in the item URL is replaced with the text of the
                    // loaded advertising id before the URL is passed on.
                    intent.putExtra("KEY_URL", item.getUrl().replace("{gaid}", String.valueOf(AdIdLoader.adId)));
                    // The key names here must match the ones AdWebViewActivity reads back. The
                    // item's seconds travel under the key "abcSS".
                    intent.putExtra("abcSS", item.getSeconds());
                    intent.putExtra("id", item.getId());
                    intent.putExtra("gold", item.getGold());
                    intent.putExtra("status", item.getStatus());
                    activity.startActivity(intent);
                    return;
                }
            case 10:
                {
                    // Slots: a null bean resets the spin button to its enabled ready state. A
                    // non-null bean is the result of a finished spin.
                    SuperSlotsActivity activity = (SuperSlotsActivity) owner;
                    SlotPrideBean bean = (SlotPrideBean) value;
                    if (bean == null) {
                        ((SuperSlotsBinding) activity.binding).spinText.setText(activity.getString(R.string.slots_ready));
                        ((SuperSlotsBinding) activity.binding).spinText.setTextColor(Color.parseColor("#992E0D"));
                        ((SuperSlotsBinding) activity.binding).spinButton.setBackground(activity.getDrawable(R.mipmap.slots_spin_on));
                        ((SuperSlotsBinding) activity.binding).spinButton.setEnabled(true);
                    } else {
                        // The reward dialog is shown only while the activity is still alive. The
                        // two result fields are updated only in that case, so a spin that finishes
                        // during shutdown leaves them unchanged.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            RewardDialog.Companion companion = RewardDialog.Companion;
                            int drawGold = bean.getDrawGold();
                            int multiple = bean.getDouble();
                            String title = activity.getString(R.string.slots_reward_button);
                            // The draw gold and the multiplier from the bean are passed to the
                            // dialog together with the button title; the other arguments are fixed
                            // values.
                            BaseDialogFragment dialog = companion.newInstance(0, drawGold, 6, multiple, title, 0);
                            activity.resultA = bean.getDrawGold();
                            activity.resultB = bean.getDouble();
                            dialog.show(activity.getSupportFragmentManager());
                        }
                        // Spins remaining: the button returns to its ready look and spinMode takes
                        // the machine's same-number value. Otherwise the button goes dark and is
                        // disabled until the countdown ends.
                        if (bean.getMachine().getMachineNum() > 0) {
                            ((SuperSlotsBinding) activity.binding).spinText.setText(activity.getString(R.string.slots_ready));
                            ((SuperSlotsBinding) activity.binding).spinText.setTextColor(Color.parseColor("#992E0D"));
                            ((SuperSlotsBinding) activity.binding).spinButton.setBackground(activity.getDrawable(R.mipmap.slots_spin_on));
                            activity.spinMode = bean.getMachine().getSameNum();
                        } else {
                            ((SuperSlotsBinding) activity.binding).spinButton.setBackground(activity.getDrawable(R.mipmap.slots_spin_off));
                            ((SuperSlotsBinding) activity.binding).spinText.setTextColor(Color.parseColor("#FFFFFF"));
                            // The countdown is given in seconds. Here the conversion uses int
                            // arithmetic before being passed to setTotalMillis.
                            activity.getCountDownTimer().setTotalMillis(bean.getMachine().getCountDown() * 1000);
                            activity.getCountDownTimer().resume();
                            ((SuperSlotsBinding) activity.binding).spinButton.setEnabled(false);
                        }
                    }
                    return;
                }
            case 11:
                {
                    // Withdraw screen: builds one tab and one page per withdraw item, then wires
                    // the pager, the tab strip and the default selection.
                    WithdrawActivity activity = (WithdrawActivity) owner;
                    WithdrawBean bean = (WithdrawBean) value;
                    Collection<WithdrawBean.Item> items = bean.getItem();
                    // A null or empty item list leaves the screen untouched.
                    if (items != null && !items.isEmpty()) {
                        List<WithdrawBean.Item> itemList = bean.getItem();
                        int size = itemList.size();
                        for (int i = 0; i < size; i++) {
                            // A title is added only when the item has a name. A page is created
                            // only when the item has both an id and a name.
                            String name = ((WithdrawBean.Item) bean.getItem().get(i)).getName();
                            if (name != null) {
                                activity.tabTitles.add(name);
                            }
                            Number id = ((WithdrawBean.Item) bean.getItem().get(i)).getId();
                            WithdrawItemFragment page = null;
                            if (id != null) {
                                int intValue = id.intValue();
                                String pageName = ((WithdrawBean.Item) bean.getItem().get(i)).getName();
                                if (pageName != null) {
                                    // Every page receives the same rule list from the bean,
                                    // alongside its own id and name.
                                    ArrayList<String> text201 = bean.getText201();
                                    page = new WithdrawItemFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("PARAM_ID", intValue);
                                    bundle.putString("PARAM_NAME", pageName);
                                    bundle.putStringArrayList("PARAM_RULE", text201);
                                    page.setArguments(bundle);
                                }
                            }
                            if (page != null) {
                                activity.fragments.add(page);
                            }
                        }
                        // The adapter receives the activity's own lists. Tabs and pages therefore
                        // reflect everything those lists hold when this runs.
                        WithdrawPagerAdapter adapter = new WithdrawPagerAdapter(activity.getSupportFragmentManager(), activity.fragments, activity.tabTitles);
                        ((WithdrawBinding) activity.binding).viewPager.setAdapter(adapter);
                        WithdrawBinding binding = (WithdrawBinding) activity.binding;
                        binding.tabLayout.setViewPager(binding.viewPager);
                        ((WithdrawBinding) activity.binding).viewPager.addOnPageChangeListener(new WithdrawActivity.PageChangeListener(activity));
                        ((WithdrawBinding) activity.binding).viewPager.setCurrentItem(0);
                        ((WithdrawBinding) activity.binding).viewPager.setOffscreenPageLimit(1);
                        // The first tab's title is enlarged to 17sp and drawn in fake bold.
                        // getTitleView can return null, and then the styling is skipped.
                        TextView view = ((WithdrawBinding) activity.binding).tabLayout.getTitleView(0);
                        if (view != null) {
                            view.setTextSize(17.0F);
                            view.getPaint().setFakeBoldText(true);
                        }
                        ((WithdrawBinding) activity.binding).tabLayout.setCurrentTab(0);
                        ((WithdrawBinding) activity.binding).tabLayout.notifyDataSetChanged();
                        // When no selection is stored yet, the first tab's title becomes the
                        // selection. This reads index 0 of tabTitles, so at least one title must
                        // have been added.
                        if (TextUtils.isEmpty(activity.selectedName)) {
                            activity.selectedName = activity.tabTitles.get(0);
                        }
                    }
                    return;
                }
            default:
                {
                    // Withdraw page: an Integer 3 opens the invite lottery. Any other value, null
                    // included, opens the main screen with goToType 2. Objects.equals boxes the
                    // literal as an Integer, so a Long 3 would take the main-screen path.
                    Fragment fragment = (WithdrawItemFragment) owner;
                    if (!Objects.equals(value, 3)) {
                        Intent intent = new Intent(fragment.getActivity(), MainActivity.class);
                        intent.putExtra("goToType", 2);
                        Activity activity = fragment.getActivity();
                        // A detached fragment has no activity, so nothing is started.
                        if (activity != null) {
                            activity.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(fragment.getActivity(), InventLotteryActivity.class);
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.startActivity(intent);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Each constructor binds one owner type to a fixed kind. Overload resolution on the argument's
     * static type picks the kind, so callers never pass a code themselves.
     */
    public ChangeHandler(RankAwardDialog owner) {
        kind = 3;
        this.owner = owner;
    }

    public ChangeHandler(RecordPageFragment owner) {
        kind = 4;
        this.owner = owner;
    }

    public ChangeHandler(InventLotteryActivity owner) {
        kind = 6;
        this.owner = owner;
    }

    public ChangeHandler(DiamondDetailActivity owner) {
        kind = 7;
        this.owner = owner;
    }

    public ChangeHandler(InventDetailActivity owner) {
        kind = 8;
        this.owner = owner;
    }

    public ChangeHandler(WebAdListActivity owner) {
        kind = 9;
        this.owner = owner;
    }

    public ChangeHandler(SuperSlotsActivity owner) {
        kind = 10;
        this.owner = owner;
    }

    public ChangeHandler(WithdrawActivity owner) {
        kind = 11;
        this.owner = owner;
    }

    public ChangeHandler(StepCountFragment owner) {
        kind = 5;
        this.owner = owner;
    }

    /**
     * Kind 12 has no case label; onChanged sends it to the default branch.
     */
    public ChangeHandler(WithdrawItemFragment owner) {
        kind = 12;
        this.owner = owner;
    }

    /**
     * Kind 0 is the invite screen that draws the digit images.
     */
    public ChangeHandler(InventFragment owner) {
        kind = 0;
        this.owner = owner;
    }

    /**
     * Kind 1 dismisses the report dialog and notifies its listener on success.
     */
    public ChangeHandler(ReportErrorDialog owner) {
        kind = 1;
        this.owner = owner;
    }

    /**
     * Kind 2 only ends the list page's refresh.
     */
    public ChangeHandler(ListPageFragment owner) {
        kind = 2;
        this.owner = owner;
    }
}
