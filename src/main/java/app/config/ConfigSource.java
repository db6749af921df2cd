package app.config;

import java.util.concurrent.Callable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.qr.luckyquiz.base.MyApplication;

/**
 * Reads the Google advertising id (ConfigLoader runs it off the main thread).
 */
public final class ConfigSource implements Callable<String> {
    public static final ConfigSource INSTANCE = new ConfigSource();

    @Override
    public String call() throws Exception {
        return AdvertisingIdClient.getAdvertisingIdInfo(MyApplication.getInstance()).getId();
    }
}
