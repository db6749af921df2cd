/*
 * The no-argument action a BindingCommand runs, such as loading a page.
 */
package binding;

/**
 * The action a binding command runs (a click, a pull to refresh, ...).
 */
public interface ActionCallback {
    void call();
}
