package app.home.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.kaka.base.bean.BaseResponse;
import com.qr.luckyquiz.R;
import com.qr.luckyquiz.bean.AdBean;
import com.qr.luckyquiz.bean.TaskBean;
import com.qr.luckyquiz.support.Flags;
import com.qr.luckyquiz.support.RewardedAdManager;
import com.qr.luckyquiz.ui.home.monopoly.MonopolyActivity;
import com.qr.luckyquiz.ui.invent_lottery.InventLotteryActivity;
import com.qr.luckyquiz.ui.lottery.LotteryActivity;
import com.qr.luckyquiz.ui.main.MainActivity;
import com.qr.luckyquiz.ui.personal.invent_detail.InventDetailActivity;
import com.qr.luckyquiz.ui.sign.SignActivity;
import com.qr.luckyquiz.ui.task.scratch.ScratchActivity;
import com.qr.luckyquiz.ui.task.slots.SuperSlotsActivity;
import com.tapjoy.TJPlacement;
import com.tapjoy.e_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import base.BaseActivity;

import app.databinding.MainActivityBinding;

import app.dialog3.ShareDialog;
import app.dialog3.EditInventDialog;
import app.dialog3.DownloadAdDialog;
import app.dialog3.NativeAdDialog;

import app.dialog2.LoadingDialog;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import xb.k_2;
import xb.q_2;

import analytics.event.u0_2;
import analytics.event.w0_2;

/**
 * One observer serves several events of the task screen. Action 0 handles a tapped task item,
 * action 1 opens SignActivity, and every other action dismisses the loading dialog held in
 * fragment.adManager.
 */
public final class TaskObserver implements Observer {
    public final int action;
    public final TaskFragment fragment;

    public TaskObserver(TaskFragment taskFragment, int action) {
        this.action = action;
        this.fragment = taskFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                TaskFragment fragment = this.fragment;
                TaskBean.Content content = (TaskBean.Content) obj;
                int initialState = TaskFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int type = content.getType();
                BottomNavigationViewEx bottomNavigationViewEx = null;
                // Each task type from 1 to 13 has its own branch, and unknown types are ignored.
                // In most branches status 1 starts the task, status 2 claims its reward through
                // claimReward, and any other status does nothing.
                switch (type) {
                    case 1:
                        int status = content.getStatus();
                        if (status != 1) {
                            if (status != 2) {
                                return;
                            }
                            TaskViewModel taskViewModel = fragment.viewModel;
                            // Every claim here passes R.id.home_task, except the offerwall task,
                            // which passes R.id.home_fragment.
                            taskViewModel.claimReward(taskViewModel.getTaskApi().claimQuizTask(), R.id.home_task);
                            return;
                        }
                        // The cast assumes the host is MainActivity; any other host throws
                        // ClassCastException. A missing activity or binding leaves the bar null
                        // and the tap does nothing.
                        BaseActivity baseActivity = (MainActivity) fragment.getActivity();
                        MainActivityBinding mainActivityBinding;
                        if (baseActivity != null && (mainActivityBinding = (MainActivityBinding) baseActivity.binding) != null) {
                            bottomNavigationViewEx = mainActivityBinding.bottomNav;
                        }
                        if (bottomNavigationViewEx == null) {
                            return;
                        }
                        bottomNavigationViewEx.j(0);
                        return;
                    case 2:
                        int status2 = content.getStatus();
                        if (status2 != 1) {
                            if (status2 != 2) {
                                return;
                            }
                            TaskViewModel taskViewModel2 = fragment.viewModel;
                            taskViewModel2.claimReward(taskViewModel2.getTaskApi().claimInviteCodeTask(), R.id.home_task);
                            return;
                        }
                        // The edit dialog is shown with the task's gold amount.
                        int drawGold = content.getDrawGold();
                        EditInventDialog editInventDialog = new EditInventDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("PARAM_GOLD", drawGold);
                        editInventDialog.setArguments(bundle);
                        editInventDialog.showDialog(fragment.getChildFragmentManager());
                        return;
                    case 3:
                        int status3 = content.getStatus();
                        if (status3 != 1) {
                            if (status3 != 2) {
                                return;
                            }
                            TaskViewModel taskViewModel3 = fragment.viewModel;
                            taskViewModel3.claimReward(taskViewModel3.getTaskApi().claimScratchTask(), R.id.home_task);
                            return;
                        }
                        // getActivity() returns null after detach, so the screen is only started
                        // while an activity is attached.
                        Intent intent = new Intent(fragment.getActivity(), ScratchActivity.class);
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.startActivity(intent);
                            return;
                        }
                        return;
                    case 4:
                        int status4 = content.getStatus();
                        if (status4 != 1) {
                            if (status4 != 2) {
                                return;
                            }
                            TaskViewModel taskViewModel4 = fragment.viewModel;
                            taskViewModel4.claimReward(taskViewModel4.getTaskApi().claimLotteryTask(), R.id.home_task);
                            return;
                        }
                        // Flags.adAllowed is cleared before leaving for the lottery, the video ad,
                        // the offerwall and SignActivity.
                        Flags.isEnabled = false;
                        Intent intent2 = new Intent(fragment.getActivity(), LotteryActivity.class);
                        Activity activity2 = fragment.getActivity();
                        if (activity2 != null) {
                            activity2.startActivity(intent2);
                            return;
                        }
                        return;
                    case 5:
                        // The video task runs for every status except 3, with no separate claim
                        // step.
                        if (content.getStatus() != 3) {
                            Flags.isEnabled = false;
                            FragmentActivity fragmentActivity = fragment.getActivity();
                            RewardedAdManager rewardedAdManager = new RewardedAdManager(RewardedAdManager.AdPlacement.TaskVideo, fragmentActivity, new TaskFragment.GoldRefreshCallback(fragment));
                            rewardedAdManager.requestCount = 1;
                            // The ad is only requested while the activity exists and is not
                            // finishing, and while the manager's own activity is not destroyed.
                            // Otherwise the callback below is told 0.
                            if (fragmentActivity != null && !fragmentActivity.isFinishing()) {
                                Activity managerActivity = rewardedAdManager.activity;
                                Intrinsics.checkNotNull(managerActivity);
                                if (!managerActivity.isDestroyed()) {
                                    rewardedAdManager.scene = "TaskVideo";
                                    Observable<BaseResponse<AdBean>> adRequest = rewardedAdManager.getAdApi().fetchAd(rewardedAdManager.scene);
                                    Intrinsics.checkNotNullExpressionValue(adRequest, "adApi.fetchAd(scence)");
                                    rewardedAdManager.loadAd(adRequest, 2131362178);
                                    return;
                                }
                            }
                            // The ad cannot be shown: report no reward to the callback
                            Function1 callback = rewardedAdManager.getFinishCallback();
                            if (callback != null) {
                                callback.invoke(0);
                            }
                            return;
                        }
                        return;
                    case 6:
                        int status5 = content.getStatus();
                        if (status5 != 1) {
                            if (status5 != 2) {
                                return;
                            }
                            TaskViewModel taskViewModel5 = fragment.viewModel;
                            taskViewModel5.claimReward(taskViewModel5.getTaskApi().claimShareTask(), R.id.home_task);
                            return;
                        }
                        new ShareDialog().showDialog(fragment.getChildFragmentManager());
                        return;
                    case 7:
                        int status6 = content.getStatus();
                        if (status6 != 1) {
                            if (status6 != 2) {
                                return;
                            }
                            TaskViewModel taskViewModel6 = fragment.viewModel;
                            taskViewModel6.claimReward(taskViewModel6.getTaskApi().claimInviteTask(), R.id.home_task);
                            return;
                        }
                        Intent intent3 = new Intent(fragment.getActivity(), InventDetailActivity.class);
                        Activity activity3 = fragment.getActivity();
                        if (activity3 != null) {
                            activity3.startActivity(intent3);
                            return;
                        }
                        return;
                    case 8:
                        int status7 = content.getStatus();
                        if (status7 != 1) {
                            if (status7 != 2) {
                                return;
                            }
                            TaskViewModel taskViewModel7 = fragment.viewModel;
                            taskViewModel7.claimReward(taskViewModel7.getTaskApi().claimDownloadTask(), R.id.home_task);
                            return;
                        }
                        // The download dialog is shown with both the diamond and gold amounts of
                        // the task.
                        int drawDiamond = content.getDrawDiamond();
                        int drawGold2 = content.getDrawGold();
                        DownloadAdDialog downloadAdDialog = new DownloadAdDialog();
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("PARAM_DIAMOND", drawDiamond);
                        bundle2.putInt("PARAM_GOLD", drawGold2);
                        downloadAdDialog.setArguments(bundle2);
                        downloadAdDialog.showDialog(fragment.getChildFragmentManager());
                        return;
                    case 9:
                        int status8 = content.getStatus();
                        if (status8 != 1) {
                            if (status8 != 2) {
                                return;
                            }
                            TaskViewModel taskViewModel8 = fragment.viewModel;
                            taskViewModel8.claimReward(taskViewModel8.getTaskApi().claimNativeAdTask(), R.id.home_task);
                            return;
                        }
                        // The native ad dialog is shown with the task's gold amount.
                        int drawGold3 = content.getDrawGold();
                        NativeAdDialog nativeAdDialog = new NativeAdDialog();
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("PARAM_GOLD", drawGold3);
                        nativeAdDialog.setArguments(bundle3);
                        nativeAdDialog.showDialog(fragment.getChildFragmentManager());
                        return;
                    case 10:
                        // The offer text is stored before the status check, so it is updated even
                        // when the status is ignored.
                        fragment.promoText = content.getContent();
                        int status9 = content.getStatus();
                        // Statuses 1 and 3 both open the offerwall. Status 2 claims its reward,
                        // and any other status returns without doing anything.
                        if (status9 != 1) {
                            if (status9 != 2) {
                                if (status9 != 3) {
                                    return;
                                }
                            } else {
                                TaskViewModel taskViewModel9 = fragment.viewModel;
                                taskViewModel9.claimReward(taskViewModel9.getTaskApi().claimOfferwallTask(), R.id.home_fragment);
                                return;
                            }
                        }
                        Flags.isEnabled = false;
                        // The loading dialog is kept in fragment.adManager so the observer with
                        // the dismiss action can close it later. It is made non-cancelable, so the
                        // user cannot close it.
                        fragment.adManager = LoadingDialog.createWithMessage(fragment.getActivity(), "loading");
                        LoadingDialog loadingDialog = fragment.adManager;
                        loadingDialog.cancelable = false;
                        // getActivity() is checked first because requireActivity() throws when the
                        // fragment is detached. The dialog is only shown while the activity is not
                        // finishing.
                        if (!(fragment.getActivity() == null || fragment.requireActivity().isFinishing())) {
                            Dialog dialog = fragment.adManager;
                            if (dialog != null) {
                                dialog.show();
                            }
                        }
                        q_2.V(fragment.getActivity());
                        // The placement reports its results to this listener, which is bound to
                        // the fragment.
                        OfferwallListener offerwallListener = new OfferwallListener(fragment);
                        // Creates the Tapjoy offerwall placement and requests its content
                        Objects.requireNonNull((w0_2) u0_2.b);
                        TJPlacement placement;
                        // The core placement and its wrapper are created while holding the lock on
                        // k_2.a.
                        synchronized (k_2.a) {
                            e_2 corePlacement = k_2.b("tapOfferwall", "", "", false, false);
                            placement = new TJPlacement(corePlacement, offerwallListener);
                        }
                        placement.b();
                        return;
                    case 11:
                        int status10 = content.getStatus();
                        if (status10 != 1) {
                            if (status10 != 2) {
                                return;
                            }
                            TaskViewModel taskViewModel10 = fragment.viewModel;
                            taskViewModel10.claimReward(taskViewModel10.getTaskApi().claimSlotsTask(), R.id.home_task);
                            return;
                        }
                        Intent intent4 = new Intent(fragment.getActivity(), SuperSlotsActivity.class);
                        Activity activity4 = fragment.getActivity();
                        if (activity4 != null) {
                            activity4.startActivity(intent4);
                            return;
                        }
                        return;
                    case 12:
                        int status11 = content.getStatus();
                        if (status11 != 1) {
                            if (status11 != 2) {
                                return;
                            }
                            TaskViewModel taskViewModel11 = fragment.viewModel;
                            taskViewModel11.claimReward(taskViewModel11.getTaskApi().claimMonopolyTask(), R.id.home_task);
                            return;
                        }
                        Intent intent5 = new Intent(fragment.getActivity(), MonopolyActivity.class);
                        Activity activity5 = fragment.getActivity();
                        if (activity5 != null) {
                            activity5.startActivity(intent5);
                            return;
                        }
                        return;
                    case 13:
                        // The invite-lottery task ignores its status and always opens the lottery
                        // screen when an activity is attached.
                        Intent intent6 = new Intent(fragment.getActivity(), InventLotteryActivity.class);
                        Activity activity6 = fragment.getActivity();
                        if (activity6 != null) {
                            activity6.startActivity(intent6);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case 1:
                TaskFragment fragment2 = this.fragment;
                int initialState2 = TaskFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Flags.isEnabled = false;
                // Fragment.startActivity throws IllegalStateException when the fragment is not
                // attached to an activity.
                fragment2.startActivity(new Intent(fragment2.getActivity(), SignActivity.class));
                return;
            default:
                TaskFragment fragment3 = this.fragment;
                int initialState3 = TaskFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // adManager is null until the offerwall branch has created a loading dialog, so
                // this dismiss only runs after that.
                AppCompatDialog appCompatDialog = fragment3.adManager;
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
