// Stand-in for the Tapjoy SDK's TJError, written from the app's calls.
package com.tapjoy;

public final class TJError {
    public final int code;
    public final String message;

    public TJError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
