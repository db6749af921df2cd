// Stand-in for Unity Ads, written from the app's calls.
package com.unity3d.ads.metadata;

import android.content.Context;

/** The values are kept; there is no ad server to hand them to. */
public final class MediationMetaData {
    private int ordinal;

    public MediationMetaData(Context context) {
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public void commit() {
    }
}
