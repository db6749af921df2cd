// Stand-in for the Facebook SDK's AuthenticationToken, written from the app's calls.
package com.facebook;

public final class AuthenticationToken {
    private static AuthenticationToken current;

    private AuthenticationToken() {
    }

    public static synchronized AuthenticationToken getCurrentAuthenticationToken() {
        return current;
    }

    public static synchronized void setCurrentAuthenticationToken(AuthenticationToken token) {
        current = token;
    }
}
