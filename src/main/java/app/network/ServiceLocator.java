package app.network;

import retrofit2.Retrofit;

/**
 * Where the app's API services come from: the network layer puts the Retrofit it builds here.
 */
public final class ServiceLocator {
    public static Retrofit retrofit;

    public static <T> T get(Class<T> service) {
        return retrofit.create(service);
    }

    public static <T> T create(Class<T> service) {
        return get(service);
    }
}
