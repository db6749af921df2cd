// Stand-in for the ironSource SDK, written from the app's calls.
package com.ironsource.mediationsdk.testSuite.e;

/** The test suite is not part of the stand-in; its step does nothing. */
public final class b_2 {
    public static void d(b_2 handler, String message) {
    }
}
