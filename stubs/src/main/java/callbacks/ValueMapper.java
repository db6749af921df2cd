// Stand-in for the in-app messaging copy's value mapper (an RxJava Function), written from its callers.
package callbacks;

public interface ValueMapper<T, R> {
    R apply(T value);
}
