/*
 * A modal progress dialog built from the app's style and layout that shows an optional message in
 * a text view found when it is constructed. The static factories create it and set the message.
 * The cancelable flag is kept in this class so that onKeyUp can swallow the back key while the
 * flag is false.
 */
package app.dialog2;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.qr.luckyquiz.R;

public class LoadingDialog extends AppCompatDialog {
    public TextView messageView;
    /**
     * Defaults to true, so back presses reach the base dialog until setCancelable(false) is
     * called.
     */
    public boolean cancelable = true;

    public LoadingDialog(Context context) {
        super(context, R.style.d_loading_dialog);
        setContentView(R.layout.d_loading_dialog);
        messageView = (TextView) findViewById(R.id.d_loading_msg);
    }

    public static LoadingDialog create(@NonNull Context context) {
        return createWithMessage(context, null);
    }

    public static LoadingDialog createWithMessage(Context context, String message) {
        LoadingDialog dialog = new LoadingDialog(context);
        if (message != null) {
            dialog.messageView.setText(message);
        }
        return dialog;
    }

    public void setMessage(String message) {
        // A null message clears the text instead of leaving the previous message showing.
        messageView.setText(message == null ? "" : message);
    }

    @Override
    public boolean onKeyUp(int keyCode, @NonNull KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK && !cancelable){
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
