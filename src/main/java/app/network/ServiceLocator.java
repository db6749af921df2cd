/*
 * Keeps one Retrofit client and hands out API services from it. getApiClient builds the client
 * lazily and rebuilds it whenever baseUrl differs from the URL the client was built with. Each
 * request passes the ip-api redirect interceptor first, then SignInterceptor, and then goes out.
 * get and create do the same thing: each makes a new service proxy from the current client.
 */
package app.network;

import java.util.Objects;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Where the app's API services come from: one Retrofit on the backend's base URL, with the
 * request-signing interceptor and the decrypting Gson converter.
 */
public final class ServiceLocator {

    /** The backend's base URL (the code names none): system property luckyquiz.baseUrl. */
    public static String baseUrl = System.getProperty("luckyquiz.baseUrl");

    /**
     * When set, the ip-api lookup goes to this URL's host instead of ip-api.com: system property
     * luckyquiz.ipApiUrl.
     */
    public static String ipApiUrl = System.getProperty("luckyquiz.ipApiUrl");

    /**
     * Created eagerly; the Retrofit inside is built on first use.
     */
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private Retrofit retrofit;
    /**
     * The baseUrl the current retrofit was built with; a difference from baseUrl forces a rebuild.
     */
    private String retrofitBaseUrl;

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public static <T> T get(Class<T> service) {
        return INSTANCE.getApiClient().create(service);
    }

    public static <T> T create(Class<T> service) {
        return get(service);
    }

    /** The Retrofit for the current base URL; built again when the setting has changed. */
    public synchronized Retrofit getApiClient() {
        // Objects.equals accepts null on either side. Retrofit.Builder.baseUrl throws on a null
        // URL and on one that does not end in "/", so an unset system property makes the first
        // call fail.
        if (retrofit == null || !Objects.equals(baseUrl, retrofitBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // ipApiUrl is read on every request, so changing it takes effect without a
                        // rebuild. Only the scheme, host and port are replaced; the path and query
                        // stay as they were.
                        if (ipApiUrl != null && request.url().host().equals("ip-api.com")) {
                            // HttpUrl.get throws IllegalArgumentException when ipApiUrl is not a
                            // valid http or https URL, and the call then fails.
                            HttpUrl target = HttpUrl.get(ipApiUrl);
                            request = request.newBuilder().url(request.url().newBuilder()
                                    .scheme(target.scheme()).host(target.host()).port(target.port())
                                    .build()).build();
                        }
                        return chain.proceed(request);
                    })
                    .addInterceptor(new SignInterceptor())
                    .build();
            // The converter is this package's own GsonConverterFactory, since none is imported,
            // built on a plain Gson.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(new GsonConverterFactory(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            // Recorded only after a successful build, so a failed build is tried again on the next
            // call.
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }
}
