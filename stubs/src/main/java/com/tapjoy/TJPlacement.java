// Stand-in for the Tapjoy SDK's TJPlacement, written from the app's calls: content is ready at once, shown it is dismissed at once.
package com.tapjoy;

import ads.Placements;

public final class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    /** The same listener, under the name the app's copy of Tapjoy code reads. */
    public final TJPlacementListener c;
    private boolean contentReady;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
        this.c = listener;
        synchronized (Placements.registry) {
            Placements.registry.put(name, this);
        }
    }

    /** A placement on the core placement the SDK's placement manager made. */
    public TJPlacement(e_2 core, TJPlacementListener listener) {
        this(core.name, listener);
    }

    public String getName() {
        return name;
    }

    /** Reports the request done and the content ready. */
    public void requestContent() {
        contentReady = true;
        // The listeners run synchronously inside requestContent in this stub; the real SDK reports
        // after a network request.
        listener.onRequestSuccess(this);
        if (contentReady) {
            listener.onOfferwallSuccess(this);
        }
    }

    /** Shows the ready content: reports it shown, then dismissed; without content, an error. */
    public void showContent() {
        if (!contentReady) {
            listener.onRequestError(this, new TJError(0, "No placement content is ready for " + name));
            return;
        }
        contentReady = false;
        listener.onContentShow(this);
        listener.onContentDismiss(this);
    }

    /** getName (the app calls it by this name). */
    public String a() {
        return getName();
    }

    /** requestContent (the app calls it by this name). */
    public void b() {
        requestContent();
    }

    /** showContent (the app calls it by this name). */
    public void c() {
        showContent();
    }
}
