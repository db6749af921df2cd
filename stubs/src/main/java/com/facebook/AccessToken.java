// Stand-in for the Facebook SDK's AccessToken, written from the app's calls: a token for the signed-in stand-in user.
package com.facebook;

import org.json.JSONObject;

public final class AccessToken {
    private static AccessToken current;

    private final String token;
    /** The user the token was given for, as the Graph API's /me answers it. */
    final JSONObject user;

    public AccessToken(String token, JSONObject user) {
        this.token = token;
        this.user = user;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return user.optString("id");
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        // The token is kept in memory only; the Facebook SDK also caches it and broadcasts the
        // change.
        current = accessToken;
    }
}
