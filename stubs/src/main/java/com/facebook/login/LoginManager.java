// Stand-in for the Facebook SDK's LoginManager, written from the app's calls: a login is cancelled unless a run or test has set an account with setTestAccount.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.internal.CallbackManagerImpl;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.UUID;

/**
 * A login answers at once through the fragment's own onActivityResult, as the login screen's
 * result would: RESULT_OK with the set account, RESULT_CANCELED without one.
 */
public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static final String EXTRA_USER = "com.facebook.login.user";

    private static JSONObject testAccount;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** The Facebook account a login gives (as /me answers it); a null id clears it. */
    public static synchronized void setTestAccount(String id, String name, String email, String pictureUrl) {
        if (id == null) {
            testAccount = null;
            return;
        }
        try {
            testAccount = new JSONObject().put("id", id).put("name", name).put("short_name", name)
                    .put("email", email)
                    .put("picture", new JSONObject().put("data", new JSONObject().put("url", pictureUrl)));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((CallbackManagerImpl) callbackManager).registerCallback(
                CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                (resultCode, data) -> onLoginResult(resultCode, data, callback));
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        Intent data = new Intent();
        int resultCode = Activity.RESULT_CANCELED;
        synchronized (LoginManager.class) {
            if (testAccount != null) {
                data.putExtra(EXTRA_USER, testAccount.toString());
                resultCode = Activity.RESULT_OK;
            }
        }
        // The permissions are ignored: no login screen opens, and the result carries no granted or
        // declined permissions as the SDK's would.
        fragment.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), resultCode, data);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        AuthenticationToken.setCurrentAuthenticationToken(null);
        Profile.setCurrentProfile(null);
    }

    private boolean onLoginResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        String user = data == null ? null : data.getStringExtra(EXTRA_USER);
        if (resultCode != Activity.RESULT_OK || user == null) {
            callback.onCancel();
            return true;
        }
        try {
            JSONObject account = new JSONObject(user);
            // The token string is a random UUID here, whereas the SDK takes it from Facebook's
            // login response.
            AccessToken token = new AccessToken(UUID.randomUUID().toString(), account);
            AccessToken.setCurrentAccessToken(token);
            Profile.setCurrentProfile(new Profile(account.getString("id"), account.optString("name")));
            callback.onSuccess(new LoginResult(token));
        } catch (JSONException e) {
            callback.onError(new FacebookException(e.getMessage()));
        }
        return true;
    }
}
