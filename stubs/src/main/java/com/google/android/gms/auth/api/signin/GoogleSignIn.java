// Stand-in for Google Sign-In's GoogleSignIn, written from the app's calls: a sign-in is cancelled (status 12501) unless a run or test has set an account with setTestAccount.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private static final int SIGN_IN_CANCELLED = 12501;

    private static GoogleSignInAccount testAccount;

    private GoogleSignIn() {
    }

    /** The Google account a sign-in gives; a null id clears it. */
    public static synchronized void setTestAccount(String id, String displayName, String email, String photoUrl) {
        testAccount = id == null ? null
                : new GoogleSignInAccount(id, displayName, email, photoUrl == null ? null : Uri.parse(photoUrl));
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /**
     * The account of a finished sign-in: the set account (its email only when the sign-in intent
     * asked for it), or a failure with status 12501 (cancelled) when none is set.
     */
    public static synchronized Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (testAccount == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign in cancelled")));
        }
        // Unlike the real library, which reads the account out of the result intent, this stub
        // takes only the email flag from it, so a null intent gives an account without email.
        boolean email = data != null && data.getBooleanExtra(GoogleSignInClient.EXTRA_EMAIL, false);
        return Tasks.forResult(email ? testAccount : new GoogleSignInAccount(testAccount.getId(),
                testAccount.getDisplayName(), null, testAccount.getPhotoUrl()));
    }
}
