// Stand-in for the Tapjoy SDK's TJPlacementListener, written from the app's calls (the methods its offerwall listener implements).
package com.tapjoy;

public interface TJPlacementListener {
    void onRequestSuccess(TJPlacement placement);

    void onRequestError(TJPlacement placement, TJError error);

    /** The placement's content is ready to show. */
    void onOfferwallSuccess(TJPlacement placement);

    void onContentShow(TJPlacement placement);

    void onContentDismiss(TJPlacement placement);

    void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId);

    void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity);
}
