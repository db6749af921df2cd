// Stand-in for the in-app messaging copy's one-value stream (RxJava Maybe.just), written from its callers.
package operators;

import streams.Pipeline;

public final class JustValue<T> extends Pipeline<T> {
    public final T value;

    /**
     * Accepts null, which the steps after it read as empty; Maybe.just throws
     * NullPointerException.
     */
    public JustValue(T value) {
        this.value = value;
    }

    @Override
    public T run() {
        return value;
    }
}
