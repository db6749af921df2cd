/*
 * Receives numeric event codes posted through WorkDispatcher and turns each one into work on the
 * session, profile and agent singletons; it also serves as both the data protocol and the
 * network-state listener. A single instance comes from SingletonHolder, and every method looks up
 * SessionDataManager with the appContext saved by getInstance. handleMessage switches on the code.
 * Some cases save and send data, some close and start sessions on SessionManager, some write agent
 * properties, and some post further codes back to this same instance. The session-start cases set
 * sessionStarted or instantSessionStarted under manager.lock, and onNetworkAvailable reads those
 * flags to repost the rebuild and send events.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.config.FeatureFlags;
import app.dispatch.DataProtocol;
import app.dispatch.NetworkStateListener;
import app.dispatch.ProcessHelper;
import app.dispatch.WorkDispatcher;
import app.info.AppInfo;
import app.log.ExceptionUtils;
import app.platform.ContextUtils;
import app.policy.DeferredPolicy;
import app.policy.ForegroundState;
import app.session.AnalyticsTracker;
import app.session.SessionDataManager;
import app.session.SessionIdGenerator;
import app.session.SessionManager;
import app.session.StateRestorer;
import app.session.StateSaver;
import app.store.SubProcessStore;
import app.util.CommonUtils;

import java.lang.reflect.Method;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class SessionMessageHandler implements DataProtocol, NetworkStateListener {
    /**
     * Application context taken from the first non-null context given to getInstance. It stays
     * null until then, and it is never replaced afterwards.
     */
    public static Context appContext;

    private SessionMessageHandler() {
    }

    public static SessionMessageHandler getInstance(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }

        return SingletonHolder.instance;
    }

    @Override
    public void flush() {
        Objects.requireNonNull(SessionDataManager.getInstance(appContext));
    }

    @Override
    public void cacheData(Object data) {
        SessionDataManager.getInstance(appContext).cache(data);
    }

    // Handles one event code posted through the work dispatcher.
    @Override
    public void handleMessage(Object data, int event) {
        SessionDataManager manager = SessionDataManager.getInstance(appContext);
        Objects.requireNonNull(manager);
        // Most cases wrap their work in a try that discards any Throwable, so a malformed payload
        // simply ends that case without further effect.
        switch (event) {
        case 4097:
            try {
                // Outside the main process the record is neither saved nor sent here, and the
                // method returns at once.
                if (!AppInfo.isMainProcess(SessionDataManager.context)) {
                    SubProcessStore store = SubProcessStore.getInstance(SessionDataManager.context);
                    ProcessHelper.getProcessName(SessionDataManager.context);
                    new JSONArray().put(data);
                    Objects.requireNonNull(store);
                    return;
                }

                if (data != null) {
                    manager.saveData(data);
                }

                // optString returns "" for a missing key, so only an explicit "__i" of "-1" keeps
                // the record saved but unsent. Any other value, or no key at all, triggers
                // sendEnvelope(false).
                if (!"-1".equals(((JSONObject) data).optString("__i"))) {
                    manager.sendEnvelope(false);
                }
            } catch (Throwable e) {
            }
            break;
        // Same save-then-send rule as the previous case, but without the main-process check.
        case 4098:
            try {
                if (data != null) {
                    manager.saveData(data);
                }

                if (!"-1".equals(((JSONObject) data).optString("__i"))) {
                    manager.sendEnvelope(false);
                }
            } catch (Throwable e) {
            }
            break;
        case 4099:
            StateSaver.save(SessionDataManager.context);
            break;
        case 4100:
            StateRestorer.restore(SessionDataManager.context);
            break;
        case 4101:
            ExceptionUtils.logInfo("MobclickRT", "--->>> PROFILE_SIGNIN");
            // The changed flag is set before the try, so it stays set even when the payload is
            // empty or a field is missing.
            manager.setSessionChanged(true);
            try {
                // Pending data is prepared and flushed before any session switch, so it is handled
                // while the old session is still current.
                manager.prepare(SessionDataManager.context);
                manager.flushData();
                JSONObject profile = (JSONObject) data;
                if (profile != null && profile.length() > 0) {
                    String provider = profile.getString("provider");
                    String uid = profile.getString("uid");
                    long timestamp = profile.getLong("ts");
                    // A repeat sign-in with the stored provider and uid leaves the session alone.
                    // For example, stored {"a","7"} with a payload of provider "a" and uid "7"
                    // returns here.
                    String[] saved = ProfileStore.load(SessionDataManager.context);
                    if (saved != null && provider.equals(saved[0]) && uid.equals(saved[1])) {
                        return;
                    }

                    // Order: set the timestamp, generate a new session id, close the old session
                    // at ts, store the new profile, then start the new session at the same ts. The
                    // closed session is saved only when closeSession returned true.
                    SessionManager sessionManager = SessionManager.Holder.instance;
                    sessionManager.setTimestamp(timestamp);
                    String sessionId = SessionIdGenerator.getInstance().generateSessionId(SessionDataManager.context);
                    boolean closed = sessionManager.closeSession(SessionDataManager.context, timestamp, false);
                    ProfileStore.save(SessionDataManager.context, provider, uid);
                    ExceptionUtils.logInfo("MobclickRT", "--->>> onProfileSignIn: force generate new session: session id = " + sessionId);
                    sessionManager.startSession(SessionDataManager.context, timestamp, true);
                    if (closed) {
                        sessionManager.saveClosedSession(SessionDataManager.context);
                    }
                }
            } catch (Throwable e) {
            }
            break;
        case 4102:
            ExceptionUtils.logInfo("MobclickRT", "--->>> PROFILE_SIGNOFF");
            manager.setSessionChanged(true);
            try {
                JSONObject profile = (JSONObject) data;
                // Unlike sign-in, prepare and flush run here only when the payload is non-empty,
                // and "ts" is read first.
                if (profile != null && profile.length() > 0) {
                    long timestamp = profile.getLong("ts");
                    manager.prepare(SessionDataManager.context);
                    manager.flushData();
                    String[] saved = ProfileStore.load(SessionDataManager.context);
                    // A new session is forced only when a profile with non-empty provider and uid
                    // is stored. Otherwise sign-off changes nothing beyond the changed flag.
                    if (saved != null && !TextUtils.isEmpty(saved[0]) && !TextUtils.isEmpty(saved[1])) {
                        SessionManager sessionManager = SessionManager.Holder.instance;
                        sessionManager.setTimestamp(timestamp);
                        ExceptionUtils.logInfo("MobclickRT", "--->>> onProfileSignIn: force generate new session: session id = " + SessionIdGenerator.getInstance().generateSessionId(SessionDataManager.context));
                        boolean closed = sessionManager.closeSession(SessionDataManager.context, timestamp, false);
                        // The stored profile is cleared between closing the old session and
                        // starting the new one.
                        ProfileStore.clear(SessionDataManager.context);
                        sessionManager.startSession(SessionDataManager.context, timestamp, true);
                        if (closed) {
                            sessionManager.saveClosedSession(SessionDataManager.context);
                        }
                    }
                }
            } catch (Throwable e) {
            }
            break;
        case 4103: {
            ExceptionUtils.logInfo("MobclickRT", "--->>> START_SESSION");
            SessionManager sessionManager = SessionManager.Holder.instance;
            Context context = SessionDataManager.context;
            Objects.requireNonNull(sessionManager);
            try {
                if (SessionManager.context == null && context != null) {
                    SessionManager.context = context.getApplicationContext();
                }

                // The payload must be a Long start time. Any other type throws into the catch,
                // which skips the start logic, but sessionStarted is still set below.
                long startTime = (Long) data;
                SharedPreferences preferences = CommonUtils.getGeneralPreferences(SessionManager.context);
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    if (editor != null) {
                        String savedVersion = preferences.getString("versionname", "");
                        String currentVersion = AppInfo.getVersionName(SessionManager.context);
                        if (!TextUtils.isEmpty(savedVersion) && !savedVersion.equals(currentVersion)) {
                            // The app was upgraded: remember the previous version details.
                            ExceptionUtils.logInfo("MobclickRT", "--->>> onStartSessionInternal: upgrade version: " + savedVersion + "-> " + currentVersion);
                            // The previous values are read before the editor overwrites them. For
                            // a stored "1.0" and a current "1.1", versionname becomes "1.1", while
                            // vers_name and cur_version both receive "1.0".
                            int previousCode = preferences.getInt("versioncode", 0);
                            String previousDate = preferences.getString("pre_date", "");
                            String previousVersion = preferences.getString("pre_version", "");
                            String previousName = preferences.getString("versionname", "");
                            // Integer.parseInt throws on a non-numeric version code, which ends
                            // the case before commit.
                            editor.putInt("versioncode", Integer.parseInt(AppInfo.getVersionCode(context)));
                            editor.putString("versionname", currentVersion);
                            editor.putString("vers_date", previousDate);
                            editor.putString("vers_pre_version", previousVersion);
                            editor.putString("cur_version", previousName);
                            editor.putInt("vers_code", previousCode);
                            editor.putString("vers_name", savedVersion);
                            editor.commit();
                            if (SessionManager.firstStart) {
                                SessionManager.firstStart = false;
                            }

                            // On upgrade, a pending change closes the old session at startTime and
                            // saves it. This branch assigns no new session id.
                            if (SessionManager.sessionChanged) {
                                SessionManager.sessionChanged = false;
                                sessionManager.closeSession(SessionManager.context, startTime, true);
                                sessionManager.saveClosedSession(SessionManager.context);
                            }
                        } else {
                            // First run: with no stored version name, the current name and code
                            // are recorded.
                            if (TextUtils.isEmpty(savedVersion)) {
                                editor.putInt("versioncode", Integer.parseInt(AppInfo.getVersionCode(context)));
                                editor.putString("versionname", currentVersion);
                                editor.commit();
                            }

                            // A pending change starts a fresh session. Without one, the stored
                            // session_id is kept and extended by writing the new start time and
                            // clearing the end time to 0.
                            if (SessionManager.sessionChanged) {
                                SessionManager.sessionChanged = false;
                                if (SessionManager.firstStart) {
                                    SessionManager.firstStart = false;
                                }

                                SessionManager.sessionId = sessionManager.createSession(context);
                                ExceptionUtils.logInfo("MobclickRT", "mSessionChanged flag has been set, Start new session: " + SessionManager.sessionId);
                            } else {
                                SessionManager.sessionId = preferences.getString("session_id", null);
                                editor.putLong("a_start_time", startTime);
                                editor.putLong("a_end_time", 0L);
                                editor.commit();
                                ExceptionUtils.logInfo("MobclickRT", "Extend current session: " + SessionManager.sessionId);
                                // Only the first extended start, with the feature flag on,
                                // schedules event 8213 with no delay. That case then keeps
                                // rescheduling itself.
                                if (SessionManager.firstStart) {
                                    SessionManager.firstStart = false;
                                    if (FeatureFlags.isEnabled("header_foreground_count")) {
                                        Context sessionContext = SessionManager.context;
                                        getInstance(sessionContext);
                                        WorkDispatcher.sendDelayed(sessionContext, 8213, SingletonHolder.instance, null, 0L);
                                    }
                                }

                                // Extending a session prepares, flushes and sends an envelope
                                // straight away.
                                SessionDataManager.getInstance(context).prepare(context);
                                SessionDataManager.getInstance(context).flushData();
                                SessionDataManager.getInstance(SessionManager.context).sendEnvelope(false);
                            }
                        }
                    }
                }
            } catch (Throwable e) {
            }

            // Set under the lock even when the try failed, so onNetworkAvailable will later repost
            // the send event.
            synchronized (manager.lock) {
                manager.sessionStarted = true;
            }
            break;
        }
        case 4104:
            SessionManager.Holder.instance.endSession(SessionDataManager.context, data);
            break;
        case 4105:
            manager.flushData();
            break;
        case 4106:
            try {
                JSONObject item = (JSONObject) data;
                // Records with no non-empty "__ii" are dropped. The key is removed before the
                // remaining JSON text is inserted under it with the value 2.
                if (item != null && item.length() > 0 && item.has("__ii")) {
                    String key = item.optString("__ii");
                    item.remove("__ii");
                    if (!TextUtils.isEmpty(key)) {
                        AnalyticsTracker.getInstance(SessionDataManager.context).insert(key, data.toString(), 2);
                    }
                }
            } catch (Throwable e) {
            }
            break;
        case 4352: {
            ExceptionUtils.logInfo("MobclickRT", "--->>> INSTANT_SESSION_START");
            SessionManager sessionManager = SessionManager.Holder.instance;
            Context context = SessionDataManager.context;
            Objects.requireNonNull(sessionManager);
            try {
                if (SessionManager.context == null) {
                    SessionManager.context = ContextUtils.toApplicationContext(context);
                }

                long currentTimeMillis;
                // A null payload uses the current time; otherwise the payload must be a Long.
                if (data == null) {
                    currentTimeMillis = System.currentTimeMillis();
                } else {
                    currentTimeMillis = (Long) data;
                }

                SharedPreferences preferences = CommonUtils.getGeneralPreferences(SessionManager.context);
                if (preferences != null) {
                    SessionManager.lastActivityEndTime = preferences.getLong("a_end_time", 0L);
                    ExceptionUtils.logInfo("MobclickRT", "------>>> lastActivityEndTime: " + SessionManager.lastActivityEndTime);
                    String savedVersion = preferences.getString("versionname", "");
                    String currentVersion = AppInfo.getVersionName(SessionManager.context);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (editor != null) {
                        // Three outcomes. A version change forces a new session started with true.
                        // A session that SessionIdGenerator reports as expired starts one with
                        // false. Otherwise sessionChanged is cleared and nothing else changes.
                        if (!TextUtils.isEmpty(savedVersion) && !savedVersion.equals(currentVersion)) {
                            ExceptionUtils.logInfo("MobclickRT", "--->>> requestNewInstantSessionIf: version upgrade");
                            editor.putLong("session_start_time", currentTimeMillis);
                            editor.commit();
                            SessionDataManager.getInstance(SessionManager.context).setSessionChanged(true);
                            ExceptionUtils.logInfo("MobclickRT", "--->>> force generate new session: session id = " + SessionIdGenerator.getInstance().generateSessionId(SessionManager.context));
                            SessionManager.sessionChanged = true;
                            sessionManager.startSession(SessionManager.context, currentTimeMillis, true);
                        } else if (SessionIdGenerator.getInstance().isSessionExpired(SessionManager.context)) {
                            ExceptionUtils.logInfo("MobclickRT", "--->>> More then 30 sec from last session.");
                            SessionManager.sessionChanged = true;
                            editor.putLong("session_start_time", currentTimeMillis);
                            editor.commit();
                            sessionManager.startSession(SessionManager.context, currentTimeMillis, false);
                        } else {
                            ExceptionUtils.logInfo("MobclickRT", "--->>> less then 30 sec from last session, do nothing.");
                            SessionManager.sessionChanged = false;
                        }
                    }
                }
            } catch (Throwable e) {
            }

            // Set even if the try failed; onNetworkAvailable reads this flag to post event 4353.
            synchronized (manager.lock) {
                manager.instantSessionStarted = true;
            }
            break;
        }
        case 4353:
            // Posted by onNetworkAvailable after an instant session has started.
            manager.setSessionChanged(true);
            break;
        case 4354:
            // Prepare, flush, then a forced send with true. Events 8208 and onNetworkAvailable
            // both post this code.
            manager.prepare(SessionDataManager.context);
            manager.flushData();
            manager.sendEnvelope(true);
            break;
        case 4355:
            try {
                // In the main process the record is saved and flushed but not sent, unlike the
                // first two data cases.
                if (AppInfo.isMainProcess(SessionDataManager.context)) {
                    if (data != null) {
                        manager.saveData(data);
                        manager.flushData();
                    }
                } else {
                    SubProcessStore store = SubProcessStore.getInstance(SessionDataManager.context);
                    ProcessHelper.getProcessName(SessionDataManager.context);
                    new JSONArray().put(data);
                    Objects.requireNonNull(store);
                }
            } catch (Throwable e) {
            }
            break;
        case 4356:
            // Runs only when both the crash class and its method are present. A payload lacking
            // uid or provider still invokes the method with empty strings.
            if (data != null && SessionDataManager.crashApiClass != null && SessionDataManager.setPuidMethod != null) {
                ExceptionUtils.logInfo("MobclickRT", "--->>> PROFILE_CHANGE_NOTIFY");

                try {
                    String provider = "";
                    String uid = "";
                    if (data instanceof JSONObject) {
                        JSONObject profile = (JSONObject) data;
                        if (profile.has("uid") && profile.has("provider")) {
                            provider = profile.getString("provider");
                            uid = profile.getString("uid");
                        }

                        Class<?> crashApiClass = SessionDataManager.crashApiClass;
                        if (crashApiClass != null) {
                            Method setPuidMethod = SessionDataManager.setPuidMethod;
                            if (setPuidMethod != null) {
                                try {
                                    // The inner catch logs a failed reflective call. The outer
                                    // catch discards anything else, such as a non-string field
                                    // value.
                                    setPuidMethod.invoke(crashApiClass, uid, provider);
                                } catch (Throwable e) {
                                    ExceptionUtils.logError("MobclickRT", "--->>> reflect call setPuidAndProvider method of crash lib failed.");
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                }
            }
            break;
        case 8195: {
            AnalyticsAgent agent = AnalyticsAgent.Holder.instance;
            // This case and the next both lock the agent instance, so a write of "sp_uapp" and its
            // removal cannot overlap.
            synchronized (agent) {
                try {
                    Context agentContext = AnalyticsAgent.context;
                    // Writes only in the main process, with a non-null payload that is a non-empty
                    // string.
                    if (agentContext != null && AppInfo.isMainProcess(agentContext) && data != null) {
                        String value = (String) data;
                        SharedPreferences.Editor editor = CommonUtils.getGeneralPreferences(AnalyticsAgent.context).edit();
                        if (editor != null && !TextUtils.isEmpty(value)) {
                            editor.putString("sp_uapp", agent.properties.toString()).commit();
                        }
                    }
                } catch (Throwable e) {
                }
            }
            break;
        }
        case 8196:
            synchronized (AnalyticsAgent.Holder.instance) {
                try {
                    Context agentContext = AnalyticsAgent.context;
                    // The stored "sp_uapp" entry is removed only in the main process.
                    if (agentContext != null && AppInfo.isMainProcess(agentContext)) {
                        SharedPreferences.Editor editor = CommonUtils.getGeneralPreferences(AnalyticsAgent.context).edit();
                        editor.remove("sp_uapp");
                        editor.commit();
                    }
                } catch (Throwable e) {
                }
            }
            break;
        case 8197:
            AnalyticsAgent.Holder.instance.reset();
            break;
        case 8199:
        case 8200:
            // Both codes pass the payload straight to update. The next code passes null instead.
            AnalyticsAgent.Holder.instance.update(data);
            break;
        case 8201:
            AnalyticsAgent.Holder.instance.update(null);
            break;
        case 8208:
            ExceptionUtils.logInfo("MobclickRT", "--->>> receive DELAY_BUILD_ENVELOPE event.");
            // Posts 8209, which clears the changed flag, and then 4354, which prepares, flushes
            // and force-sends, in that order to the same instance.
            getInstance(SessionDataManager.context);
            WorkDispatcher.send(SessionDataManager.context, 8209, SingletonHolder.instance, null);
            getInstance(SessionDataManager.context);
            WorkDispatcher.send(SessionDataManager.context, 4354, SingletonHolder.instance, null);
            break;
        case 8209:
            manager.setSessionChanged(false);
            break;
        case 8210:
            ExceptionUtils.logInfo("MobclickRT", "--->>> recv BUILD_ENVELOPE_IMMEDIATELY.");
            try {
                if (AppInfo.isMainProcess(SessionDataManager.context)) {
                    // Sends at once only in the main process, and only when the report policy is
                    // not a DeferredPolicy.
                    if (!(manager.reportConfig.getPolicy() instanceof DeferredPolicy)) {
                        manager.sendEnvelope(true);
                    }
                }
            } catch (Throwable e) {
            }
            break;
        case 8213:
            // While the flag is on, each run adds one to "fg_count" if ForegroundState.current()
            // is non-null, then reposts itself 5000 ms later. For example, three runs in the
            // foreground raise the count from 0 to 3. Turning the flag off ends the loop at the
            // next run.
            if (FeatureFlags.isEnabled("header_foreground_count")) {
                if (ForegroundState.current() != null) {
                    SharedPreferences fgPreferences = CommonUtils.getGeneralPreferences(SessionManager.context);
                    if (fgPreferences != null) {
                        long foregroundCount = fgPreferences.getLong("fg_count", 0L) + 1L;
                        SharedPreferences.Editor fgEditor = fgPreferences.edit();
                        if (fgEditor != null) {
                            fgEditor.putLong("fg_count", foregroundCount);
                            fgEditor.commit();
                        }
                    }
                }

                getInstance(SessionDataManager.context);
                WorkDispatcher.sendDelayed(SessionDataManager.context, 8213, SingletonHolder.instance, null, 5000L);
            }
            break;
        default:
            break;
        }

    }

    @Override
    public void onNetworkAvailable() {
        SessionDataManager manager = SessionDataManager.getInstance(appContext);
        Objects.requireNonNull(manager);
        if (SessionDataManager.context != null) {
            synchronized (manager.lock) {
                if (manager.instantSessionStarted) {
                    ExceptionUtils.logInfo("MobclickRT", "--->>> network is now available, rebuild instant session data packet.");
                    getInstance(SessionDataManager.context);
                    WorkDispatcher.send(SessionDataManager.context, 4353, SingletonHolder.instance, null);
                }
            }

            synchronized (manager.lock) {
                if (manager.sessionStarted) {
                    getInstance(SessionDataManager.context);
                    WorkDispatcher.send(SessionDataManager.context, 4354, SingletonHolder.instance, null);
                }
            }
        }
    }

    @Override
    public JSONObject buildEnvelope(long timestamp) {
        // Delegates to SessionDataManager, looked up with appContext.
        return SessionDataManager.getInstance(appContext).buildEnvelope(timestamp);
    }

    /**
     * The JVM creates the instance once, when SingletonHolder is first initialized, and class
     * initialization is thread-safe.
     */
    public static class SingletonHolder {
        public static final SessionMessageHandler instance = new SessionMessageHandler();
    }
}
