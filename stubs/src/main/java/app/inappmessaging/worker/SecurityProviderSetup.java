// Stand-in for the in-app messaging copy's security-provider step (the context it installs with), written from DispatchWorker's calls.
package app.inappmessaging.worker;

import android.content.Context;

public final class SecurityProviderSetup {
    public final Context context;

    public SecurityProviderSetup(Context context) {
        this.context = context;
    }
}
