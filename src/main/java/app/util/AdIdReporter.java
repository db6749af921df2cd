/*
 * Sends a non-empty id to the server through the GoogleIdApi service as a map under
 * "google_ad_id", subscribed on the io scheduler. INSTANCE is one shared callback that can be
 * handed to anything expecting a ValueCallback<String>.
 */
package app.util;

import android.text.TextUtils;
import android.webkit.ValueCallback;

import java.util.HashMap;

import app.api.GoogleIdApi;
import app.network.ServiceLocator;
import io.reactivex.schedulers.Schedulers;

public final class AdIdReporter implements ValueCallback<String> {
    public static final AdIdReporter INSTANCE = new AdIdReporter();

    @Override
    public final void onReceiveValue(String adId) {
        if (!TextUtils.isEmpty(adId)) {
            GoogleIdApi api = ServiceLocator.create(GoogleIdApi.class);
            HashMap<String, Object> requestBody = new HashMap<>();
            requestBody.put("google_ad_id", String.valueOf(adId));
            api.submitGoogleId(requestBody).subscribeOn(Schedulers.io()).subscribe();
        }
    }
}
