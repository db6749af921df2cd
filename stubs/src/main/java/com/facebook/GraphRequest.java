// Stand-in for the Facebook SDK's GraphRequest, written from the app's calls: /me answered from the token's stand-in user.
package com.facebook;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Answers at once with the fields asked for in the "fields" parameter (all when none are),
     * a field like "picture.type(large)" naming "picture"; without a token it answers an error.
     */
    public void executeAsync() {
        // This calls back on the caller's thread before returning, whereas the SDK sends the
        // request in the background and calls back later.
        if (accessToken == null) {
            FacebookException error = new FacebookException("An active access token must be used");
            callback.onCompleted(null, new GraphResponse(null, error));
            return;
        }
        String fields = parameters.getString("fields");
        JSONObject answer = new JSONObject();
        try {
            if (fields == null) {
                answer = new JSONObject(accessToken.user.toString());
            } else {
                for (String field : fields.split(",")) {
                    String name = field.trim().split("[.{(]")[0];
                    if (accessToken.user.has(name)) {
                        answer.put(name, accessToken.user.get(name));
                    }
                }
            }
        } catch (JSONException e) {
            callback.onCompleted(null, new GraphResponse(null, new FacebookException(e.getMessage())));
            return;
        }
        callback.onCompleted(answer, new GraphResponse(answer, null));
    }
}
