// Stand-in for the in-app messaging copy's stream of at most one value (an RxJava Maybe), written from its callers.
package streams;

import io.reactivex.functions.Consumer;

/** A lazy step that yields one value or none (null); the steps below wrap it. */
public abstract class Pipeline<T> {

    /** Runs the steps: the value, or null when there is none. */
    public abstract T run() throws Exception;

    /** Runs other when this one yields nothing. */
    public Pipeline<T> ifEmpty(final Pipeline<T> other) {
        return new Pipeline<T>() {
            @Override
            public T run() throws Exception {
                // Empty means a null result here, whereas an RxJava Maybe completes without a
                // value and never emits null.
                T value = Pipeline.this.run();
                return value != null ? value : other.run();
            }
        };
    }

    /** Hands each value to consumer on its way through. */
    public Pipeline<T> onValue(final Consumer<? super T> consumer) {
        return new Pipeline<T>() {
            @Override
            public T run() throws Exception {
                T value = Pipeline.this.run();
                if (value != null) {
                    consumer.accept(value);
                }
                return value;
            }
        };
    }

    /** Hands a failure to consumer, then lets it go on. */
    public Pipeline<T> onFailure(final Consumer<? super Throwable> consumer) {
        return new Pipeline<T>() {
            @Override
            public T run() throws Exception {
                try {
                    return Pipeline.this.run();
                } catch (Exception e) {
                    consumer.accept(e);
                    throw e;
                }
            }
        };
    }

    /** Runs other instead when this one fails. */
    public Pipeline<T> recoverWith(final Pipeline<T> other) {
        return new Pipeline<T>() {
            @Override
            public T run() throws Exception {
                try {
                    return Pipeline.this.run();
                } catch (Exception e) {
                    return other.run();
                }
            }
        };
    }
}
