package interceptor;

import okhttp3.Interceptor;

/**
 * Base of the app's OkHttp interceptors; a subclass rewrites the request in intercept(Chain).
 */
public abstract class BaseInterceptor implements Interceptor {
}
