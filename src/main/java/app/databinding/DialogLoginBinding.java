/*
 * Holds the sign-in dialog's close, Google and Facebook buttons as final TextView fields. A
 * subclass supplies them by position, and no variables are bound.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the sign-in dialog: the Google and Facebook buttons and close.
 */
public abstract class DialogLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final TextView btnGoogle;

    @NonNull
    public final TextView btnFacebook;

    /**
     * The three views must be passed in the order close, Google, Facebook.
     */
    public DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClose, TextView btnGoogle, TextView btnFacebook) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnGoogle = btnGoogle;
        this.btnFacebook = btnFacebook;
    }
}
