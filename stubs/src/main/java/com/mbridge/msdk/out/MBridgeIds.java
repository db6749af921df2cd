// Stand-in for the Mintegral SDK, written from the app's calls.
package com.mbridge.msdk.out;

public final class MBridgeIds {
    private final String placementId;
    private final String unitId;

    /**
     * This stub has no getters, unlike the real class, which exposes both ids.
     */
    public MBridgeIds(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }
}
