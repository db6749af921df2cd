// Stand-in for the in-app messaging copy's filter step (RxJava Maybe.filter), written from its callers.
package operators;

import config.ConfigSource;
import streams.Pipeline;

public final class Filtered<T> extends Pipeline<T> {
    private final Pipeline<T> source;
    private final ConfigSource filter;

    public Filtered(Pipeline<T> source, ConfigSource filter) {
        this.source = source;
        this.filter = filter;
    }

    @Override
    public T run() throws Exception {
        T value = source.run();
        return value != null && filter.test(value) ? value : null;
    }
}
