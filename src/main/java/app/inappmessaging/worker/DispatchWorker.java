/*
 * Wraps many small callbacks in one class: each constructor stores an integer kind and two
 * captured objects, and each interface method switches on kind to choose its action. The apply
 * branches update stored impression lists and rate-limit counters, build the campaign-fetch
 * pipeline and run the blocking fetch call. The run branches log display events and notify
 * listeners. The call, then, onComplete and onFinished methods handle UI clicks, intent-work
 * completion and request bookkeeping. The three fields are final and set once, so a caller must
 * invoke the method that matches the kind it built; any other method casts first or second to the
 * wrong type and throws ClassCastException.
 */
package app.inappmessaging.worker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.qr.luckyquiz.R;
import com.qr.luckyquiz.base.MyApplication;
import com.qr.luckyquiz.bean.AnswerBean;
import com.qr.luckyquiz.bean.FeedItemBean;
import com.qr.luckyquiz.bean.Item;
import com.qr.luckyquiz.bean.QuestionBean;
import com.qr.luckyquiz.bean.StepCountBean;
import com.qr.luckyquiz.ui.launcher.LauncherActivity;

import appcore.AppInstance;
import binding.ActionCallback;
import caching.CacheWriter;
import callbacks.TaskAction;
import callbacks.ValueMapper;
import campaigns.CampaignFetchRequest;
import campaigns.CampaignFetchResponse;
import campaigns.CampaignServiceDescriptors;
import campaigns.ImpressionRecord;
import campaigns.ImpressionRecordList;
import campaigns.RequestingApp;
import checks.Arguments;
import config.ConfigSource;
import device.DeviceDetails;
import app.dispatch.DispatchRunnable;
import app.event.EventLiveData;
import feed.FeedItemViewModel;
import feed.FeedListViewModel;
import futures.BasePendingResult;
import futures.PendingResult;
import app.ui.personal.PersonalViewModel;
import adweb.AdWebItemViewModel;
import adweb.AdWebViewModel;
import logging.Logging;
import messaging.IntentDispatcher;
import messaging.IntentWorkService;
import messaging.RequestDeduplicator;
import messaging.WorkExecutors;
import model.DisplayMessage;
import model.LimitRule;
import model.MessageAction;
import base.BaseViewModel;
import operators.Chained;
import operators.EmptyPipeline;
import operators.Filtered;
import operators.JustValue;
import protolite.LiteMap;
import protolite.LiteMessage;
import protoutil.ProtoMarshalling;
import app.quiz.AnswerOptionViewModel;
import app.quiz.QuizViewModel;
import app.bellalix.RankAwardItemViewModel;
import app.bellalix.RankAwardViewModel;
import reporterror.ReportErrorOptionItem;
import reporterror.ReportErrorViewModel;
import rpc.CallSettings;
import rpc.RpcCall;
import rpc.RpcChannel;
import rpc.RpcMethod;
import rpc.Timeout;
import rpccalls.CallHelpers;
import rpccalls.ServiceStub;
import sign.SignItemViewModel;
import sign.SignViewModel;
import startup.StartupTask;
import stepcount.StepCountItemViewModel;
import stepcount.StepCountViewModel;
import streams.Pipeline;
import app.home.handlers.TaskItemViewModel;
import app.home.handlers.TaskViewModel;
import withdraw.AccountTypeItem;
import app.dialog3.WithdrawViewModel;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Implements six callback interfaces so one instance can be passed to any API expecting one of
 * them; which method does useful work depends only on kind.
 */
public final class DispatchWorker implements TaskAction, ValueMapper, OnCompleteListener, Continuation, ActionCallback, StartupTask.Listener {
    /**
     * Branch selector, fixed by the chosen constructor; the switch in each method reads it and
     * nothing changes it afterwards.
     */
    public final int kind;
    /**
     * First captured operand; its real type depends on kind and is recovered by a cast inside the
     * matching branch.
     */
    public final Object first;
	/**
	 * Second captured operand, cast like first; for kind 17 it holds the application object.
	 */
	public final Object second;

    /**
     * Mapper step for kinds 3 to 7, where obj is the upstream value. Kind 7 has no case label and
     * runs through the default branch.
     */
    @Override
    public Object apply(Object obj) {
		// Everything is wrapped so that checked exceptions from the branches leave through rethrow
		// unchanged, even though apply declares none.
		try {
			switch (kind) {
				// Kind 3 appends one impression to the stored list and writes the result back. For
				// example, a stored list of two records becomes three, and StoreUpdate with flag 0
				// runs once the write finishes.
				case 3: {
                    ImpressionStore impressionStore = (ImpressionStore) this.first;
                    ImpressionRecord impression = (ImpressionRecord) this.second;
                    ImpressionRecordList storedList = (ImpressionRecordList) obj;
                    Objects.requireNonNull(impressionStore);
                    // Starts from a builder seeded with the stored list, so existing records are
                    // kept ahead of the new one.
                    LiteMessage.Builder listBuilder = ImpressionRecordList.builderFrom(storedList);
                    // Every direct change to builder.message in this file is preceded by
                    // ensureWritable, which keeps each mutation on the builder's own message.
                    listBuilder.ensureWritable();
                    ImpressionRecordList.addRecord((ImpressionRecordList) listBuilder.message, impression);
                    ImpressionRecordList updatedList = (ImpressionRecordList) listBuilder.buildMessage();
                    // Returns the write's pipeline, so downstream steps wait for storage to finish
                    // rather than for the in-memory change.
                    return impressionStore.storage.write(updatedList).whenDone(new StoreUpdate(impressionStore, updatedList, 0));
                }

				// Kind 4 drops every stored impression whose campaign id is in the captured set.
				// For example, records A, B, C with removed {B} are written back as A, C in their
				// original order.
				case 4: {
                    ImpressionStore impressionStore = (ImpressionStore) this.first;
                    HashSet removedIds = (HashSet) this.second;
                    ImpressionRecordList storedList = (ImpressionRecordList) obj;
                    Objects.requireNonNull(impressionStore);
                    Logging.logDebug("Existing impressions: " + storedList.toString());
                    // Builds from an empty builder and copies only the survivors. An empty set
                    // keeps every record, and an empty stored list writes an empty list.
                    LiteMessage.Builder listBuilder = ImpressionRecordList.newBuilder();
                    for (ImpressionRecord impression : storedList.getRecords()) {
                        if (!removedIds.contains(impression.getCampaignId())) {
                            listBuilder.ensureWritable();
                            ImpressionRecordList.addRecord((ImpressionRecordList) listBuilder.message, impression);
                        }
                    }
                    // The built list replaces the stored one whole; StoreUpdate with flag 1 runs
                    // after the write completes.
                    ImpressionRecordList clearedList = (ImpressionRecordList) listBuilder.buildMessage();
                    Logging.logDebug(new StringBuilder("New cleared impression list: ").append(clearedList.toString()).toString());
                    return impressionStore.storage.write(clearedList).whenDone(new StoreUpdate(impressionStore, clearedList, 1));
                }

				// Kind 5 turns the current impression list into a pipeline that yields one fetch
				// response.
				case 5: {
                    InAppMessageStreamManager streamManager = (InAppMessageStreamManager) this.first;
                    Pipeline campaignSource = (Pipeline) this.second;
                    ImpressionRecordList impressions = (ImpressionRecordList) obj;
                    Pipeline result;
                    // With collection disabled no request is made and downstream receives a plain
                    // empty response.
                    if (!streamManager.collectionHelper.isCollectionEnabled()) {
                        Logging.logInfo("Automatic data collection is disabled, not attempting campaign fetch from service.");
                        CampaignFetchResponse emptyResponse = InAppMessageStreamManager.emptyResponse();
                        result = new JustValue<>(emptyResponse);
                    } else {
                        // Only campaign-source values passing FETCH_FILTER reach the fetch step.
                        ConfigSource fetchFilter = ConfigSource.FETCH_FILTER;
                        Objects.requireNonNull(campaignSource);
                        Filtered filtered = new Filtered<>(campaignSource, fetchFilter);
                        // The overload taking an ImpressionRecordList makes this a kind-6 worker,
                        // so the fetch request carries the impressions received here.
                        DispatchWorker fetchStep = new DispatchWorker(streamManager, impressions);
                        Pipeline fetched = new Chained<>(filtered, fetchStep);
                        CampaignFetchResponse fallback = InAppMessageStreamManager.emptyResponse();
                        // If the filter lets nothing through, an empty response stands in, so the
                        // logging and handler steps always see one value.
                        Pipeline logged = fetched.ifEmpty(new JustValue<>(fallback)).onValue(ResponseLogger.INSTANCE).onValue(new ResponseHandler(streamManager, 1));
                        ResponseCache cache = streamManager.cache;
                        Objects.requireNonNull(cache);
                        // Each response, including the fallback, is handed to the cache writer
                        // before the inspector sees it.
                        Pipeline cached = logged.onValue(new CacheWriter(cache));
                        ResponseInspector inspector = streamManager.inspector;
                        Objects.requireNonNull(inspector);
                        // Failures are logged and then replaced by an empty pipeline, so a failed
                        // fetch ends the stream without an error instead of propagating.
                        result = cached.onValue(new InspectorCallback(inspector)).onFailure(ErrorLogger.INSTANCE).recoverWith(EmptyPipeline.INSTANCE);
                    }
                    return result;
                }

				// Kind 6 performs the fetch itself: obj supplies the installation id and token,
				// and second supplies the impressions to report.
				case 6: {
                    InAppMessageStreamManager streamManager = (InAppMessageStreamManager) this.first;
                    ImpressionRecordList campaignsList = (ImpressionRecordList) this.second;
                    // Casting obj here means this worker may only follow a step that emits an
                    // installation result.
                    InstallationIdResult installationResult = (InstallationIdResult) obj;
                    ApiClient apiClient = streamManager.apiClient;
                    Objects.requireNonNull(apiClient);

                    Logging.logInfo("Fetching campaigns from service.");
                    SecurityProviderSetup providerSetup = apiClient.providerSetup;
                    Objects.requireNonNull(providerSetup);
                    // Install or update the security provider before the call
                    try {
                        // Play Services errors are only printed, so the fetch continues with
                        // whatever provider is already installed.
                        ProviderInstaller.installIfNeeded(providerSetup.context);
                    } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                        e.printStackTrace();
                    }
                    // A serving client is taken from the provider for each fetch; its stub
                    // supplies the channel and base call settings below.
                    ServingClient servingClient = apiClient.clientProvider.get();
                    LiteMessage.Builder withClientSignals = CampaignFetchRequest.newBuilder();
                    AppInstance b = apiClient.app;
                    // Checked before options are read, as in the appId lookup further down.
                    b.ensureActive();
                    String senderId = b.options.senderId;
                    withClientSignals.ensureWritable();
                    CampaignFetchRequest.setProject((CampaignFetchRequest) withClientSignals.message, senderId);
                    List<ImpressionRecord> list = campaignsList.getRecords();
                    withClientSignals.ensureWritable();
                    CampaignFetchRequest.setImpressions((CampaignFetchRequest) withClientSignals.message, list);
                    LiteMessage.Builder withDeviceInfo = DeviceDetails.newBuilder();
                    // Device details hold the platform SDK level as a decimal string, the default
                    // locale's toString form and the default time-zone id.
                    String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
                    withDeviceInfo.ensureWritable();
                    DeviceDetails.setSdkVersion((DeviceDetails) withDeviceInfo.message, sdkVersion);
                    String locale = Locale.getDefault().toString();
                    withDeviceInfo.ensureWritable();
                    DeviceDetails.setLocale((DeviceDetails) withDeviceInfo.message, locale);
                    String timeZoneId = TimeZone.getDefault().getID();
                    withDeviceInfo.ensureWritable();
                    DeviceDetails.setTimeZone((DeviceDetails) withDeviceInfo.message, timeZoneId);
                    String versionName;
                    try {
                        // The app's versionName comes from its own package info; a lookup failure
                        // is logged and leaves versionName null.
                        versionName = apiClient.context.getPackageManager().getPackageInfo(apiClient.context.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        String message = e.getMessage();
                        Log.e("FIAM.Headless", new StringBuilder("Error finding versionName : ").append(message).toString());
                        versionName = null;
                    }

                    // A null or empty versionName leaves the app-version field unset instead of
                    // writing an empty value.
                    if (!TextUtils.isEmpty(versionName)) {
                        withDeviceInfo.ensureWritable();
                        DeviceDetails.setAppVersion((DeviceDetails) withDeviceInfo.message, versionName);
                    }

                    DeviceDetails deviceInfo = (DeviceDetails) withDeviceInfo.buildMessage();
                    withClientSignals.ensureWritable();
                    CampaignFetchRequest.setDeviceInfo((CampaignFetchRequest) withClientSignals.message, deviceInfo);

                    // The requesting-app part names the app id and both installation values taken
                    // from obj.
                    LiteMessage.Builder withRequestingClientApp = RequestingApp.newBuilder();
                    AppInstance b1 = apiClient.app;
                    b1.ensureActive();
                    String appId = b1.options.appId;
                    withRequestingClientApp.ensureWritable();
                    RequestingApp.setAppId((RequestingApp) withRequestingClientApp.message, appId);

                    String installationId = installationResult.getId();
                    withRequestingClientApp.ensureWritable();
                    RequestingApp.setInstallationId((RequestingApp) withRequestingClientApp.message, installationId);

                    // Reads the token's value from the installation result; a result without a
                    // token would throw here, before any call is made.
                    String installationToken = installationResult.getToken().getValue();
                    withRequestingClientApp.ensureWritable();
                    RequestingApp.setInstallationToken((RequestingApp) withRequestingClientApp.message, installationToken);

                    RequestingApp requestingClientApp = (RequestingApp) withRequestingClientApp.buildMessage();
                    withClientSignals.ensureWritable();
                    CampaignFetchRequest.setRequestingApp((CampaignFetchRequest) withClientSignals.message, requestingClientApp);

                    CampaignFetchRequest build = (CampaignFetchRequest) withClientSignals.buildMessage();
                    ServiceStub stub = servingClient.stub;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    RpcChannel channel = stub.channel;
                    CallSettings stubSettings = stub.settings;
                    Objects.requireNonNull(stubSettings);
                    Timeout.Clock systemClock = Timeout.SYSTEM_CLOCK;
                    Objects.requireNonNull(unit, "units");
                    // Every fetch gets a fresh 30-second deadline: 30000 ms converts to
                    // 30,000,000,000 ns, counted from now on the system clock.
                    Timeout deadline = new Timeout(systemClock, unit.toNanos(30000L), true);
                    CallSettings withDeadline = new CallSettings(stubSettings);
                    withDeadline.deadline = deadline;
                    Arguments.requireNonNull(channel, "channel");
                    Arguments.requireNonNull(withDeadline, "callOptions");

                    // Lazily created description of the fetch call
                    RpcMethod<CampaignFetchRequest, CampaignFetchResponse> fetchMethod = CampaignServiceDescriptors.fetchMethod;
                    // Double-checked creation: the unlocked read is the fast path once the
                    // descriptor exists, and the second read under the class lock keeps two racing
                    // threads from building separate descriptors.
                    if (fetchMethod == null) {
                        synchronized (CampaignServiceDescriptors.class) {
                            // Re-reads inside the lock because another thread may have stored the
                            // descriptor after the first check.
                            fetchMethod = CampaignServiceDescriptors.fetchMethod;
                            if (fetchMethod == null) {
                                RpcMethod.Kind unary = RpcMethod.Kind.UNARY;
                                String fullName = RpcMethod.fullName("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                        "FetchEligibleCampaigns");
                                CampaignFetchRequest defaultRequest = CampaignFetchRequest.getDefault();
                                ProtoMarshalling.MessageCodec requestCodec = new ProtoMarshalling.MessageCodec<>(defaultRequest);
                                CampaignFetchResponse defaultResponse = CampaignFetchResponse.getDefault();
                                ProtoMarshalling.MessageCodec responseCodec = new ProtoMarshalling.MessageCodec<>(defaultResponse);
                                fetchMethod = new RpcMethod<>(unary, fullName, requestCodec, responseCodec, null, false, false, true, null);
                                CampaignServiceDescriptors.fetchMethod = fetchMethod;
                            }
                        }
                    }

                    // This executor runs the call's callbacks on the current thread while it
                    // waits, so the call needs no separate thread.
                    CallHelpers.WaitingExecutor executor = new CallHelpers.WaitingExecutor();
                    // Marks the call as blocking and copies the settings again so the executor can
                    // be attached without altering the deadline settings.
                    CallSettings blockingSettings = withDeadline.withOption(CallHelpers.STUB_KIND_KEY, CallHelpers.StubKind.BLOCKING);
                    CallSettings callSettings = new CallSettings(blockingSettings);
                    callSettings.executor = executor;
                    RpcCall call = channel.newCall(fetchMethod, callSettings);

                    // Run the call on this thread; an interrupt is restored once the call is over
                    boolean interrupted = false;
                    Object result;
                    try {
                        PendingResult future = CallHelpers.startUnary(call, build);
                        // Keeps draining callbacks until the future completes; returning earlier
                        // would read a result that does not exist yet.
                        while (!((BasePendingResult) future).isDone()) {
                            try {
                                executor.awaitTasks();
                            } catch (InterruptedException e) {
                                // After an interrupt the call is cancelled and the loop keeps
                                // waiting, since cancellation is what completes the future.
                                interrupted = true;
                                call.cancel("Thread interrupted", e);
                            }
                        }
                        // Fetches the unary result once the future is done.
                        result = CallHelpers.getResult(future);
                    } catch (RuntimeException e) {
                        CallHelpers.cancelCall(call, e);
                        throw null;
                    } catch (Error e) {
                        CallHelpers.cancelCall(call, e);
                        throw null;
                    } finally {
                        // Restores the interrupt flag only after the call has ended, so the
                        // waiting loop was not cut short by the pending interrupt.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }

                    CampaignFetchResponse response = (CampaignFetchResponse) result;
                    // Keeps the server's expiration only when it lies between now plus 60,000 ms
                    // and now plus 259,200,000 ms, three days. For example, with now = 0 an
                    // expiration of 30,000 fails the first test and falls through.
                    if (response.getExpiration() >= TimeUnit.MINUTES.toMillis(1L) + apiClient.clock.now()) {
                        if (response.getExpiration() <= TimeUnit.DAYS.toMillis(3L) + apiClient.clock.now()) {
                            return response;
                        }
                    }
                    LiteMessage.Builder responseBuilder = (CampaignFetchResponse.Builder) response.toBuilder();
                    // Any out-of-range expiration is replaced by now plus one day, 86,400,000 ms
                    // later.
                    long l = TimeUnit.DAYS.toMillis(1L) + apiClient.clock.now();
                    responseBuilder.ensureWritable();
                    CampaignFetchResponse.setExpiration((CampaignFetchResponse) responseBuilder.message, l);
                    response = (CampaignFetchResponse) responseBuilder.buildMessage();
                    return response;
                }

                // Kind 7 adds one to the counter for this rule's key and stores it in a copy of
                // the limit table.
                default: {
                    LimitTable limitTable = (LimitTable) this.first;
                    final LimitRule limitRule = (LimitRule) this.second;
                    LimitCounter counter = (LimitCounter) obj;
                    // The builder starts as a copy of the incoming counter, so its other fields
                    // carry over unchanged.
                    LiteMessage.Builder withImpressions = LimitCounter.builderFrom(counter);

                    // Clearing the builder does not touch counter itself, so getCount below still
                    // reads the old value.
                    withImpressions.ensureWritable();
                    LimitCounter.clearCount((LimitCounter) withImpressions.message);

                    // For example, a stored count of 4 becomes 5.
                    long l = counter.getCount() + 1L;
                    withImpressions.ensureWritable();
                    LimitCounter.setCount((LimitCounter) withImpressions.message, l);
                    LimitCounter updatedCounter = (LimitCounter) withImpressions.buildMessage();

                    // The table is rebuilt from a copy; the captured limitTable is left as it was,
                    // and the new table is returned.
                    LiteMessage.Builder newBuilder = LimitTable.builderFrom(limitTable);
                    String impressionType = limitRule.getKey();
                    // A rule with a null key throws here, before anything is put into the map.
                    Objects.requireNonNull(impressionType);
                    newBuilder.ensureWritable();
                    ((LiteMap) LimitTable.mutableLimits((LimitTable) newBuilder.message)).put(impressionType, updatedCounter);
                    return (LimitTable) newBuilder.buildMessage();
                }
			}
		} catch (Throwable th) {
			// rethrow never returns; its RuntimeException return type exists only so this throw
			// statement compiles.
			throw rethrow(th);
		}
    }

	/**
	 * Click handler for kinds 12 to 16 and 18 to 21; kind 21 takes the default branch.
	 */
	@Override
	public void call() {
		switch (this.kind) {
			// Kind 12 publishes the chosen option's coin value as the current selection.
			case 12: {
				WithdrawViewModel withdrawViewModel = (WithdrawViewModel) this.first;
				AccountTypeItem withdrawOption = (AccountTypeItem) this.second;
				withdrawViewModel.events.coinSelected.setValue(withdrawOption.coin);
				return;
			}
			// Kind 13 pushes the clicked award item's current status to the awards live data and
			// writes a debug log line.
			case 13: {
				RankAwardViewModel bellaLixViewModel = (RankAwardViewModel) this.first;
				RankAwardItemViewModel rankAwardItemViewModel = (RankAwardItemViewModel) this.second;
				bellaLixViewModel.liveData.awards.setValue(rankAwardItemViewModel.status.get());
				Log.d("rankbtnClick", "点击了");
				return;
			}
			// Kind 14 makes the clicked item the single selection; in this list 0 marks the
			// selected item and 1 marks the others.
			case 14: {
				StepCountViewModel stepCountViewModel = (StepCountViewModel) this.first;
				StepCountItemViewModel stepCountItemViewModel = (StepCountItemViewModel) this.second;
				int number = stepCountViewModel.items.indexOf(stepCountItemViewModel);
				int size = stepCountViewModel.items.size();
				// For example, with three items and index 1 clicked, the loop leaves select values
				// 1, 0, 1. If the item is not in the list, indexOf gives -1 and every item gets 1.
				for (int i = 0; i < size; i++) {
					StepCountBean orNull = stepCountViewModel.items.get(i).observableBean.get();
					if (orNull != null)
						orNull.setSelect(1);
					// The clicked item is first reset with the others and then set, so exactly one
					// entry ends at 0.
					if (number == i) {
						StepCountBean orNull2 = stepCountViewModel.items.get(i).observableBean.get();
						if (orNull2 != null)
							orNull2.setSelect(0);
					}

					// Each item is notified whether or not its bean was null, so bound views
					// redraw after every change.
					stepCountViewModel.items.get(i).observableBean.notifyChange();
				}
				// Publishes the clicked item's bean, which may be null.
				stepCountViewModel.uiState.selected.setValue(stepCountItemViewModel.observableBean.get());
				return;
			}
			// Kind 15 handles a tap on an answer option; revealed value 2 marks an option that has
			// already been shown.
			case 15: {
				AnswerOptionViewModel answerOptionViewModel = (AnswerOptionViewModel) this.first;
				QuizViewModel quizViewModel = (QuizViewModel) this.second;
				Integer orNull3 = answerOptionViewModel.revealed.get();
				// A second tap on a revealed option returns at once, so the answer is submitted at
				// most once per option.
				if (orNull3 != null && orNull3.intValue() == 2)
					return;
				answerOptionViewModel.revealed.set(2);
				answerOptionViewModel.updateStyle();
				int optionIndex = answerOptionViewModel.index;
				// lastReward becomes 1 for a correct pick and 2 for a wrong one; only a wrong pick
				// also posts a runnable to the main handler.
				if (optionIndex == quizViewModel.correctIndex) {
					quizViewModel.lastReward.set(1);
				} else {
					quizViewModel.lastReward.set(2);
					quizViewModel.mainHandler.post(new androidx.core.app.a_2(quizViewModel));
				}
				// The submitted flag is 1 for a correct answer and 0 otherwise.
				int coin2 = optionIndex == quizViewModel.correctIndex ? 1 : 0;
				AnswerBean orNull4 = quizViewModel.answer.get();
				if (orNull4 != null) {
					QuestionBean question = orNull4.getQuestion();
					if (question != null) {
						Number number = question.getNumber();
						// Submission needs the answer, its question and the question number all
						// present; if any is missing nothing is sent, but the answered event below
						// still fires.
						if (number != null) {
							quizViewModel.request(quizViewModel.getHomeApi().submitAnswer(number.intValue(), coin2), R.id.api_answer_submit);
						}
					}
				}
				// Emits true when the tapped index equals correctIndex, false otherwise.
				quizViewModel.events.answered.setValue(optionIndex == quizViewModel.correctIndex);
				return;
			}
			// Kind 16 records the tapped option's index as the selected report reason.
			case 16: {
				ReportErrorViewModel reportErrorViewModel = (ReportErrorViewModel) this.first;
				ReportErrorOptionItem reportErrorOptionItem = (ReportErrorOptionItem) this.second;
				int anInt = reportErrorOptionItem.index;
				reportErrorViewModel.selectedOption.set(anInt);
				return;
			}
			// Kind 18 asks to open the detail screen for the tapped feed item.
			case 18: {
				FeedListViewModel feedListViewModel = (FeedListViewModel) this.first;
				FeedItemViewModel feedItemViewModel = (FeedItemViewModel) this.second;
				EventLiveData<Long> detailEvent = feedListViewModel.events.openDetail;
				FeedItemBean.FeedItemBeanItem obj = feedItemViewModel.item.get();
				// Stays null when the item has no bean, so observers receive a null id in that
				// case.
				Long value2 = null;
				if (obj != null) {
					value2 = Long.valueOf(obj.getId());
				}
				detailEvent.setValue(value2);
				return;
			}
			// Kind 19 acts on the runtime type of the view model holding the sign item.
			case 19: {
				BaseViewModel baseViewModel = (BaseViewModel) this.first;
				SignItemViewModel signItemViewModel = (SignItemViewModel) this.second;
				// Personal and task screens simply refresh and ignore the item's state.
				if (baseViewModel instanceof PersonalViewModel) {
					((PersonalViewModel) baseViewModel).events.refresh.setValue(null);
					return;
				}
				if (baseViewModel instanceof TaskViewModel) {
					((TaskViewModel) baseViewModel).uiState.refresh.setValue(null);
					return;
				}
				// On the sign screen, signToday fires only for an item that is unsigned (isSign 0)
				// and marked as today (isToday 1); any other item, or any other view model type,
				// does nothing.
				if (baseViewModel instanceof SignViewModel) {
					Item item = signItemViewModel.itemObservable.get();
					// The item is read again below rather than reused, so both checks are made on
					// the observable's current value at each read.
					if (item != null && item.isSign() == 0) {
						Item orNull = signItemViewModel.itemObservable.get();
						if (orNull != null && orNull.isToday() == 1) {
							((SignViewModel) baseViewModel).events.signToday.setValue(null);
							return;
						}
					}
				}
				return;
			}
			// Kind 20 forwards the clicked task item's content to itemClick.
			case 20: {
				TaskViewModel taskViewModel = (TaskViewModel) this.first;
				TaskItemViewModel taskItemViewModel = (TaskItemViewModel) this.second;
				taskViewModel.uiState.itemClick.setValue(taskItemViewModel.itemContent.get());
				return;
			}
			// Kind 21 forwards the tapped ad entry to the ad list event.
			default: {
				AdWebViewModel listingViewModel = (AdWebViewModel) this.first;
				AdWebItemViewModel listingItemViewModel = (AdWebItemViewModel) this.second;
				listingViewModel.getLiveData().getAdListEvent().setValue(listingItemViewModel.item);
				return;
			}
		}
	}

	/**
	 * Kind 17: the launcher's app-open ad has closed (or could not show), so the launcher goes on
	 * to the main screen as soon as the login is done too.
	 */
	@Override
	public void onFinished() {
		LauncherActivity launcherActivity = (LauncherActivity) this.first;
		// The adDone flag makes a repeated callback do nothing, so goToMainIfReady runs at most
		// once from this path.
		if (!launcherActivity.getAdDone()) {
			launcherActivity.setAdDone(true);
			launcherActivity.goToMainIfReady();
		}
	}

	/**
	 * Kind 9: with no switch on kind, any instance used here treats first as the work service and
	 * second as the intent.
	 */
	@Override
	public void onComplete(Task task) {
		// Runs when the task completes, whether it succeeded or failed, so the intent is always
		// finished.
		IntentWorkService workService = (IntentWorkService) this.first;
		Intent intent = (Intent) this.second;
		workService.finish(intent);
	}

	/**
	 * Continuation for kind 10 and, through the default branch, kind 11.
	 */
	@Override
	public Object then(Task task) {
		switch (this.kind) {
			// Kind 10 checks the platform level first, so the task result is read only on Android
			// O and later. Reading the result of a failed task throws, so a failure passes through
			// to the continuation's own task.
			case 10: {
				Context context = (Context) this.first;
				Intent intent = (Intent) this.second;
				// Only a result code of 402 leads to a second attempt through bindAndSend, whose
				// result is mapped by RESULT_CONTINUATION on the default executor; any other code
				// returns the original task unchanged.
				return PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402
						? IntentDispatcher.bindAndSend(context, intent).continueWith(WorkExecutors.DEFAULT, ConfigSource.RESULT_CONTINUATION) : task;
			}
			// Kind 11 clears the key from the pending set once the request task completes.
			default: {
				RequestDeduplicator deduplicator = (RequestDeduplicator) this.first;
				String str = (String) this.second;
				// Locks on the deduplicator, so the removal is atomic with respect to any code
				// synchronized on the same object; the original task is returned so the caller's
				// result is unchanged.
				synchronized (deduplicator) {
					deduplicator.pending.remove(str);
					return task;
				}
			}
		}
	}

	/**
	 * Runnable body for kinds 0, 1, 2 and, through the default branch, kind 8.
	 */
	@Override
	public void run() {
		switch (this.kind) {
			// Kind 0 reports a click on the displayed message with the chosen action.
			case 0: {
				DisplayCallbacksImpl callbacks = (DisplayCallbacksImpl) this.first;
				MessageAction action = (MessageAction) this.second;
				MetricsLoggerClient metricsLogger = callbacks.metricsLogger;
				DisplayMessage message = callbacks.message;
				Objects.requireNonNull(metricsLogger);

				// With skipLogging set, no metrics are sent, but listeners below are still
				// notified.
				if (!message.info.skipLogging) {
					metricsLogger.installations.getId().addOnSuccessListener(new IdSuccessCallback(metricsLogger, message, 0));
					metricsLogger.logEvent(message, "fiam_action", true);
				}
				// Each registered click listener is notified on the shared executor, so this
				// method does not wait for listener code.
				for (ListenerRegistry.ClickEntry clickEntry : metricsLogger.listeners.clickEntries.values()) {
					ThreadPoolExecutor threadPoolExecutor = ListenerRegistry.EXECUTOR;
					Objects.requireNonNull(clickEntry);
					threadPoolExecutor.execute(new ListenerNotifier(clickEntry, message, action));
				}
				return;
			}
			// Kind 1 reports a display error with its reason; unlike click and dismiss, it logs no
			// separate named event.
			case 1: {
				DisplayCallbacksImpl callbacks = (DisplayCallbacksImpl) this.first;
				com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason errorReason = (com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) this.second;
				MetricsLoggerClient metricsLogger = callbacks.metricsLogger;
				DisplayMessage message = callbacks.message;
				Objects.requireNonNull(metricsLogger);

				// The reason is reported only after the installation id becomes available, through
				// the success listener.
				if (!message.info.skipLogging) {
					metricsLogger.installations.getId().addOnSuccessListener(new ReasonReporter(metricsLogger, message, errorReason));
				}

				// Each error listener gets its own task on the shared executor, carrying the
				// message and the reason.
				for (ListenerRegistry.ErrorEntry errorEntry : metricsLogger.listeners.errorEntries.values()) {
					ThreadPoolExecutor threadPoolExecutor = ListenerRegistry.EXECUTOR;
					Objects.requireNonNull(errorEntry);
					threadPoolExecutor.execute(new ListenerNotifier(errorEntry, message, errorReason));
				}
				return;
			}
			// Kind 2 reports a dismissal and its type.
			case 2: {
				DisplayCallbacksImpl callbacks = (DisplayCallbacksImpl) this.first;
				com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType dismissType = (com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) this.second;
				MetricsLoggerClient metricsLogger = callbacks.metricsLogger;
				DisplayMessage message = callbacks.message;
				Objects.requireNonNull(metricsLogger);

				// Sends the dismiss type after the id is known, and logs the dismiss event at once
				// with false where the click path passes true.
				if (!message.info.skipLogging) {
					metricsLogger.installations.getId().addOnSuccessListener(new ReasonReporter(metricsLogger, message, dismissType));
					metricsLogger.logEvent(message, "fiam_dismiss", false);
				}

				// Dismiss listeners receive only the message; the dismiss type is not passed to
				// them.
				for (ListenerRegistry.DismissEntry dismissListener : metricsLogger.listeners.dismissEntries.values()) {
					ThreadPoolExecutor threadPoolExecutor = ListenerRegistry.EXECUTOR;
					Objects.requireNonNull(dismissListener);
					threadPoolExecutor.execute(new DispatchRunnable(dismissListener, message));
				}
				return;
			}
			// Kind 8 replaces the store's cached limits with a pipeline holding this table.
			default: {
				RateLimitStore rateLimitStore = (RateLimitStore) this.first;
				LimitTable limitTable = (LimitTable) this.second;
				Objects.requireNonNull(rateLimitStore);
				// A null table throws with this message before the cache is changed.
				Objects.requireNonNull(limitTable, "item is null");
				rateLimitStore.cachedLimits = new JustValue<>(limitTable);
				return;
			}
		}
	}

	/**
	 * Each constructor fixes kind. Constructors sharing a first parameter type
	 * (InAppMessageStreamManager, DisplayCallbacksImpl, ImpressionStore) differ only by the second parameter's
	 * type, so the chosen overload decides the branch.
	 */
	public DispatchWorker(RankAwardViewModel bellaLixViewModel, RankAwardItemViewModel rankAwardItemViewModel) {
		this.kind = 13;
		this.first = bellaLixViewModel;
		this.second = rankAwardItemViewModel;
	}

	/**
	 * Kind 10 is meant for then().
	 */
	public DispatchWorker(Context context, Intent intent) {
		this.kind = 10;
		this.first = context;
		this.second = intent;
	}

	public DispatchWorker(BaseViewModel baseViewModel, SignItemViewModel signItemViewModel) {
		this.kind = 19;
		this.first = baseViewModel;
		this.second = signItemViewModel;
	}

	/**
	 * Kind 17 is meant for onFinished().
	 */
	public DispatchWorker(LauncherActivity launcherActivity, MyApplication myApplication) {
		this.kind = 17;
		this.first = launcherActivity;
		this.second = myApplication;
	}

	/**
	 * Kind 6 is built by kind 5's branch of apply and is meant for apply.
	 */
	public DispatchWorker(InAppMessageStreamManager streamManager, ImpressionRecordList b) {
		this.kind = 6;
		this.first = streamManager;
		this.second = b;
	}

	/**
	 * Kind 5 is meant for apply with the impression list as input.
	 */
	public DispatchWorker(InAppMessageStreamManager streamManager, Pipeline i) {
		this.kind = 5;
		this.first = streamManager;
		this.second = i;
	}

	/**
	 * Kind 7 reaches apply's default branch and expects the existing counter as input.
	 */
	public DispatchWorker(LimitTable limitTable, LimitRule limitRule) {
        this.kind = 7;
        this.first = limitTable;
        this.second = limitRule;
	}

	public DispatchWorker(DisplayCallbacksImpl callbacks, com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType dismissType) {
		this.kind = 2;
		this.first = callbacks;
		this.second = dismissType;
	}

	public DispatchWorker(DisplayCallbacksImpl callbacks, MessageAction action) {
		this.kind = 0;
		this.first = callbacks;
		this.second = action;
	}

	/**
	 * Kind 8 reaches run's default branch.
	 */
	public DispatchWorker(RateLimitStore rateLimitStore, LimitTable limitTable) {
		this.kind = 8;
		this.first = rateLimitStore;
		this.second = limitTable;
	}

	public DispatchWorker(ImpressionStore impressionStore, ImpressionRecord impression) {
		this.kind = 3;
		this.first = impressionStore;
		this.second = impression;
	}

	public DispatchWorker(ImpressionStore impressionStore, HashSet hashSet) {
		this.kind = 4;
		this.first = impressionStore;
		this.second = hashSet;
	}

	public DispatchWorker(StepCountViewModel stepCountViewModel, StepCountItemViewModel stepCountItemViewModel) {
		this.kind = 14;
		this.first = stepCountViewModel;
		this.second = stepCountItemViewModel;
	}

	public DispatchWorker(AnswerOptionViewModel answerOptionViewModel, QuizViewModel quizViewModel) {
		this.kind = 15;
		this.first = answerOptionViewModel;
		this.second = quizViewModel;
	}

	public DispatchWorker(ReportErrorViewModel reportErrorViewModel, ReportErrorOptionItem reportErrorOptionItem) {
		this.kind = 16;
		this.first = reportErrorViewModel;
		this.second = reportErrorOptionItem;
	}

	/**
	 * Kind 9 is meant for onComplete().
	 */
	public DispatchWorker(IntentWorkService workService, Intent intent) {
		this.kind = 9;
		this.first = workService;
		this.second = intent;
	}

	/**
	 * Kind 11 reaches then's default branch.
	 */
	public DispatchWorker(RequestDeduplicator deduplicator, String str) {
		this.kind = 11;
		this.first = deduplicator;
		this.second = str;
	}

	public DispatchWorker(FeedListViewModel feedListViewModel, FeedItemViewModel feedItemViewModel) {
		this.kind = 18;
		this.first = feedListViewModel;
		this.second = feedItemViewModel;
	}

	public DispatchWorker(WithdrawViewModel withdrawViewModel, AccountTypeItem withdrawOption) {
		this.kind = 12;
		this.first = withdrawViewModel;
		this.second = withdrawOption;
	}

	public DispatchWorker(TaskViewModel taskViewModel, TaskItemViewModel taskItemViewModel) {
		this.kind = 20;
		this.first = taskViewModel;
		this.second = taskItemViewModel;
	}

	public DispatchWorker(AdWebViewModel listingViewModel, AdWebItemViewModel listingItemViewModel) {
		this.kind = 21;
		this.first = listingViewModel;
		this.second = listingItemViewModel;
	}

	// Rethrows any throwable unchanged, checked or not
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the original throwable leaves with
		// its own type, checked or not, and callers need not declare it.
		throw (T) thrown;
	}
}
