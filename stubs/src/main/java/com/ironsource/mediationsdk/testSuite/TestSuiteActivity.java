// Stand-in for the ironSource SDK, written from the app's calls.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

/**
 * An empty activity in this stub, so it shows no test suite screen, unlike the real one.
 */
public class TestSuiteActivity extends Activity {
}
