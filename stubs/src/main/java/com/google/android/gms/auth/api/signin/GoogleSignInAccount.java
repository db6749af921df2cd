// Stand-in for Google Sign-In's GoogleSignInAccount, written from the app's calls.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/**
 * Lacks the real account's ID token, auth code and granted scopes.
 */
public final class GoogleSignInAccount {
    private final String id;
    private final String displayName;
    private final String email;
    private final Uri photoUrl;

    GoogleSignInAccount(String id, String displayName, String email, Uri photoUrl) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public String toString() {
        return "GoogleSignInAccount{" + id + ", " + displayName + "}";
    }
}
