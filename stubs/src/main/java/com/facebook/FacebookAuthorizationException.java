// Stand-in for the Facebook SDK's FacebookAuthorizationException, written from the app's calls.
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {
    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
