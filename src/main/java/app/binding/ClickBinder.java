/*
 * Wires a click listener that keeps one timestamp per bound view, held in a one-element array so
 * the lambda can update it.
 */
package app.binding;

import android.view.View;

import app.command.BindingCommand;

/**
 * The click adapter of the layouts: a click on the view runs the command; when throttled, clicks
 * within a second of the last one are dropped.
 */
public final class ClickBinder {
    public static final long THROTTLE_MILLIS = 1000L;

    private ClickBinder() {
    }

    public static void bind(View view, BindingCommand<?> command, boolean throttle) {
        long[] lastClick = {0L};
        view.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            // With throttle on, a click 400 ms after the last accepted one is dropped and one 1000
            // ms after it runs; dropped clicks leave the timestamp unchanged.
            if (throttle && now - lastClick[0] < THROTTLE_MILLIS) {
                return;
            }
            lastClick[0] = now;
            if (command != null) {
                command.execute();
            }
        });
    }
}
