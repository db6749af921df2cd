// Stand-in for the ironSource SDK, written from the app's calls.
package com.ironsource.mediationsdk.testSuite;

/** The test suite is not part of the stand-in; its step does nothing. */
public final class a_2 {
    public static void c(a_2 helper, TestSuiteActivity activity) {
    }
}
