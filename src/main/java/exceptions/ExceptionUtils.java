/*
 * Tests a throwable against several classes at once. A null throwable or an empty type list gives
 * false, since isInstance(null) is false.
 */
package exceptions;

/**
 * Type checks on throwables.
 */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    /** Whether the throwable is an instance of any of the types. */
    public static boolean isInstanceOfAny(Throwable throwable, Class<?>... types) {
        for (Class<?> type : types) {
            if (type.isInstance(throwable)) {
                return true;
            }
        }
        return false;
    }
}
