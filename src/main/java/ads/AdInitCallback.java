/*
 * Callback that receives a Context once the ad SDK finishes initialising.
 */
package ads;

import android.content.Context;

/**
 * Told once an ad SDK has finished initialising.
 */
public interface AdInitCallback {
    void onAdsInitialized(Context context);
}
