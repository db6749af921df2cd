// Stand-in for the in-app messaging copy's API client (what the campaign fetch reads), written from DispatchWorker's calls.
package app.inappmessaging.worker;

import android.content.Context;

import app.inject.Provider;
import appcore.AppInstance;

public final class ApiClient {
    public final SecurityProviderSetup providerSetup;
    public final Provider<ServingClient> clientProvider;
    public final AppInstance app;
    public final Context context;
    public final Clock clock;

    public ApiClient(SecurityProviderSetup providerSetup, Provider<ServingClient> clientProvider, AppInstance app, Context context, Clock clock) {
        this.providerSetup = providerSetup;
        this.clientProvider = clientProvider;
        this.app = app;
        this.context = context;
        this.clock = clock;
    }

    /** Wall-clock time in epoch ms. */
    public interface Clock {
        long now();
    }
}
