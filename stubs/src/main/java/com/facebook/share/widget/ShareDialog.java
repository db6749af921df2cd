// Stand-in for the Facebook SDK's ShareDialog, written from the app's calls: a share is cancelled unless a run or test has allowed posting with setTestPosting.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;

/**
 * show() answers at once through the fragment's own onActivityResult, as the share screen's result
 * would: RESULT_OK with a post id made from the content when posting is allowed, else RESULT_CANCELED.
 */
public final class ShareDialog {
    private static final String EXTRA_POST_ID = "com.facebook.share.postId";

    private static boolean posting;
    private static int posts;

    private final Fragment fragment;

    public ShareDialog(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Whether a shown dialog posts (success) or is cancelled. */
    public static synchronized void setTestPosting(boolean allowed) {
        posting = allowed;
    }

    public static boolean canShow(Class<? extends ShareContent> contentType) {
        // Only the content type decides here; the SDK also checks whether some dialog mode can
        // show it on this device.
        return ShareLinkContent.class.equals(contentType);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((CallbackManagerImpl) callbackManager).registerCallback(
                CallbackManagerImpl.RequestCodeOffset.Share.toRequestCode(), (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK) {
                        callback.onSuccess(new Sharer.Result(data.getStringExtra(EXTRA_POST_ID)));
                    } else {
                        callback.onCancel();
                    }
                    return true;
                });
    }

    public void show(ShareContent content) {
        Intent data = new Intent();
        int resultCode = Activity.RESULT_CANCELED;
        synchronized (ShareDialog.class) {
            if (posting) {
                posts++;
                // The id is made locally: for example, the first allowed post gives "1_" followed
                // by the hex of the content URL's string hash, whereas the SDK takes the id from
                // Facebook's reply.
                data.putExtra(EXTRA_POST_ID, posts + "_" + Integer.toHexString(String.valueOf(content.getContentUrl()).hashCode()));
                resultCode = Activity.RESULT_OK;
            }
        }
        fragment.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Share.toRequestCode(), resultCode, data);
    }
}
