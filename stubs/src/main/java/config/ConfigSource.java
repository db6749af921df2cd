// Stand-in for two small callbacks of the in-app messaging and messaging copies (a fetch filter and a result step), written from their callers.
package config;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import io.reactivex.functions.Predicate;

public final class ConfigSource implements Predicate<Object>, Continuation<Integer, Integer> {
    /** Lets a fetch go ahead only for a value that is there. */
    public static final ConfigSource FETCH_FILTER = new ConfigSource(0);
    /** Passes a finished send's result code on. */
    public static final ConfigSource RESULT_CONTINUATION = new ConfigSource(1);

    public final int kind;

    private ConfigSource(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return value != null;
    }

    @Override
    public Integer then(Task<Integer> task) {
        return task.getResult();
    }
}
