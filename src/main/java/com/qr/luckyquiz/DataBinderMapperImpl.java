/*
 * Maps layout resource ids and root-view tags to data-binding classes, so that inflating any of
 * the 79 layouts registered here yields its matching ViewDataBinding. A getDataBinder call first
 * turns the resource id into a small local code from 1 to 79 through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then switches on that code, checks that the root view's tag is the one expected
 * "layout/<name>_0" string, and constructs the binding. getLayoutId runs the reverse path, from
 * tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads the
 * two-entry InnerBrLookup table. All three tables are static and shared by every instance, and
 * collectDependencies returns five further mappers, built afresh on each call.
 */
package com.qr.luckyquiz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AboutusActivityBinding;
import app.databinding.LotteryActivityBinding;
import app.databinding.AccountConfirmDialogBinding;
import app.databinding.MonopolyRulesDialogBinding;
import app.databinding.QuizPageBinding;
import app.databinding.RankAwardItemBinding;
import app.databinding.SelectableTextBinding;
import app.databinding.MainActivityBindingImpl;
import app.databinding.AlipayAccountDialogBinding;
import app.databinding.MonopolyStepcountDialogBinding;
import app.databinding.InventFragmentBinding;
import app.databinding.RewardItemBinding;
import app.databinding.WebLoadingBinding;
import app.databinding.ResultDialogBinding;
import app.databinding.NativeAdDialogBinding;
import app.databinding.PersonalFragmentBinding;
import app.databinding.SlotsRecordItemBinding;
import app.databinding.CoinDetailActivityBinding;
import app.databinding.WebPageBinding;
import app.databinding.PrivacyWebActivityBinding;
import app.databinding.AnsTipsDialogBinding;
import app.databinding.NewbieDialogBinding;
import app.databinding.TaskFragmentBinding;
import app.databinding.TaskSignItemBinding;
import app.databinding.DiamondDetailActivityBinding;
import app.databinding.RankinventDetailActivityBinding;
import app.databinding.DownloadAdDialogBinding;
import app.databinding.PointRewardDialogBinding;
import app.databinding.WithdrawFragmentBinding;
import app.databinding.WebAdItemBinding;
import app.databinding.FeedListActivityBinding;
import app.databinding.FeedbackActivityBinding;
import app.databinding.ReportErrorActivityBinding;
import app.databinding.EditInventDialogBinding;
import app.databinding.RankRewardrecordDialogBinding;
import app.databinding.FeedListItemBinding;
import app.databinding.ItemTextBinding;
import app.databinding.ScratchCardBinding;
import app.databinding.RatingDialogBindingImpl;
import app.databinding.RewardDialogBindingImpl;
import app.databinding.InventRankuserItemBinding;
import app.databinding.LayoutAnsItemBinding;
import app.databinding.FeedbackDetailActivityBinding;
import app.databinding.SignActivityBinding;
import app.databinding.LanguageSettingDialogBinding;
import app.databinding.ShareDialogBinding;
import app.databinding.InventUserItemBinding;
import app.databinding.LayoutItemAccountTypeBinding;
import app.databinding.HelpCenterActivityBinding;
import app.databinding.SuperSlotsActivityBinding;
import app.databinding.LoginDialogBinding;
import app.databinding.SlotsRecordDialogBinding;
import app.databinding.MonopolyMyawardItemBinding;
import app.databinding.LayoutItemCardDetailBinding;
import app.databinding.InventDetailActivityBinding;
import app.databinding.WebAdListActivityBinding;
import app.databinding.LotteryRuleDialogBinding;
import app.databinding.StartAnsDialogBinding;
import app.databinding.MonopolyStepcountItemBinding;
import app.databinding.LayoutItemCoinDetailBinding;
import app.databinding.InventLotteryActivityBinding;
import app.databinding.WebActivityBinding;
import app.databinding.MonopolyBuyenergyDialogBinding;
import app.databinding.StartAnsNewsDialogBinding;
import app.databinding.NewTaskItemBinding;
import app.databinding.LayoutItemDiamondDetailBinding;
import app.databinding.RankListBinding;
import app.databinding.WithdrawActivityBinding;
import app.databinding.MonopolyMyawardDialogBinding;
import app.databinding.UpdateDialogBinding;
import app.databinding.PassItemBinding;
import app.databinding.LayoutItemWithdrawBinding;
import app.databinding.LanguageActivityBinding;
import app.databinding.WithdrawDetailActivityBinding;
import app.databinding.MonopolyMysteryboxDialogBinding;
import app.databinding.WebAdNotCompleteDialogBinding;
import app.databinding.RankItemBinding;
import app.databinding.WithdrawItemBinding;
import app.databinding.LauncherActivityBinding;

/**
 * Answers only for the layouts registered below: a layout id outside INTERNAL_LAYOUT_ID_LOOKUP
 * gives null from both getDataBinder overloads, and an unknown tag gives 0 from getLayoutId.
 * Adding a layout means touching four places that must agree: a new LAYOUT_ constant, a put in the
 * static block, a switch case with the exact tag literal, and a put in InnerLayoutIdLookup. If any
 * of these is missed, the layout either binds to nothing or cannot be found from its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes run densely from 1 to 79 with no gaps, and 0 is left unused. That matters
     * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any code
     * not greater than 0 as a layout this mapper does not handle.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;
    private static final int LAYOUT_ACTIVITYADWEBVIEW = 2;
    private static final int LAYOUT_ACTIVITYCOINDETAIL = 3;
    private static final int LAYOUT_ACTIVITYDIAMONDDETAIL = 4;
    private static final int LAYOUT_ACTIVITYFEEDLIST = 5;
    private static final int LAYOUT_ACTIVITYFEEDBACK = 6;
    private static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 7;
    private static final int LAYOUT_ACTIVITYHELPCENTER = 8;
    private static final int LAYOUT_ACTIVITYINVENTDETAIL = 9;
    private static final int LAYOUT_ACTIVITYINVENTLOTTERY = 10;
    private static final int LAYOUT_ACTIVITYINVENTRANK = 11;
    private static final int LAYOUT_ACTIVITYLANGUAGE = 12;
    private static final int LAYOUT_ACTIVITYLAUNCHER = 13;
    private static final int LAYOUT_ACTIVITYLOTTERY = 14;
    /**
     * Code 15 is one of three layouts whose case constructs a class ending in Impl; the other two
     * are code 33, dialog_guide_evaluate, and code 46, dialog_reward_dialog.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 15;
    private static final int LAYOUT_ACTIVITYMONOPOLY = 16;
    private static final int LAYOUT_ACTIVITYPRIVACYWEB = 17;
    private static final int LAYOUT_ACTIVITYRANKINVENTDETAIL = 18;
    private static final int LAYOUT_ACTIVITYREPORTERROR = 19;
    private static final int LAYOUT_ACTIVITYSCRATCH = 20;
    private static final int LAYOUT_ACTIVITYSIGN = 21;
    private static final int LAYOUT_ACTIVITYSUPERSLOTS = 22;
    private static final int LAYOUT_ACTIVITYWEB = 23;
    private static final int LAYOUT_ACTIVITYWEBADLIST = 24;
    private static final int LAYOUT_ACTIVITYWITHDRAW = 25;
    private static final int LAYOUT_ACTIVITYWITHDRAWDETAIL = 26;
    /**
     * Codes are grouped by layout-name prefix, each group sorted by the rest of the name: 1 to 26
     * for activity_, 27 to 52 for dialog_, 53 to 57 for fragment_, 58 to 71 for item_ and 72 to 79
     * for layout_.
     */
    private static final int LAYOUT_DIALOGACCOUNTCONFIRM = 27;
    private static final int LAYOUT_DIALOGALIPAYACCOUNT = 28;
    private static final int LAYOUT_DIALOGANSPRIDE = 29;
    private static final int LAYOUT_DIALOGANSTIPS = 30;
    private static final int LAYOUT_DIALOGDOWNLOADAD = 31;
    private static final int LAYOUT_DIALOGEDITINVENT = 32;
    private static final int LAYOUT_DIALOGGUIDEEVALUATE = 33;
    private static final int LAYOUT_DIALOGLANGUAGESETTING = 34;
    private static final int LAYOUT_DIALOGLOGIN = 35;
    private static final int LAYOUT_DIALOGLOTTERYRULE = 36;
    private static final int LAYOUT_DIALOGMONOPOLYBUYENERGY = 37;
    private static final int LAYOUT_DIALOGMONOPOLYMYAWARD = 38;
    private static final int LAYOUT_DIALOGMONOPOLYMYSTERYBOX = 39;
    private static final int LAYOUT_DIALOGMONOPOLYRULES = 40;
    private static final int LAYOUT_DIALOGMONOPOLYSTEPCOUNT = 41;
    private static final int LAYOUT_DIALOGNATIVEAD = 42;
    private static final int LAYOUT_DIALOGNEWBIE = 43;
    private static final int LAYOUT_DIALOGPOINTREWARD = 44;
    private static final int LAYOUT_DIALOGRANKREWARDRECORD = 45;
    private static final int LAYOUT_DIALOGREWARDDIALOG = 46;
    private static final int LAYOUT_DIALOGSHARE = 47;
    private static final int LAYOUT_DIALOGSLOTSRECORD = 48;
    private static final int LAYOUT_DIALOGSTARTANS = 49;
    private static final int LAYOUT_DIALOGSTARTANSNEWS = 50;
    private static final int LAYOUT_DIALOGUPDATE = 51;
    private static final int LAYOUT_DIALOGWEBADNOTCOMPLETE = 52;
    private static final int LAYOUT_FRAGMENTHOME = 53;
    private static final int LAYOUT_FRAGMENTINVENT = 54;
    private static final int LAYOUT_FRAGMENTPERSONAL = 55;
    private static final int LAYOUT_FRAGMENTTASK = 56;
    private static final int LAYOUT_FRAGMENTWITHDRAW = 57;
    private static final int LAYOUT_ITEMFEEDLIST = 58;
    private static final int LAYOUT_ITEMINVENTRANKUSER = 59;
    private static final int LAYOUT_ITEMINVENTUSER = 60;
    private static final int LAYOUT_ITEMMONOPOLYMYAWARD = 61;
    private static final int LAYOUT_ITEMMONOPOLYSTEPCOUNT = 62;
    private static final int LAYOUT_ITEMNEWTASK = 63;
    private static final int LAYOUT_ITEMPASS = 64;
    private static final int LAYOUT_ITEMRANK = 65;
    private static final int LAYOUT_ITEMRANKREWARDRECORD = 66;
    private static final int LAYOUT_ITEMSIGN = 67;
    private static final int LAYOUT_ITEMSLOTSRECORD = 68;
    private static final int LAYOUT_ITEMTASKSIGN = 69;
    private static final int LAYOUT_ITEMWEBAD = 70;
    private static final int LAYOUT_ITEMWITHDRAWRULE = 71;
    private static final int LAYOUT_LAYOUTANSITEM = 72;
    private static final int LAYOUT_LAYOUTITEMACCOUNTTYPE = 73;
    private static final int LAYOUT_LAYOUTITEMCARDDETAIL = 74;
    private static final int LAYOUT_LAYOUTITEMCOINDETAIL = 75;
    private static final int LAYOUT_LAYOUTITEMDIAMONDDETAIL = 76;
    private static final int LAYOUT_LAYOUTITEMWITHDRAW = 77;
    private static final int LAYOUT_LAYOUTITEMWITHDRAWDETAIL = 78;
    /**
     * 79 is both the highest code and the number of layouts. The capacities given to
     * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys use the same number, so a new layout
     * should raise all three together, although a capacity is only an initial size and a larger
     * table still works.
     */
    private static final int LAYOUT_LAYOUTREPORTANSITEM = 79;

    /**
     * Keys are R.layout resource ids and values are the local codes above. The table is filled by
     * the static block that follows during class initialization, so it is complete before any
     * getDataBinder call can read it. Looking up an absent id returns 0 rather than throwing or
     * returning null.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

    static {
        // Each put pairs one layout resource with its code. For example, R.layout.activity_aboutus
        // maps to 1, so a later getDataBinder with that id enters case LAYOUT_ACTIVITYABOUTUS.
        // Putting the same resource twice keeps only the last code, and leaving one out makes
        // getDataBinder return null for that layout without checking its tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aboutus, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_webview, LAYOUT_ACTIVITYADWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_detail, LAYOUT_ACTIVITYCOINDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diamond_detail, LAYOUT_ACTIVITYDIAMONDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_list, LAYOUT_ACTIVITYFEEDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_detail, LAYOUT_ACTIVITYFEEDBACKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invent_detail, LAYOUT_ACTIVITYINVENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invent_lottery, LAYOUT_ACTIVITYINVENTLOTTERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventrank, LAYOUT_ACTIVITYINVENTRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery, LAYOUT_ACTIVITYLOTTERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monopoly, LAYOUT_ACTIVITYMONOPOLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_web, LAYOUT_ACTIVITYPRIVACYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rankinvent_detail, LAYOUT_ACTIVITYRANKINVENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_error, LAYOUT_ACTIVITYREPORTERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scratch, LAYOUT_ACTIVITYSCRATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_super_slots, LAYOUT_ACTIVITYSUPERSLOTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_ad_list, LAYOUT_ACTIVITYWEBADLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_detail, LAYOUT_ACTIVITYWITHDRAWDETAIL);
        // From here the dialog_ layouts take codes 27 to 52, in the same order as their constants.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_confirm, LAYOUT_DIALOGACCOUNTCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alipay_account, LAYOUT_DIALOGALIPAYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ans_pride, LAYOUT_DIALOGANSPRIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ans_tips, LAYOUT_DIALOGANSTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_ad, LAYOUT_DIALOGDOWNLOADAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_invent, LAYOUT_DIALOGEDITINVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_evaluate, LAYOUT_DIALOGGUIDEEVALUATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language_setting, LAYOUT_DIALOGLANGUAGESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_rule, LAYOUT_DIALOGLOTTERYRULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_monopoly_buyenergy, LAYOUT_DIALOGMONOPOLYBUYENERGY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_monopoly_myaward, LAYOUT_DIALOGMONOPOLYMYAWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_monopoly_mysterybox, LAYOUT_DIALOGMONOPOLYMYSTERYBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_monopoly_rules, LAYOUT_DIALOGMONOPOLYRULES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_monopoly_stepcount, LAYOUT_DIALOGMONOPOLYSTEPCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_native_ad, LAYOUT_DIALOGNATIVEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newbie, LAYOUT_DIALOGNEWBIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_point_reward, LAYOUT_DIALOGPOINTREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rank_rewardrecord, LAYOUT_DIALOGRANKREWARDRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_dialog, LAYOUT_DIALOGREWARDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_slots_record, LAYOUT_DIALOGSLOTSRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_start_ans, LAYOUT_DIALOGSTARTANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_start_ans_news, LAYOUT_DIALOGSTARTANSNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web_ad_not_complete, LAYOUT_DIALOGWEBADNOTCOMPLETE);
        // The five fragment_ layouts take codes 53 to 57.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invent, LAYOUT_FRAGMENTINVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
        // The item_ layouts take codes 58 to 71. Several of them bind to classes whose names
        // differ from the layout, such as item_sign to RewardItemBinding, so the switch below, not
        // the name, decides the type.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_list, LAYOUT_ITEMFEEDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invent_rankuser, LAYOUT_ITEMINVENTRANKUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invent_user, LAYOUT_ITEMINVENTUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monopoly_myaward, LAYOUT_ITEMMONOPOLYMYAWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monopoly_stepcount, LAYOUT_ITEMMONOPOLYSTEPCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_task, LAYOUT_ITEMNEWTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pass, LAYOUT_ITEMPASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank, LAYOUT_ITEMRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_rewardrecord, LAYOUT_ITEMRANKREWARDRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign, LAYOUT_ITEMSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slots_record, LAYOUT_ITEMSLOTSRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_sign, LAYOUT_ITEMTASKSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_web_ad, LAYOUT_ITEMWEBAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_rule, LAYOUT_ITEMWITHDRAWRULE);
        // The last eight entries, codes 72 to 79, are the layouts whose names start with layout_.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ans_item, LAYOUT_LAYOUTANSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_account_type, LAYOUT_LAYOUTITEMACCOUNTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_card_detail, LAYOUT_LAYOUTITEMCARDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_coin_detail, LAYOUT_LAYOUTITEMCOINDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_diamond_detail, LAYOUT_LAYOUTITEMDIAMONDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_withdraw, LAYOUT_LAYOUTITEMWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_withdraw_detail, LAYOUT_LAYOUTITEMWITHDRAWDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_ans_item, LAYOUT_LAYOUTREPORTANSITEM);
    }

    /**
     * Builds the binding for a layout with a single root view. It returns null without looking at
     * the view when layoutId is not one of the 79 registered ids. For a registered id the root
     * must carry a tag: a null tag throws RuntimeException, and any tag other than the one string
     * expected for that layout throws IllegalArgumentException naming the layout and the received
     * tag. For example, R.layout.item_pass gives code 64, the tag must equal "layout/item_pass_0",
     * and the result is a new PassItemBinding over component and view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layoutId yields 0 here, and the next test turns that into a null return
        // at the end of the method.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Because the codes start at 1, this test separates registered layouts from the 0 that an
        // absent key produces. The tag is only read inside this branch, so foreign layouts never
        // trigger the tag errors below.
        if(localizedLayoutId > 0) {
            // The tag is read once, before the switch, so the null check covers every case at
            // once. Each case then compares it with String.equals on the literal, which also
            // rejects a non-String tag such as an Integer without a ClassCastException.
            final Object tag = view.getTag();
            if(tag == null) {
                // A registered layout whose root view has no tag fails here, before any case is
                // chosen.
                throw new RuntimeException("view must have a tag");
            }
            // Each case has the same shape: compare the tag to the layout's one accepted literal,
            // construct the binding on a match, otherwise throw. The literals end in _0 and must
            // equal the keys in InnerLayoutIdLookup. Renaming one without the other breaks the
            // path from getLayoutId back to here.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUTUS: {
                    if ("layout/activity_aboutus_0".equals(tag)) {
                        // Binding class names here do not follow layout names: activity_aboutus is
                        // built with AboutusActivityBinding. The pairing is fixed only by this switch, so
                        // one cannot be inferred from the other when editing.
                        return new AboutusActivityBinding(component, view);
                    }
                    // Reached only when the tag is not null but differs from the literal above.
                    // For example, a root tagged "layout/activity_aboutus_1" ends here, with that
                    // text in the message.
                    throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADWEBVIEW: {
                    if ("layout/activity_ad_webview_0".equals(tag)) {
                        // activity_ad_webview is bound with WebLoadingBinding, a class whose name
                        // shares nothing with the layout's.
                        return new WebLoadingBinding(component, view);
                    }
                    // The message names the layout without the "layout/" prefix or "_0" suffix,
                    // followed by whatever tag was received, so the two can be compared when a
                    // mismatch is reported.
                    throw new IllegalArgumentException("The tag for activity_ad_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOINDETAIL: {
                    if ("layout/activity_coin_detail_0".equals(tag)) {
                        return new CoinDetailActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_coin_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDIAMONDDETAIL: {
                    if ("layout/activity_diamond_detail_0".equals(tag)) {
                        return new DiamondDetailActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_diamond_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDLIST: {
                    if ("layout/activity_feed_list_0".equals(tag)) {
                        return new FeedListActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feed_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new FeedbackActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACKDETAIL: {
                    if ("layout/activity_feedback_detail_0".equals(tag)) {
                        return new FeedbackDetailActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHELPCENTER: {
                    if ("layout/activity_help_center_0".equals(tag)) {
                        return new HelpCenterActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINVENTDETAIL: {
                    if ("layout/activity_invent_detail_0".equals(tag)) {
                        return new InventDetailActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_invent_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINVENTLOTTERY: {
                    if ("layout/activity_invent_lottery_0".equals(tag)) {
                        return new InventLotteryActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_invent_lottery is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINVENTRANK: {
                    if ("layout/activity_inventrank_0".equals(tag)) {
                        // activity_inventrank builds RankListBinding, while item_rank at code 65
                        // builds RankItemBinding, so the two rank layouts use separate types.
                        return new RankListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inventrank is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLANGUAGE: {
                    if ("layout/activity_language_0".equals(tag)) {
                        return new LanguageActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLAUNCHER: {
                    if ("layout/activity_launcher_0".equals(tag)) {
                        return new LauncherActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOTTERY: {
                    if ("layout/activity_lottery_0".equals(tag)) {
                        return new LotteryActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_lottery is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        // Unlike most cases, the class constructed here ends in Impl;
                        // dialog_guide_evaluate and dialog_reward_dialog follow the same pattern.
                        return new MainActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMONOPOLY: {
                    if ("layout/activity_monopoly_0".equals(tag)) {
                        // activity_monopoly is bound with WebPageBinding, not a Monopoly-prefixed
                        // class, while the monopoly dialogs and items further down each use a
                        // binding whose name starts with Monopoly.
                        return new WebPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_monopoly is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRIVACYWEB: {
                    if ("layout/activity_privacy_web_0".equals(tag)) {
                        return new PrivacyWebActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy_web is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRANKINVENTDETAIL: {
                    if ("layout/activity_rankinvent_detail_0".equals(tag)) {
                        return new RankinventDetailActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rankinvent_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREPORTERROR: {
                    if ("layout/activity_report_error_0".equals(tag)) {
                        return new ReportErrorActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_report_error is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSCRATCH: {
                    if ("layout/activity_scratch_0".equals(tag)) {
                        // activity_scratch builds ScratchCardBinding; only the exact tag
                        // "layout/activity_scratch_0" reaches this constructor.
                        return new ScratchCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scratch is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSIGN: {
                    if ("layout/activity_sign_0".equals(tag)) {
                        return new SignActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUPERSLOTS: {
                    if ("layout/activity_super_slots_0".equals(tag)) {
                        return new SuperSlotsActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_super_slots is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEB: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new WebActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBADLIST: {
                    if ("layout/activity_web_ad_list_0".equals(tag)) {
                        return new WebAdListActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_ad_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHDRAW: {
                    if ("layout/activity_withdraw_0".equals(tag)) {
                        // activity_withdraw is bound with WithdrawActivityBinding, and fragment_withdraw
                        // below uses a different class. The two withdraw layouts are not
                        // interchangeable here.
                        return new WithdrawActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHDRAWDETAIL: {
                    if ("layout/activity_withdraw_detail_0".equals(tag)) {
                        // activity_withdraw_detail maps to WithdrawDetailActivityBinding, while
                        // layout_item_withdraw_detail further down maps to WithdrawItemBinding.
                        // Names sharing a stem do not share a binding class.
                        return new WithdrawDetailActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGACCOUNTCONFIRM: {
                    if ("layout/dialog_account_confirm_0".equals(tag)) {
                        return new AccountConfirmDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_account_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGALIPAYACCOUNT: {
                    if ("layout/dialog_alipay_account_0".equals(tag)) {
                        return new AlipayAccountDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_alipay_account is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGANSPRIDE: {
                    if ("layout/dialog_ans_pride_0".equals(tag)) {
                        // dialog_ans_pride builds ResultDialogBinding, while the next case,
                        // dialog_ans_tips, builds AnsTipsDialogBinding, so the two ans dialogs use
                        // unrelated types.
                        return new ResultDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ans_pride is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGANSTIPS: {
                    if ("layout/dialog_ans_tips_0".equals(tag)) {
                        return new AnsTipsDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ans_tips is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDOWNLOADAD: {
                    if ("layout/dialog_download_ad_0".equals(tag)) {
                        return new DownloadAdDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_download_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGEDITINVENT: {
                    if ("layout/dialog_edit_invent_0".equals(tag)) {
                        return new EditInventDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_edit_invent is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGGUIDEEVALUATE: {
                    if ("layout/dialog_guide_evaluate_0".equals(tag)) {
                        // dialog_guide_evaluate is paired with RatingDialogBindingImpl, the second
                        // of the three cases that construct an Impl class.
                        return new RatingDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_guide_evaluate is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLANGUAGESETTING: {
                    if ("layout/dialog_language_setting_0".equals(tag)) {
                        return new LanguageSettingDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_language_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOGIN: {
                    if ("layout/dialog_login_0".equals(tag)) {
                        return new LoginDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOTTERYRULE: {
                    if ("layout/dialog_lottery_rule_0".equals(tag)) {
                        return new LotteryRuleDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_lottery_rule is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMONOPOLYBUYENERGY: {
                    if ("layout/dialog_monopoly_buyenergy_0".equals(tag)) {
                        return new MonopolyBuyenergyDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_monopoly_buyenergy is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMONOPOLYMYAWARD: {
                    if ("layout/dialog_monopoly_myaward_0".equals(tag)) {
                        return new MonopolyMyawardDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_monopoly_myaward is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMONOPOLYMYSTERYBOX: {
                    if ("layout/dialog_monopoly_mysterybox_0".equals(tag)) {
                        return new MonopolyMysteryboxDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_monopoly_mysterybox is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMONOPOLYRULES: {
                    if ("layout/dialog_monopoly_rules_0".equals(tag)) {
                        return new MonopolyRulesDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_monopoly_rules is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMONOPOLYSTEPCOUNT: {
                    if ("layout/dialog_monopoly_stepcount_0".equals(tag)) {
                        return new MonopolyStepcountDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_monopoly_stepcount is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNATIVEAD: {
                    if ("layout/dialog_native_ad_0".equals(tag)) {
                        return new NativeAdDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_native_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNEWBIE: {
                    if ("layout/dialog_newbie_0".equals(tag)) {
                        return new NewbieDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_newbie is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPOINTREWARD: {
                    if ("layout/dialog_point_reward_0".equals(tag)) {
                        return new PointRewardDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_point_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRANKREWARDRECORD: {
                    if ("layout/dialog_rank_rewardrecord_0".equals(tag)) {
                        return new RankRewardrecordDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rank_rewardrecord is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREWARDDIALOG: {
                    if ("layout/dialog_reward_dialog_0".equals(tag)) {
                        // dialog_reward_dialog builds RewardDialogBindingImpl, the third Impl
                        // case. It is a different class from RewardItemBinding, which item_sign
                        // uses at code 67.
                        return new RewardDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_reward_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHARE: {
                    if ("layout/dialog_share_0".equals(tag)) {
                        return new ShareDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSLOTSRECORD: {
                    if ("layout/dialog_slots_record_0".equals(tag)) {
                        return new SlotsRecordDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_slots_record is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSTARTANS: {
                    if ("layout/dialog_start_ans_0".equals(tag)) {
                        return new StartAnsDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_start_ans is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSTARTANSNEWS: {
                    if ("layout/dialog_start_ans_news_0".equals(tag)) {
                        return new StartAnsNewsDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_start_ans_news is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUPDATE: {
                    if ("layout/dialog_update_0".equals(tag)) {
                        return new UpdateDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWEBADNOTCOMPLETE: {
                    if ("layout/dialog_web_ad_not_complete_0".equals(tag)) {
                        return new WebAdNotCompleteDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_web_ad_not_complete is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        // fragment_home builds QuizPageBinding. It is the only fragment layout
                        // here whose binding name does not contain the layout's own name; invent,
                        // personal, task and withdraw each map to a matching FragmentBinding.
                        return new QuizPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINVENT: {
                    if ("layout/fragment_invent_0".equals(tag)) {
                        return new InventFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_invent is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPERSONAL: {
                    if ("layout/fragment_personal_0".equals(tag)) {
                        return new PersonalFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTASK: {
                    if ("layout/fragment_task_0".equals(tag)) {
                        return new TaskFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWITHDRAW: {
                    if ("layout/fragment_withdraw_0".equals(tag)) {
                        return new WithdrawFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFEEDLIST: {
                    if ("layout/item_feed_list_0".equals(tag)) {
                        return new FeedListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINVENTRANKUSER: {
                    if ("layout/item_invent_rankuser_0".equals(tag)) {
                        return new InventRankuserItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_invent_rankuser is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINVENTUSER: {
                    if ("layout/item_invent_user_0".equals(tag)) {
                        return new InventUserItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_invent_user is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMONOPOLYMYAWARD: {
                    if ("layout/item_monopoly_myaward_0".equals(tag)) {
                        // item_monopoly_myaward builds MonopolyMyawardItemBinding, distinct from
                        // MonopolyMyawardDialogBinding, which dialog_monopoly_myaward uses at code
                        // 38.
                        return new MonopolyMyawardItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_monopoly_myaward is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMONOPOLYSTEPCOUNT: {
                    if ("layout/item_monopoly_stepcount_0".equals(tag)) {
                        return new MonopolyStepcountItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_monopoly_stepcount is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNEWTASK: {
                    if ("layout/item_new_task_0".equals(tag)) {
                        return new NewTaskItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_new_task is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPASS: {
                    if ("layout/item_pass_0".equals(tag)) {
                        return new PassItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pass is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRANK: {
                    if ("layout/item_rank_0".equals(tag)) {
                        return new RankItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRANKREWARDRECORD: {
                    if ("layout/item_rank_rewardrecord_0".equals(tag)) {
                        // item_rank_rewardrecord builds RankAwardItemBinding, whereas
                        // dialog_rank_rewardrecord at code 45 builds
                        // RankRewardrecordDialogBinding.
                        return new RankAwardItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rank_rewardrecord is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSIGN: {
                    if ("layout/item_sign_0".equals(tag)) {
                        // item_sign builds RewardItemBinding, item_task_sign at code 69 builds
                        // TaskSignItemBinding, and activity_sign at code 21 builds
                        // SignActivityBinding, so none of the three sign layouts share a type.
                        return new RewardItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sign is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSLOTSRECORD: {
                    if ("layout/item_slots_record_0".equals(tag)) {
                        return new SlotsRecordItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_slots_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTASKSIGN: {
                    if ("layout/item_task_sign_0".equals(tag)) {
                        return new TaskSignItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_task_sign is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWEBAD: {
                    if ("layout/item_web_ad_0".equals(tag)) {
                        return new WebAdItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_web_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWITHDRAWRULE: {
                    if ("layout/item_withdraw_rule_0".equals(tag)) {
                        // item_withdraw_rule builds ItemTextBinding, a name that does not mention
                        // withdrawing or rules.
                        return new ItemTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_withdraw_rule is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTANSITEM: {
                    if ("layout/layout_ans_item_0".equals(tag)) {
                        return new LayoutAnsItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_ans_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMACCOUNTTYPE: {
                    if ("layout/layout_item_account_type_0".equals(tag)) {
                        return new LayoutItemAccountTypeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_account_type is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMCARDDETAIL: {
                    if ("layout/layout_item_card_detail_0".equals(tag)) {
                        return new LayoutItemCardDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_card_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMCOINDETAIL: {
                    if ("layout/layout_item_coin_detail_0".equals(tag)) {
                        return new LayoutItemCoinDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_coin_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMDIAMONDDETAIL: {
                    if ("layout/layout_item_diamond_detail_0".equals(tag)) {
                        return new LayoutItemDiamondDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_diamond_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMWITHDRAW: {
                    if ("layout/layout_item_withdraw_0".equals(tag)) {
                        // The plain layout_item_withdraw row gets LayoutItemWithdrawBinding, a
                        // different type from the one its _detail sibling receives in the next
                        // case.
                        return new LayoutItemWithdrawBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_withdraw is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMWITHDRAWDETAIL: {
                    if ("layout/layout_item_withdraw_detail_0".equals(tag)) {
                        return new WithdrawItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_withdraw_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTREPORTANSITEM: {
                    if ("layout/layout_report_ans_item_0".equals(tag)) {
                        // layout_report_ans_item builds SelectableTextBinding, and layout_ans_item
                        // at code 72 builds LayoutAnsItemBinding, so the report and answer rows do
                        // not share a type.
                        return new SelectableTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_report_ans_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the code is 0, meaning layoutId is not registered. All 79 codes have a
        // case, and each of them either returns a binding or throws.
        return null;
    }

    /**
     * Variant for layouts inflated as several root views. It returns null for a null or empty
     * array. For a registered layoutId it still requires the first view to carry a tag, but no
     * branch ever constructs a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // The emptiness check comes first so that views[0] below is never read from a zero-length
        // array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload; an unregistered id gives 0 and skips the tag
        // check entirely.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views in the array are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No layout here uses merge roots, so there is never a multi-view binding.
        return null;
    }

    /**
     * Reverse of the binder path: turns a root tag string into the R.layout id it belongs to. For
     * example, "layout/item_pass_0" returns R.layout.item_pass, and passing that id to
     * getDataBinder with a view tagged the same string yields a PassItemBinding. A null or unknown
     * tag returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Null is handled before the map lookup. HashMap would accept a null key, but no entry has
        // one, so the result would be 0 either way.
        if (tag == null) {
            return 0;
        }
        // The Integer from the map is unboxed only after the null test, because unboxing the null
        // returned for a missing entry would throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name for a binding-variable id: 0 gives "_all", 1 gives "viewModel", and any
     * other id gives null, because SparseArray.get returns null for an absent key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list holding five new mapper instances on each call; nothing is cached, so
     * repeated calls allocate them again. Since the list is fresh each time, a caller that
     * modifies it does not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five adds below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        // The first entry is the AndroidX data-binding base-adapters mapper. The last three come
        // from the bindingcollectionadapter2 library and its RecyclerView and ViewPager2 modules.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.kaka.base.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the binding-variable id to name table read by convertBrIdToString. As a nested static
     * class it is initialized on first access to sKeys, not when the outer class loads.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 2 matches the two ids put below. The table is static, so every mapper instance
         * reads the same entries.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // Ids 0 and 1 are the only keys, so convertBrIdToString returns null for id 2 or
            // higher and for any negative id.
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
        }
    }

    /**
     * Holds the tag-to-layout-id table used by getLayoutId. Like InnerBrLookup, its static block
     * runs on first use of sKeys, so a program that never calls getLayoutId never fills it.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag literals that the switch in getDataBinder accepts, one per layout,
         * and values are R.layout ids. The 79 entries mirror INTERNAL_LAYOUT_ID_LOOKUP in the
         * opposite direction.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

        static {
            // The round trip this table must keep: "layout/activity_aboutus_0" gives
            // R.layout.activity_aboutus, which INTERNAL_LAYOUT_ID_LOOKUP maps to code 1, whose
            // case accepts exactly this tag. A duplicate key here would keep only the later value.
            sKeys.put("layout/activity_aboutus_0", R.layout.activity_aboutus);
            sKeys.put("layout/activity_ad_webview_0", R.layout.activity_ad_webview);
            sKeys.put("layout/activity_coin_detail_0", R.layout.activity_coin_detail);
            sKeys.put("layout/activity_diamond_detail_0", R.layout.activity_diamond_detail);
            sKeys.put("layout/activity_feed_list_0", R.layout.activity_feed_list);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_feedback_detail_0", R.layout.activity_feedback_detail);
            sKeys.put("layout/activity_help_center_0", R.layout.activity_help_center);
            sKeys.put("layout/activity_invent_detail_0", R.layout.activity_invent_detail);
            sKeys.put("layout/activity_invent_lottery_0", R.layout.activity_invent_lottery);
            sKeys.put("layout/activity_inventrank_0", R.layout.activity_inventrank);
            sKeys.put("layout/activity_language_0", R.layout.activity_language);
            sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
            sKeys.put("layout/activity_lottery_0", R.layout.activity_lottery);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_monopoly_0", R.layout.activity_monopoly);
            sKeys.put("layout/activity_privacy_web_0", R.layout.activity_privacy_web);
            sKeys.put("layout/activity_rankinvent_detail_0", R.layout.activity_rankinvent_detail);
            sKeys.put("layout/activity_report_error_0", R.layout.activity_report_error);
            sKeys.put("layout/activity_scratch_0", R.layout.activity_scratch);
            sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
            sKeys.put("layout/activity_super_slots_0", R.layout.activity_super_slots);
            sKeys.put("layout/activity_web_0", R.layout.activity_web);
            sKeys.put("layout/activity_web_ad_list_0", R.layout.activity_web_ad_list);
            sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
            sKeys.put("layout/activity_withdraw_detail_0", R.layout.activity_withdraw_detail);
            sKeys.put("layout/dialog_account_confirm_0", R.layout.dialog_account_confirm);
            sKeys.put("layout/dialog_alipay_account_0", R.layout.dialog_alipay_account);
            sKeys.put("layout/dialog_ans_pride_0", R.layout.dialog_ans_pride);
            sKeys.put("layout/dialog_ans_tips_0", R.layout.dialog_ans_tips);
            sKeys.put("layout/dialog_download_ad_0", R.layout.dialog_download_ad);
            sKeys.put("layout/dialog_edit_invent_0", R.layout.dialog_edit_invent);
            sKeys.put("layout/dialog_guide_evaluate_0", R.layout.dialog_guide_evaluate);
            sKeys.put("layout/dialog_language_setting_0", R.layout.dialog_language_setting);
            sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
            sKeys.put("layout/dialog_lottery_rule_0", R.layout.dialog_lottery_rule);
            sKeys.put("layout/dialog_monopoly_buyenergy_0", R.layout.dialog_monopoly_buyenergy);
            sKeys.put("layout/dialog_monopoly_myaward_0", R.layout.dialog_monopoly_myaward);
            sKeys.put("layout/dialog_monopoly_mysterybox_0", R.layout.dialog_monopoly_mysterybox);
            sKeys.put("layout/dialog_monopoly_rules_0", R.layout.dialog_monopoly_rules);
            sKeys.put("layout/dialog_monopoly_stepcount_0", R.layout.dialog_monopoly_stepcount);
            sKeys.put("layout/dialog_native_ad_0", R.layout.dialog_native_ad);
            sKeys.put("layout/dialog_newbie_0", R.layout.dialog_newbie);
            sKeys.put("layout/dialog_point_reward_0", R.layout.dialog_point_reward);
            sKeys.put("layout/dialog_rank_rewardrecord_0", R.layout.dialog_rank_rewardrecord);
            sKeys.put("layout/dialog_reward_dialog_0", R.layout.dialog_reward_dialog);
            sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
            sKeys.put("layout/dialog_slots_record_0", R.layout.dialog_slots_record);
            sKeys.put("layout/dialog_start_ans_0", R.layout.dialog_start_ans);
            sKeys.put("layout/dialog_start_ans_news_0", R.layout.dialog_start_ans_news);
            sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
            sKeys.put("layout/dialog_web_ad_not_complete_0", R.layout.dialog_web_ad_not_complete);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_invent_0", R.layout.fragment_invent);
            sKeys.put("layout/fragment_personal_0", R.layout.fragment_personal);
            sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
            sKeys.put("layout/fragment_withdraw_0", R.layout.fragment_withdraw);
            sKeys.put("layout/item_feed_list_0", R.layout.item_feed_list);
            sKeys.put("layout/item_invent_rankuser_0", R.layout.item_invent_rankuser);
            sKeys.put("layout/item_invent_user_0", R.layout.item_invent_user);
            sKeys.put("layout/item_monopoly_myaward_0", R.layout.item_monopoly_myaward);
            sKeys.put("layout/item_monopoly_stepcount_0", R.layout.item_monopoly_stepcount);
            sKeys.put("layout/item_new_task_0", R.layout.item_new_task);
            sKeys.put("layout/item_pass_0", R.layout.item_pass);
            sKeys.put("layout/item_rank_0", R.layout.item_rank);
            sKeys.put("layout/item_rank_rewardrecord_0", R.layout.item_rank_rewardrecord);
            sKeys.put("layout/item_sign_0", R.layout.item_sign);
            sKeys.put("layout/item_slots_record_0", R.layout.item_slots_record);
            sKeys.put("layout/item_task_sign_0", R.layout.item_task_sign);
            sKeys.put("layout/item_web_ad_0", R.layout.item_web_ad);
            sKeys.put("layout/item_withdraw_rule_0", R.layout.item_withdraw_rule);
            sKeys.put("layout/layout_ans_item_0", R.layout.layout_ans_item);
            sKeys.put("layout/layout_item_account_type_0", R.layout.layout_item_account_type);
            sKeys.put("layout/layout_item_card_detail_0", R.layout.layout_item_card_detail);
            sKeys.put("layout/layout_item_coin_detail_0", R.layout.layout_item_coin_detail);
            sKeys.put("layout/layout_item_diamond_detail_0", R.layout.layout_item_diamond_detail);
            sKeys.put("layout/layout_item_withdraw_0", R.layout.layout_item_withdraw);
            sKeys.put("layout/layout_item_withdraw_detail_0", R.layout.layout_item_withdraw_detail);
            // The last key corresponds to code 79. A layout registered in
            // INTERNAL_LAYOUT_ID_LOOKUP but missing here would still bind from its resource id,
            // yet getLayoutId would return 0 for its tag.
            sKeys.put("layout/layout_report_ans_item_0", R.layout.layout_report_ans_item);
        }
    }
}
