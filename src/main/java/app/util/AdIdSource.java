/*
 * Callable whose call fetches the advertising-id info for the application and returns its id;
 * exceptions from that lookup leave call unchanged.
 */
package app.util;

import java.util.concurrent.Callable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.qr.luckyquiz.base.MyApplication;

/**
 * Reads the Google advertising id (AdIdLoader runs it off the main thread).
 */
public final class AdIdSource implements Callable<String> {
    public static final AdIdSource INSTANCE = new AdIdSource();

    @Override
    public String call() throws Exception {
        return AdvertisingIdClient.getAdvertisingIdInfo(MyApplication.getInstance()).getId();
    }
}
