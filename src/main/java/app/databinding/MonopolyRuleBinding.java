/*
 * Declares four public text views for the rule dialog: close, title, content and confirm. A
 * subclass supplies them from its inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the Monopoly rule dialog: title, content, confirm and close.
 */
public abstract class MonopolyRuleBinding extends ViewDataBinding {

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView confirmButton;

    /**
     * The views must be passed in close, title, content, confirm order, since subclasses map their
     * slots to this signature.
     */
    public MonopolyRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeButton, TextView titleText, TextView contentText, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.contentText = contentText;
        this.confirmButton = confirmButton;
    }
}
