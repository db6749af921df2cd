package com.qr.luckyquiz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.databinding.AnsTipsDialogBinding;
import app.databinding.CoinDetailActivityBinding;
import app.databinding.DiamondDetailActivityBinding;
import app.databinding.FeedListActivityBinding;
import app.databinding.FeedListItemBinding;
import app.databinding.FeedbackDetailActivityBinding;
import app.databinding.HelpCenterActivityBinding;
import app.databinding.LanguageActivityBinding;
import app.databinding.LanguageSettingDialogBinding;
import app.databinding.LayoutItemCoinDetailBinding;
import app.databinding.LayoutItemDiamondDetailBinding;
import app.databinding.PrivacyWebActivityBinding;
import app.databinding.QuizPanelBinding;
import app.databinding.RatingDialogBindingImpl;
import app.databinding.TitleBarBinding;
import app.databinding.DownloadAdDialogBinding;
import app.databinding.EditInventDialogBinding;
import app.databinding.InventFragmentBinding;
import app.databinding.RankListBinding;
import app.databinding.RankItemBinding;
import app.databinding.RankRewardrecordDialogBinding;
import app.databinding.RankAwardItemBinding;
import app.databinding.RankinventDetailActivityBinding;
import app.databinding.InventRankuserItemBinding;
import app.databinding.InventDetailActivityBinding;
import app.databinding.InventUserItemBinding;
import app.databinding.InventLotteryActivityBinding;
import app.databinding.ResultDialogBinding;
import app.databinding.LayoutItemCardDetailBinding;
import app.databinding.LauncherActivityBinding;
import app.databinding.LoginDialogBinding;
import app.databinding.LotteryActivityBinding;
import app.databinding.CloseDialogBinding;
import app.databinding.ListPageBinding;
import app.databinding.MonopolyBuyenergyDialogBinding;
import app.databinding.MonopolyMyawardItemBinding;
import app.databinding.MonopolyRulesDialogBinding;
import app.databinding.MonopolyStepcountDialogBinding;
import app.databinding.MonopolyStepcountItemBinding;
import app.databinding.WebPageBinding;
import app.databinding.MainActivityBinding2;
import app.databinding.NativeAdBinding2;
import app.databinding.NativeAdDialogBinding;
import app.databinding.NewTaskItemBinding;
import app.databinding.PersonalFragmentBinding;
import app.databinding.ProgressDialogBinding;
import app.databinding.ProgressPageBinding;
import app.databinding.LayoutAnsItemBinding;
import app.databinding.QuizPageBinding;
import app.databinding.ReportErrorActivityBinding;
import app.databinding.SelectableTextBinding;
import app.databinding.RewardItemBinding;
import app.databinding.ScratchCardBinding;
import app.databinding.ShareDialogBinding;
import app.databinding.SignActivityBinding;
import app.databinding.SlotsRecordDialogBinding;
import app.databinding.SuperSlotsActivityBinding;
import app.databinding.TaskFragmentBinding;
import app.databinding.UserCenterBinding;
import app.databinding.AccountConfirmDialogBinding;
import app.databinding.WithdrawFragmentBinding;
import app.databinding.LayoutItemWithdrawBinding;
import app.databinding.ItemTextBinding;
import app.databinding.WithdrawItemBinding;
import app.databinding.AlipayAccountDialogBinding;
import app.databinding.LayoutItemAccountTypeBinding;
import app.databinding.WebAdItemBinding;
import app.databinding.WebAdListActivityBinding;
import app.databinding.WebLoadingBinding;

/**
 * Resolves the layouts whose bindings are in the build while DataBinderMapperImpl, which names
 * every binding of the app, still waits for the rest of them; the data-binding entry point asks
 * this mapper only when DataBinderMapperImpl is not in the build. It builds the same binding for
 * each layout as DataBinderMapperImpl does.
 */
public class InterimBinderMapper extends DataBinderMapper {

    private static final SparseIntArray LAYOUT_TAGS = new SparseIntArray();
    private static final SparseArray<String> TAG_NAMES = new SparseArray<>();
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        add(R.layout.activity_launcher, "activity_launcher");
        add(R.layout.activity_main, "activity_main");
        add(R.layout.dialog_update, "dialog_update");
        add(R.layout.fragment_invent, "fragment_invent");
        add(R.layout.activity_inventrank, "activity_inventrank");
        add(R.layout.item_rank, "item_rank");
        add(R.layout.dialog_rank_rewardrecord, "dialog_rank_rewardrecord");
        add(R.layout.item_rank_rewardrecord, "item_rank_rewardrecord");
        add(R.layout.activity_rankinvent_detail, "activity_rankinvent_detail");
        add(R.layout.item_invent_rankuser, "item_invent_rankuser");
        add(R.layout.activity_invent_detail, "activity_invent_detail");
        add(R.layout.item_invent_user, "item_invent_user");
        add(R.layout.activity_invent_lottery, "activity_invent_lottery");
        add(R.layout.dialog_ans_pride, "dialog_ans_pride");
        add(R.layout.fragment_personal, "fragment_personal");
        add(R.layout.fragment_home, "fragment_home");
        add(R.layout.layout_ans_item, "layout_ans_item");
        add(R.layout.activity_report_error, "activity_report_error");
        add(R.layout.layout_report_ans_item, "layout_report_ans_item");
        add(R.layout.fragment_task, "fragment_task");
        add(R.layout.activity_sign, "activity_sign");
        add(R.layout.item_sign, "item_sign");
        add(R.layout.dialog_reward_dialog, "dialog_reward_dialog");
        add(R.layout.dialog_login, "dialog_login");
        add(R.layout.dialog_share, "dialog_share");
        add(R.layout.dialog_ans_tips, "dialog_ans_tips");
        add(R.layout.activity_coin_detail, "activity_coin_detail");
        add(R.layout.activity_diamond_detail, "activity_diamond_detail");
        add(R.layout.activity_feed_list, "activity_feed_list");
        add(R.layout.activity_feedback, "activity_feedback");
        add(R.layout.activity_feedback_detail, "activity_feedback_detail");
        add(R.layout.activity_help_center, "activity_help_center");
        add(R.layout.activity_language, "activity_language");
        add(R.layout.activity_aboutus, "activity_aboutus");
        add(R.layout.activity_privacy_web, "activity_privacy_web");
        add(R.layout.dialog_guide_evaluate, "dialog_guide_evaluate");
        add(R.layout.dialog_language_setting, "dialog_language_setting");
        add(R.layout.item_feed_list, "item_feed_list");
        add(R.layout.layout_item_coin_detail, "layout_item_coin_detail");
        add(R.layout.layout_item_diamond_detail, "layout_item_diamond_detail");
        add(R.layout.activity_scratch, "activity_scratch");
        add(R.layout.layout_item_card_detail, "layout_item_card_detail");
        add(R.layout.activity_super_slots, "activity_super_slots");
        add(R.layout.dialog_slots_record, "dialog_slots_record");
        add(R.layout.activity_withdraw, "activity_withdraw");
        add(R.layout.fragment_withdraw, "fragment_withdraw");
        add(R.layout.layout_item_withdraw, "layout_item_withdraw");
        add(R.layout.item_withdraw_rule, "item_withdraw_rule");
        add(R.layout.layout_item_withdraw_detail, "layout_item_withdraw_detail");
        add(R.layout.dialog_alipay_account, "dialog_alipay_account");
        add(R.layout.layout_item_account_type, "layout_item_account_type");
        add(R.layout.dialog_account_confirm, "dialog_account_confirm");
        add(R.layout.activity_lottery, "activity_lottery");
        add(R.layout.activity_monopoly, "activity_monopoly");
        add(R.layout.dialog_monopoly_buyenergy, "dialog_monopoly_buyenergy");
        add(R.layout.dialog_monopoly_rules, "dialog_monopoly_rules");
        add(R.layout.dialog_monopoly_mysterybox, "dialog_monopoly_mysterybox");
        add(R.layout.dialog_monopoly_myaward, "dialog_monopoly_myaward");
        add(R.layout.dialog_monopoly_stepcount, "dialog_monopoly_stepcount");
        add(R.layout.item_monopoly_stepcount, "item_monopoly_stepcount");
        add(R.layout.item_monopoly_myaward, "item_monopoly_myaward");
        add(R.layout.activity_scratch, "activity_scratch");
        add(R.layout.layout_item_card_detail, "layout_item_card_detail");
        add(R.layout.activity_super_slots, "activity_super_slots");
        add(R.layout.dialog_slots_record, "dialog_slots_record");
        add(R.layout.item_new_task, "item_new_task");
        add(R.layout.dialog_edit_invent, "dialog_edit_invent");
        add(R.layout.dialog_download_ad, "dialog_download_ad");
        add(R.layout.dialog_native_ad, "dialog_native_ad");
        add(R.layout.activity_web_ad_list, "activity_web_ad_list");
        add(R.layout.item_web_ad, "item_web_ad");
        add(R.layout.activity_ad_webview, "activity_ad_webview");
        add(R.layout.dialog_web_ad_not_complete, "dialog_web_ad_not_complete");
    }

    private static void add(int layoutId, String name) {
        String tag = "layout/" + name + "_0";
        LAYOUT_TAGS.put(layoutId, 1);
        TAG_NAMES.put(layoutId, tag);
        LAYOUT_IDS.put(tag, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (LAYOUT_TAGS.get(layoutId) == 0) {
            return null;
        }
        Object tag = view.getTag();
        if (!TAG_NAMES.get(layoutId).equals(tag)) {
            throw new IllegalArgumentException("The tag for " + TAG_NAMES.get(layoutId) + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_launcher) {
            return new LauncherActivityBinding(component, view);
        } else if (layoutId == R.layout.activity_main) {
            return new MainActivityBinding2(component, view);
        } else if (layoutId == R.layout.dialog_update) {
            return new ProgressPageBinding(component, view);
        } else if (layoutId == R.layout.fragment_invent) {
            return new InventFragmentBinding(component, view);
        } else if (layoutId == R.layout.activity_inventrank) {
            return new RankListBinding(component, view);
        } else if (layoutId == R.layout.item_rank) {
            return new RankItemBinding(component, view);
        } else if (layoutId == R.layout.dialog_rank_rewardrecord) {
            return new RankRewardrecordDialogBinding(component, view);
        } else if (layoutId == R.layout.item_rank_rewardrecord) {
            return new RankAwardItemBinding(component, view);
        } else if (layoutId == R.layout.activity_rankinvent_detail) {
            return new RankinventDetailActivityBinding(component, view);
        } else if (layoutId == R.layout.item_invent_rankuser) {
            return new InventRankuserItemBinding(component, view);
        } else if (layoutId == R.layout.activity_invent_detail) {
            return new InventDetailActivityBinding(component, view);
        } else if (layoutId == R.layout.item_invent_user) {
            return new InventUserItemBinding(component, view);
        } else if (layoutId == R.layout.activity_invent_lottery) {
            return new InventLotteryActivityBinding(component, view);
        } else if (layoutId == R.layout.dialog_ans_pride) {
            return new ResultDialogBinding(component, view);
        } else if (layoutId == R.layout.fragment_personal) {
            return new PersonalFragmentBinding(component, view);
        } else if (layoutId == R.layout.fragment_home) {
            return new QuizPageBinding(component, view);
        } else if (layoutId == R.layout.layout_ans_item) {
            return new LayoutAnsItemBinding(component, view);
        } else if (layoutId == R.layout.activity_report_error) {
            return new ReportErrorActivityBinding(component, view);
        } else if (layoutId == R.layout.layout_report_ans_item) {
            return new SelectableTextBinding(component, view);
        } else if (layoutId == R.layout.activity_sign) {
            return new SignActivityBinding(component, view);
        } else if (layoutId == R.layout.item_sign) {
            return new RewardItemBinding(component, view);
        } else if (layoutId == R.layout.dialog_reward_dialog) {
            return new NativeAdBinding2(component, view);
        } else if (layoutId == R.layout.dialog_login) {
            return new LoginDialogBinding(component, view);
        } else if (layoutId == R.layout.dialog_share) {
            return new ShareDialogBinding(component, view);
        } else if (layoutId == R.layout.dialog_ans_tips) {
            return new AnsTipsDialogBinding(component, view);
        } else if (layoutId == R.layout.activity_coin_detail) {
            return new CoinDetailActivityBinding(component, view);
        } else if (layoutId == R.layout.activity_diamond_detail) {
            return new DiamondDetailActivityBinding(component, view);
        } else if (layoutId == R.layout.activity_feed_list) {
            return new FeedListActivityBinding(component, view);
        } else if (layoutId == R.layout.activity_feedback) {
            return new QuizPanelBinding(component, view);
        } else if (layoutId == R.layout.activity_feedback_detail) {
            return new FeedbackDetailActivityBinding(component, view);
        } else if (layoutId == R.layout.activity_help_center) {
            return new HelpCenterActivityBinding(component, view);
        } else if (layoutId == R.layout.activity_language) {
            return new LanguageActivityBinding(component, view);
        } else if (layoutId == R.layout.activity_aboutus) {
            return new TitleBarBinding(component, view);
        } else if (layoutId == R.layout.activity_privacy_web) {
            return new PrivacyWebActivityBinding(component, view);
        } else if (layoutId == R.layout.dialog_guide_evaluate) {
            return new RatingDialogBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_language_setting) {
            return new LanguageSettingDialogBinding(component, view);
        } else if (layoutId == R.layout.item_feed_list) {
            return new FeedListItemBinding(component, view);
        } else if (layoutId == R.layout.layout_item_coin_detail) {
            return new LayoutItemCoinDetailBinding(component, view);
        } else if (layoutId == R.layout.layout_item_diamond_detail) {
            return new LayoutItemDiamondDetailBinding(component, view);
        } else if (layoutId == R.layout.activity_scratch) {
            return new ScratchCardBinding(component, view);
        } else if (layoutId == R.layout.layout_item_card_detail) {
            return new LayoutItemCardDetailBinding(component, view);
        } else if (layoutId == R.layout.activity_super_slots) {
            return new SuperSlotsActivityBinding(component, view);
        } else if (layoutId == R.layout.dialog_slots_record) {
            return new SlotsRecordDialogBinding(component, view);
        } else if (layoutId == R.layout.activity_withdraw) {
            return new UserCenterBinding(component, view);
        } else if (layoutId == R.layout.fragment_withdraw) {
            return new WithdrawFragmentBinding(component, view);
        } else if (layoutId == R.layout.layout_item_withdraw) {
            return new LayoutItemWithdrawBinding(component, view);
        } else if (layoutId == R.layout.item_withdraw_rule) {
            return new ItemTextBinding(component, view);
        } else if (layoutId == R.layout.layout_item_withdraw_detail) {
            return new WithdrawItemBinding(component, view);
        } else if (layoutId == R.layout.dialog_alipay_account) {
            return new AlipayAccountDialogBinding(component, view);
        } else if (layoutId == R.layout.layout_item_account_type) {
            return new LayoutItemAccountTypeBinding(component, view);
        } else if (layoutId == R.layout.dialog_account_confirm) {
            return new AccountConfirmDialogBinding(component, view);
        } else if (layoutId == R.layout.activity_lottery) {
            return new LotteryActivityBinding(component, view);
        } else if (layoutId == R.layout.activity_monopoly) {
            return new WebPageBinding(component, view);
        } else if (layoutId == R.layout.dialog_monopoly_buyenergy) {
            return new MonopolyBuyenergyDialogBinding(component, view);
        } else if (layoutId == R.layout.dialog_monopoly_rules) {
            return new MonopolyRulesDialogBinding(component, view);
        } else if (layoutId == R.layout.dialog_monopoly_mysterybox) {
            return new CloseDialogBinding(component, view);
        } else if (layoutId == R.layout.dialog_monopoly_stepcount) {
            return new MonopolyStepcountDialogBinding(component, view);
        } else if (layoutId == R.layout.item_monopoly_stepcount) {
            return new MonopolyStepcountItemBinding(component, view);
        } else if (layoutId == R.layout.dialog_monopoly_myaward) {
            return new ListPageBinding(component, view);
        } else if (layoutId == R.layout.item_monopoly_myaward) {
            return new MonopolyMyawardItemBinding(component, view);
        } else if (layoutId == R.layout.activity_scratch) {
            return new ScratchCardBinding(component, view);
        } else if (layoutId == R.layout.layout_item_card_detail) {
            return new LayoutItemCardDetailBinding(component, view);
        } else if (layoutId == R.layout.activity_super_slots) {
            return new SuperSlotsActivityBinding(component, view);
        } else if (layoutId == R.layout.dialog_slots_record) {
            return new SlotsRecordDialogBinding(component, view);
        } else if (layoutId == R.layout.item_new_task) {
            return new NewTaskItemBinding(component, view);
        } else if (layoutId == R.layout.dialog_edit_invent) {
            return new EditInventDialogBinding(component, view);
        } else if (layoutId == R.layout.dialog_download_ad) {
            return new DownloadAdDialogBinding(component, view);
        } else if (layoutId == R.layout.dialog_native_ad) {
            return new NativeAdDialogBinding(component, view);
        } else if (layoutId == R.layout.activity_web_ad_list) {
            return new WebAdListActivityBinding(component, view);
        } else if (layoutId == R.layout.item_web_ad) {
            return new WebAdItemBinding(component, view);
        } else if (layoutId == R.layout.activity_ad_webview) {
            return new WebLoadingBinding(component, view);
        } else if (layoutId == R.layout.dialog_web_ad_not_complete) {
            return new ProgressDialogBinding(component, view);
        }
        return new TaskFragmentBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : id == 1 ? "viewModel" : null;
    }
}
