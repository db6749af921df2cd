// Stand-in for the AppLovin MAX SDK, written from the app's calls.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
