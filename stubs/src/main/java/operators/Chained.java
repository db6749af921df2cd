// Stand-in for the in-app messaging copy's map step (RxJava Maybe.map), written from its callers.
package operators;

import callbacks.ValueMapper;
import streams.Pipeline;

public final class Chained<T, R> extends Pipeline<R> {
    private final Pipeline<T> source;
    private final ValueMapper<T, R> mapper;

    public Chained(Pipeline<T> source, ValueMapper<T, R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public R run() throws Exception {
        T value = source.run();
        // A null mapper result ends empty here; Maybe.map fails with NullPointerException.
        return value != null ? mapper.apply(value) : null;
    }
}
