// Stand-in for Firebase In-App Messaging's display callbacks, written from the app's calls: the dismiss and error kinds it passes on.
package com.google.firebase.inappmessaging;

/**
 * Declares no callback methods, unlike the real interface, which has them beside these enums.
 */
public interface FirebaseInAppMessagingDisplayCallbacks {
    enum InAppMessagingDismissType { UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE }

    enum InAppMessagingErrorReason { UNSPECIFIED_RENDER_ERROR, IMAGE_FETCH_ERROR, IMAGE_DISPLAY_ERROR, IMAGE_UNSUPPORTED_FORMAT }
}
