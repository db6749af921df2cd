// Stand-in for the Toaster library's call-site logger, written from the app's calls.
package app.toast;

/**
 * Finds the code that asked for a toast; ToastUtils does the looking itself.
 */
public class StackLogger {
    public final int skipFrames;

    public StackLogger(int skipFrames) {
        this.skipFrames = skipFrames;
    }
}
