// Stand-in for the Tapjoy SDK's internal entry that Tapjoy.setActivity uses, under the name the app's copy of Tapjoy code gives it.
package xb;

import android.app.Activity;

import com.tapjoy.Tapjoy;

public final class q_2 {
    private q_2() {
    }

    public static void V(Activity activity) {
        Tapjoy.setActivity(activity);
    }
}
