// Stand-in for Google Sign-In's GoogleSignInClient, written from the app's calls.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_EMAIL = "email";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /**
     * The intent to start for a result. Its result's data is what
     * GoogleSignIn.getSignedInAccountFromIntent reads; this intent itself serves as that data.
     */
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName())
                .putExtra(EXTRA_EMAIL, options.email);
    }

    public Task<Void> signOut() {
        // Completes at once and clears nothing, unlike the real client, which signs the current
        // account out.
        return Tasks.forResult(null);
    }
}
