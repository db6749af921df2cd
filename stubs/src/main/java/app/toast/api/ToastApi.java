// Stand-in for the Toaster library's toast strategy type, written from the app's calls.
package app.toast.api;

/**
 * How toasts are shown; the app's ToastTask is one.
 */
public interface ToastApi {
}
