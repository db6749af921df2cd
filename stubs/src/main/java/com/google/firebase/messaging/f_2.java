// Stand-in for a blocking fetch of Firebase Cloud Messaging (its result comes from the given source), written from DispatchRunnable's calls.
package com.google.firebase.messaging;

import java.util.concurrent.Callable;

public final class f_2 {
    private final Callable<Object> source;

    public f_2(Callable<Object> source) {
        this.source = source;
    }

    /** Fetches, waiting for the result. */
    public Object a() throws Exception {
        return source.call();
    }
}
