// Stand-in for the Pangle ads SDK, written from the app's calls.
package com.bytedance.sdk.openadsdk.api.banner;

public final class PAGBannerRequest {
    private final PAGBannerSize size;

    public PAGBannerRequest(PAGBannerSize size) {
        this.size = size;
    }
}
