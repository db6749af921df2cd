/*
 * Empties the given clipboard off the main thread: doInBackground sets an empty plain-text clip,
 * then clears the text, logging through AppInfoUtil.LOG. Errors are printed, never thrown, and the
 * task always yields null.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.AsyncTask;

public class ClipboardClearTask extends AsyncTask<Void, Void, Void> {
    public final ClipboardManager clipboardManager;

    public ClipboardClearTask(ClipboardManager clipboardManager) {
        this.clipboardManager = clipboardManager;
    }


    @Override
    public Void doInBackground(Void... voids) {

        try {

            ClipData clip = ClipData.newPlainText("", "");
            clipboardManager.setPrimaryClip(clip);
            clipboardManager.setText(null);
            AppInfoUtil.LOG.debug("clearClipboard");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
