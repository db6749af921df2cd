// Stand-in for the argument checks the in-app messaging copy calls (Guava Preconditions-like), written from its callers.
package checks;

public final class Arguments {
    private Arguments() {
    }

    public static <T> T requireNonNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
