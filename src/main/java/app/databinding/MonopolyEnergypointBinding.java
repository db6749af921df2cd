/*
 * Declares four public text views for the energy dialog: close, message, confirm and cancel. A
 * subclass supplies them from its inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the Monopoly energy dialog: message, confirm, cancel and close.
 */
public abstract class MonopolyEnergypointBinding extends ViewDataBinding {

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView cancelButton;

    /**
     * The views must be passed in close, message, confirm, cancel order, since subclasses map
     * their slots to this signature.
     */
    public MonopolyEnergypointBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeButton, TextView messageText, TextView confirmButton, TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
