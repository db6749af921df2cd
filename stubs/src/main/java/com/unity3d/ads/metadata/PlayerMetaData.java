// Stand-in for Unity Ads, written from the app's calls.
package com.unity3d.ads.metadata;

import android.content.Context;

/** The values are kept; there is no ad server to hand them to. */
public final class PlayerMetaData {
    private String serverId;

    public PlayerMetaData(Context context) {
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void commit() {
    }
}
