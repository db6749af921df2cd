/*
 * Packs a deferred callback into one Runnable: each constructor stores a kind code and two
 * objects, and run() switches on that code to cast the pair back and make the matching call.
 * Callers build an instance with the overload whose argument types fit, then hand it to an
 * executor or handler; nothing runs at construction. The targets include result dispatchers,
 * surface swapping, provider completion, Firebase token tasks, dialogs, a quiz view model and
 * script calls into the WebView of MonopolyActivity. Any shared state lives in the target objects,
 * and only kinds 0, 5 and 6 take a lock while touching it.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.qr.luckyquiz.bean.AnswerBean;
import com.qr.luckyquiz.bean.EnergyPointBean;
import com.qr.luckyquiz.bean.IsShowWithdrawTipBean;
import com.qr.luckyquiz.bean.MonopolyConfigBean;
import com.qr.luckyquiz.bean.MonopolyPrideBean;
import com.qr.luckyquiz.ui.home.monopoly.MonopolyActivity;
import com.qr.luckyquiz.ui.web.BindWebActivity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import app.analytics.AnalyticsUnavailableException;
import app.components.LazyProvider;
import app.components.ListProvider;
import app.config.ConfigEvent;
import app.config.ConfigListener;
import app.databinding.ActivityMonopolyBinding;
import app.dialog3.WithdrawAccountDialog;
import app.dialog3.WithdrawConfirmDialog;
import app.experiment.ExperimentInfo;
import app.inappmessaging.worker.ExperimentManager;
import app.inappmessaging.worker.TaskExecutor;
import app.inject.DeferredValue;
import app.inject.Provider;
import app.intent.IntentHandler;
import app.logging.ErrorFormatter;
import app.quiz.QuizViewModel;
import app.request.TaskRequest;
import app.result.ResultData;
import app.result.ResultDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.video.VideoSurfaceHolder;
import app.inappmessaging.worker.ListenerRegistry;
import model.DisplayMessage;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Set only by the constructors, to a value from 0 to 29; run() casts first and second
     * according to it, so a mismatched pair fails with ClassCastException.
     */
    public final int kind;
    /**
     * The target of the call in most kinds. There are two exceptions: in kind 7 it is a Map.Entry
     * whose key is the listener, and in kind 24 it is the string handed back while second holds
     * the activity.
     */
    public final Object first;
    /**
     * The argument given to the target, cast in run() to the type its kind expects.
     */
    public final Object second;

    /**
     * Runs on whichever thread executes this instance. Each case casts first and second, then ends
     * in a return or a throw, so no case falls through into the next.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 copies networkType while holding the monitor's lock, then calls the
                // listener after releasing it, so listener code never runs under that lock. The
                // listener gets the value as it was at the copy, which may have changed by the
                // time it is told.
                NetworkMonitor networkMonitor = (NetworkMonitor) this.first;
                NetworkMonitor.NetworkTypeListener networkTypeListener = (NetworkMonitor.NetworkTypeListener) this.second;
                int networkType;
                synchronized (networkMonitor.lock) {
                    networkType = networkMonitor.networkType;
                }
                networkTypeListener.onNetworkTypeChanged(networkType);
                return;
            case 1:
                ResultDispatcher.ResultDispatcherHolder resultDispatcherHolder = (ResultDispatcher.ResultDispatcherHolder) this.first;
                ResultData resultData = (ResultData) this.second;
                // Kinds 1 to 3 read holder.dispatcher when run() executes, not when the runnable
                // was built, so whichever dispatcher is in place at that moment receives the
                // result, message or error.
                ResultDispatcher resultDispatcher = resultDispatcherHolder.dispatcher;
                resultDispatcher.onResult(resultData);
                return;
            case 2:
                ResultDispatcher.ResultDispatcherHolder resultDispatcherHolder2 = (ResultDispatcher.ResultDispatcherHolder) this.first;
                String str = (String) this.second;
                ResultDispatcher resultDispatcher2 = resultDispatcherHolder2.dispatcher;
                resultDispatcher2.onMessage(str);
                return;
            case 3:
                ResultDispatcher.ResultDispatcherHolder resultDispatcherHolder3 = (ResultDispatcher.ResultDispatcherHolder) this.first;
                Exception exc = (Exception) this.second;
                ResultDispatcher resultDispatcher3 = resultDispatcherHolder3.dispatcher;
                resultDispatcher3.onError(exc);
                return;
            case 4:
                VideoSurfaceHolder videoSurfaceHolder = (VideoSurfaceHolder) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                // Kind 4 swaps in a new Surface built over the incoming texture. The old texture
                // and surface are saved first and released only after every listener has been
                // handed the new surface, so listeners are moved off the old surface before it is
                // freed.
                SurfaceTexture surfaceTexture2 = videoSurfaceHolder.surfaceTexture;
                Surface surface = videoSurfaceHolder.surface;
                Surface surface2 = new Surface(surfaceTexture);
                videoSurfaceHolder.surfaceTexture = surfaceTexture;
                videoSurfaceHolder.surface = surface2;
                for (VideoSurfaceHolder.SurfaceListener surfaceListener : videoSurfaceHolder.listeners) {
                    surfaceListener.onSurfaceChanged(surface2);
                }
                // On the first swap both saved fields are still null, so nothing is released.
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            case 5:
                LazyProvider lazyProvider = (LazyProvider) this.first;
                Provider provider = (Provider) this.second;
                // Kind 5 accepts a provider only while the provider field still holds the
                // EMPTY_PROVIDER marker. Running a second time finds the stored provider and
                // throws IllegalStateException.
                Object obj = lazyProvider.provider;
                Object obj2 = LazyProvider.EMPTY_PROVIDER;
                if (obj != obj2) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredValue.ProviderCompleter providerCompleter;
                // The completer is read and nulled in the same locked step that stores the
                // provider. complete() runs after the lock is released, so code waiting on the
                // completer is not called while the lock is held.
                synchronized (lazyProvider) {
                    providerCompleter = lazyProvider.completer;
                    lazyProvider.completer = null;
                    lazyProvider.provider = provider;
                }
                providerCompleter.complete(provider);
                return;
            case 6:
                ListProvider listProvider = (ListProvider) this.first;
                Provider provider2 = (Provider) this.second;
                synchronized (listProvider) {
                    // In kind 6, while values is still null the provider is queued in
                    // pendingProviders without calling get(). Once values exists, get() is called
                    // right away, under the lock, and its result appended.
                    if (listProvider.values == null) {
                        listProvider.pendingProviders.add(provider2);
                    } else {
                        listProvider.values.add(provider2.get());
                    }
                }
                return;
            // Kind 7 uses only the entry's key, the ConfigListener; the entry's value is never
            // read.
            case 7:
                ((ConfigListener) ((Map.Entry) this.first).getKey()).onConfigEvent((ConfigEvent) this.second);
                return;
            case 8:
                ExperimentManager experimentManager = (ExperimentManager) this.first;
                ExperimentInfo experimentInfo = (ExperimentInfo) this.second;
                Objects.requireNonNull(experimentManager);
                // Kind 8 copies each ExperimentInfo field into an AbtExperimentInfo, turning the
                // start time in milliseconds into a Date; a start time of 0, for example, becomes
                // the epoch instant. Only AnalyticsUnavailableException is caught and logged, so
                // any other exception reaches the thread running this.
                try {
                    ErrorFormatter.log("Updating active experiment: " + experimentInfo.toString());
                    experimentManager.experiments.activate(new com.google.firebase.abt.AbtExperimentInfo(experimentInfo.getExperimentId(), experimentInfo.getVariantId(), experimentInfo.getTriggerEvent(), new Date(experimentInfo.getStartTimeMillis()), experimentInfo.getTriggerTimeoutMillis(), experimentInfo.getTimeToLiveMillis()));
                    return;
                } catch (AnalyticsUnavailableException e) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                    return;
                }
            case 9:
                TaskExecutor.RequestCallback requestCallback = (TaskExecutor.RequestCallback) this.first;
                TaskRequest taskRequest = (TaskRequest) this.second;
                Objects.requireNonNull(requestCallback);
                throw null;
            case 10:
                TaskExecutor.RequestListener requestListener = (TaskExecutor.RequestListener) this.first;
                TaskRequest taskRequest2 = (TaskRequest) this.second;
                Objects.requireNonNull(requestListener);
                throw null;
            // Kind 11 passes the intent straight to the handler.
            case 11:
                ((IntentHandler) this.first).handle((Intent) this.second);
                return;
            case 12:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                Objects.requireNonNull(firebaseMessaging);
                try {
                    // Kind 12 waits on the running thread until blockingGetToken() returns. The
                    // task source is then settled with the token or with the Exception thrown, so
                    // a Task waiting on it completes in either case.
                    taskCompletionSource.setResult(firebaseMessaging.blockingGetToken());
                    return;
                } catch (Exception e2) {
                    taskCompletionSource.setException(e2);
                    return;
                }
            case 13:
                com.google.firebase.messaging.f_2 fetcher = (com.google.firebase.messaging.f_2) this.first;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.second;
                Objects.requireNonNull(fetcher);
                try {
                    // Kind 13 follows the same pattern with the first object's a() call: its
                    // return value or thrown Exception settles the task source.
                    taskCompletionSource2.setResult(fetcher.a());
                    return;
                } catch (Exception e3) {
                    taskCompletionSource2.setException(e3);
                    return;
                }
            case 14:
                Runnable runnable = (Runnable) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                Intrinsics.checkNotNullParameter(runnable, "$it");
                Intrinsics.checkNotNullParameter(countDownLatch, "$latch");
                // Kind 14 runs the given runnable first and hands the latch on only after it
                // returns. If run() throws, the latch step is skipped.
                runnable.run();
                new androidx.core.app.a_2(countDownLatch).run();
                return;
            case 15:
                // Kinds 15 to 17 pass both objects unchanged to a static method on the first
                // object's class.
                LevelPlayNativeAd.b((LevelPlayNativeAd) this.first, (IronSourceError) this.second);
                return;
            case 16:
                com.ironsource.mediationsdk.testSuite.a_2.c((com.ironsource.mediationsdk.testSuite.a_2) this.first, (TestSuiteActivity) this.second);
                return;
            case 17:
                com.ironsource.mediationsdk.testSuite.e.b_2.d((com.ironsource.mediationsdk.testSuite.e.b_2) this.first, (String) this.second);
                return;
            case 18:
                WithdrawAccountDialog withdrawAccountDialog = (WithdrawAccountDialog) this.first;
                IsShowWithdrawTipBean isShowWithdrawTipBean = (IsShowWithdrawTipBean) this.second;
                Intrinsics.checkNotNullParameter(withdrawAccountDialog, "this$0");
                WithdrawAccountDialog.Listener accountListener = withdrawAccountDialog.listener;
                // Kind 18 does nothing when no listener is set. Otherwise the listener gets true
                // together with the bean.
                if (accountListener != null) {
                    Intrinsics.checkNotNullExpressionValue(isShowWithdrawTipBean, "it");
                    accountListener.onWithdrawTip(true, isShowWithdrawTipBean);
                    return;
                }
                return;
            case 19:
                WithdrawConfirmDialog withdrawConfirmDialog = (WithdrawConfirmDialog) this.first;
                IsShowWithdrawTipBean isShowWithdrawTipBean2 = (IsShowWithdrawTipBean) this.second;
                Intrinsics.checkNotNullParameter(withdrawConfirmDialog, "this$0");
                WithdrawConfirmDialog.Listener confirmListener = withdrawConfirmDialog.listener;
                // Kind 19 does the same as kind 18, but for the confirm dialog's listener.
                if (confirmListener != null) {
                    Intrinsics.checkNotNullExpressionValue(isShowWithdrawTipBean2, "it");
                    confirmListener.onWithdrawTip(true, isShowWithdrawTipBean2);
                    return;
                }
                return;
            case 20:
                QuizViewModel quizViewModel = (QuizViewModel) this.first;
                AnswerBean answerBean = (AnswerBean) this.second;
                Intrinsics.checkNotNullParameter(quizViewModel, "this$0");
                Intrinsics.checkNotNullParameter(answerBean, "$answerBean");
                // Kind 20 publishes the answer bean through the view model's answerEvent.
                quizViewModel.events.answerEvent.setValue(answerBean);
                return;
            case 21:
                MonopolyActivity monopolyActivity = (MonopolyActivity) this.first;
                MonopolyConfigBean monopolyConfigBean = (MonopolyConfigBean) this.second;
                // Kind 21 builds a JavaScript call from five bean values joined by commas with no
                // quoting, then loads it in the activity's WebView. With id 3, count 5, countdown
                // 60, video count 2 and gold 100, the URL is javascript:initData(3,5,60,2,100).
                Intrinsics.checkNotNullParameter(monopolyActivity, "this$0");
                ((ActivityMonopolyBinding) monopolyActivity.binding).webview.loadUrl("javascript:initData(" + monopolyConfigBean.getMonopoly().getId() + "," + monopolyConfigBean.getMonopolyNum() + "," + monopolyConfigBean.getCountDown() + "," + monopolyConfigBean.getCountVideo() + "," + monopolyConfigBean.getCountGold() + ")");
                return;
            case 22:
                MonopolyActivity monopolyActivity2 = (MonopolyActivity) this.first;
                EnergyPointBean energyPointBean = (EnergyPointBean) this.second;
                // Kind 22 calls the same initData script with the same five fields, taken from an
                // EnergyPointBean instead.
                Intrinsics.checkNotNullParameter(monopolyActivity2, "this$0");
                ((ActivityMonopolyBinding) monopolyActivity2.binding).webview.loadUrl("javascript:initData(" + energyPointBean.getMonopoly().getId() + "," + energyPointBean.getMonopolyNum() + "," + energyPointBean.getCountDown() + "," + energyPointBean.getCountVideo() + "," + energyPointBean.getCountGold() + ")");
                return;
            case 23:
                MonopolyActivity monopolyActivity3 = (MonopolyActivity) this.first;
                MonopolyPrideBean monopolyPrideBean = (MonopolyPrideBean) this.second;
                // Kind 23 calls stepData with four values, the step taking the place of the video
                // and gold counts. Id 3, count 5, countdown 60 and step 4 give
                // javascript:stepData(3,5,60,4).
                Intrinsics.checkNotNullParameter(monopolyActivity3, "this$0");
                ((ActivityMonopolyBinding) monopolyActivity3.binding).webview.loadUrl("javascript:stepData(" + monopolyPrideBean.getMonopoly().getId() + "," + monopolyPrideBean.getMonopolyNum() + "," + monopolyPrideBean.getCountDown() + "," + monopolyPrideBean.getStep() + ")");
                return;
            case 24:
                String str2 = (String) this.first;
                BindWebActivity bindWebActivity = (BindWebActivity) this.second;
                Intrinsics.checkNotNullParameter(bindWebActivity, "this$0");
                // The string is returned to the caller under "KEY_UUID".
                Intent intent = new Intent();
                intent.putExtra("KEY_UUID", str2);
                // The result is set before finish(), so the caller that receives the activity's
                // result sees RESULT_OK and the extra.
                bindWebActivity.setResult(Activity.RESULT_OK, intent);
                bindWebActivity.finish();
                return;
            case 25:
                // Kinds 25 to 27, like kinds 15 to 17 and the default branch, hand both objects
                // unchanged to a static method on the first object's class.
                BiddingBaseManager.c((BiddingBaseManager) this.first, (BiddingSignals) this.second);
                return;
            case 26:
                BiddingBaseManager.b((BiddingBaseManager) this.first, (String) this.second);
                return;
            case 27:
                ShowOperationState.a((ShowOperationState) this.first, (UnityAds.UnityAdsShowCompletionState) this.second);
                return;
            case 29:
                // An in-app message was dismissed: its dismiss listener is told.
                ((ListenerRegistry.DismissEntry) this.first).listener.messageDismissed((DisplayMessage) this.second);
                return;
            // Kind 28 has no case label of its own and arrives here, as would any kind with no
            // matching case.
            default:
                ShowOperationState.b((ShowOperationState) this.first, (String) this.second);
                return;
        }
    }

    /**
     * Each constructor fixes kind for its argument types, and kind numbers do not follow
     * declaration order. Overloads sharing a first type, such as the three taking a
     * ResultDispatcherHolder, are told apart only by the static type of the second argument.
     */
    public DispatchRunnable(NetworkMonitor networkMonitor, NetworkMonitor.NetworkTypeListener networkTypeListener) {
        this.kind = 0;
        this.first = networkMonitor;
        this.second = networkTypeListener;
    }

    public DispatchRunnable(ResultDispatcher.ResultDispatcherHolder resultDispatcherHolder, ResultData resultData) {
        this.kind = 1;
        this.first = resultDispatcherHolder;
        this.second = resultData;
    }

    public DispatchRunnable(ResultDispatcher.ResultDispatcherHolder resultDispatcherHolder, Exception exc) {
        this.kind = 3;
        this.first = resultDispatcherHolder;
        this.second = exc;
    }

    /**
     * A String second argument selects kind 2, the message path, whereas an Exception selects kind
     * 3 and a ResultData kind 1.
     */
    public DispatchRunnable(ResultDispatcher.ResultDispatcherHolder resultDispatcherHolder, String str) {
        this.kind = 2;
        this.first = resultDispatcherHolder;
        this.second = str;
    }

    public DispatchRunnable(VideoSurfaceHolder videoSurfaceHolder, SurfaceTexture surfaceTexture) {
        this.kind = 4;
        this.first = videoSurfaceHolder;
        this.second = surfaceTexture;
    }

    public DispatchRunnable(FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource) {
        this.kind = 12;
        this.first = firebaseMessaging;
        this.second = taskCompletionSource;
    }

    public DispatchRunnable(com.google.firebase.messaging.f_2 fetcher, TaskCompletionSource taskCompletionSource) {
        this.kind = 13;
        this.first = fetcher;
        this.second = taskCompletionSource;
    }

    public DispatchRunnable(LevelPlayNativeAd levelPlayNativeAd, IronSourceError ironSourceError) {
        this.kind = 15;
        this.first = levelPlayNativeAd;
        this.second = ironSourceError;
    }

    public DispatchRunnable(com.ironsource.mediationsdk.testSuite.a_2 testSuiteHelper, TestSuiteActivity testSuiteActivity) {
        this.kind = 16;
        this.first = testSuiteHelper;
        this.second = testSuiteActivity;
    }

    public DispatchRunnable(com.ironsource.mediationsdk.testSuite.e.b_2 testSuiteHandler, String str) {
        this.kind = 17;
        this.first = testSuiteHandler;
        this.second = str;
    }

    /**
     * The three MonopolyActivity overloads map to kinds 22, 21 and 23 by bean type. The bean type
     * decides whether run() sends the initData or the stepData script.
     */
    public DispatchRunnable(MonopolyActivity monopolyActivity, EnergyPointBean energyPointBean) {
        this.kind = 22;
        this.first = monopolyActivity;
        this.second = energyPointBean;
    }

    public DispatchRunnable(MonopolyActivity monopolyActivity, MonopolyConfigBean monopolyConfigBean) {
        this.kind = 21;
        this.first = monopolyActivity;
        this.second = monopolyConfigBean;
    }

    public DispatchRunnable(MonopolyActivity monopolyActivity, MonopolyPrideBean monopolyPrideBean) {
        this.kind = 23;
        this.first = monopolyActivity;
        this.second = monopolyPrideBean;
    }

    public DispatchRunnable(BiddingBaseManager biddingBaseManager, BiddingSignals biddingSignals) {
        this.kind = 25;
        this.first = biddingBaseManager;
        this.second = biddingSignals;
    }

    public DispatchRunnable(BiddingBaseManager biddingBaseManager, String str) {
        this.kind = 26;
        this.first = biddingBaseManager;
        this.second = str;
    }

    public DispatchRunnable(ShowOperationState showOperationState, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        this.kind = 27;
        this.first = showOperationState;
        this.second = unityAdsShowCompletionState;
    }

    /**
     * Kind 28 is served by the default branch of run().
     */
    public DispatchRunnable(ShowOperationState showOperationState, String str) {
        this.kind = 28;
        this.first = showOperationState;
        this.second = str;
    }

    public DispatchRunnable(ExperimentManager experimentManager, ExperimentInfo experimentInfo) {
        this.kind = 8;
        this.first = experimentManager;
        this.second = experimentInfo;
    }

    /**
     * The two TaskRequest overloads differ only in the type of the first argument: RequestCallback
     * gives kind 9 and RequestListener gives kind 10.
     */
    public DispatchRunnable(TaskExecutor.RequestCallback requestCallback, TaskRequest taskRequest) {
        this.kind = 9;
        this.first = requestCallback;
        this.second = taskRequest;
    }

    public DispatchRunnable(TaskExecutor.RequestListener requestListener, TaskRequest taskRequest) {
        this.kind = 10;
        this.first = requestListener;
        this.second = taskRequest;
    }

    public DispatchRunnable(QuizViewModel quizViewModel, AnswerBean answerBean) {
        this.kind = 20;
        this.first = quizViewModel;
        this.second = answerBean;
    }

    public DispatchRunnable(Runnable runnable, CountDownLatch countDownLatch) {
        this.kind = 14;
        this.first = runnable;
        this.second = countDownLatch;
    }

    /**
     * Unlike the other constructors, this one takes the payload string first and the activity
     * second, and run() casts them in that order for kind 24.
     */
    public DispatchRunnable(String str, BindWebActivity bindWebActivity) {
        this.kind = 24;
        this.first = str;
        this.second = bindWebActivity;
    }

    /**
     * The entry is kept whole; only its key is read when the event is delivered.
     */
    public DispatchRunnable(Map.Entry entry, ConfigEvent configEvent) {
        this.kind = 7;
        this.first = entry;
        this.second = configEvent;
    }

    public DispatchRunnable(IntentHandler intentHandler, Intent intent) {
        this.kind = 11;
        this.first = intentHandler;
        this.second = intent;
    }

    /**
     * Building this does not call provider.get(). Kind 6 decides at run time whether to call it or
     * to queue the provider.
     */
    public DispatchRunnable(ListProvider listProvider, Provider provider) {
        this.kind = 6;
        this.first = listProvider;
        this.second = provider;
    }

    /**
     * The once-only check happens when run() executes, not here, so building several instances for
     * one LazyProvider is allowed. Running a second one after the first has stored its provider
     * throws.
     */
    public DispatchRunnable(LazyProvider lazyProvider, Provider provider) {
        this.kind = 5;
        this.first = lazyProvider;
        this.second = provider;
    }

    /**
     * Both dialog overloads take the same bean type and differ only by dialog type, giving kinds
     * 18 and 19.
     */
    public DispatchRunnable(WithdrawAccountDialog withdrawAccountDialog, IsShowWithdrawTipBean isShowWithdrawTipBean) {
        this.kind = 18;
        this.first = withdrawAccountDialog;
        this.second = isShowWithdrawTipBean;
    }

    public DispatchRunnable(WithdrawConfirmDialog withdrawConfirmDialog, IsShowWithdrawTipBean isShowWithdrawTipBean) {
        this.kind = 19;
        this.first = withdrawConfirmDialog;
        this.second = isShowWithdrawTipBean;
    }

    /**
     * Kind 29: DispatchWorker's dismiss branch tells each dismiss listener on the listener executor.
     */
    public DispatchRunnable(ListenerRegistry.DismissEntry dismissEntry, DisplayMessage message) {
        this.kind = 29;
        this.first = dismissEntry;
        this.second = message;
    }
}
