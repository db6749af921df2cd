// Stand-in for the in-app messaging copy's empty stream (RxJava Maybe.empty), written from its callers.
package operators;

import streams.Pipeline;

public final class EmptyPipeline extends Pipeline<Object> {
    public static final EmptyPipeline INSTANCE = new EmptyPipeline();

    private EmptyPipeline() {
    }

    @Override
    public Object run() {
        return null;
    }
}
