/*
 * Abstract binding that holds the start-answering dialog's message text and confirm button as
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the start-answering dialog: message and confirm.
 */
public abstract class FragmentStartAnsBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView confirmButton;

    /**
     * Takes views the concrete subclass has already resolved; the base itself looks nothing up.
     */
    public FragmentStartAnsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }
}
