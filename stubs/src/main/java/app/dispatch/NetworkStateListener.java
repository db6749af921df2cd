// Stand-in for the analytics SDK copy's network listener, written from SessionMessageHandler's calls.
package app.dispatch;

public interface NetworkStateListener {
    void onNetworkAvailable();
}
