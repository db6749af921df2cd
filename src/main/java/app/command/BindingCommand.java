/*
 * Wraps one callback that execute runs on every call; a command built with null does nothing.
 */
package app.command;

import binding.ActionCallback;

/**
 * A command that a layout binds to a view event; {@link #execute()} runs its action.
 */
public class BindingCommand<T> {
    private final ActionCallback action;

    public BindingCommand(ActionCallback action) {
        this.action = action;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }
}
