// Stand-in for the Tapjoy SDK's TJActionRequest, written from the app's calls (it only passes one on).
package com.tapjoy;

/**
 * Empty in this stub; the real interface has completed and cancelled methods.
 */
public interface TJActionRequest {
}
