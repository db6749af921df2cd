/*
 * Abstract binding that keeps the tips dialog's title, content text and confirm and cancel buttons
 * in final fields, so a screen can reach them without view lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the tips dialog: title, content, confirm and cancel.
 */
public abstract class FragmentTipsBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView cancelButton;

    /**
     * Stores the four views a concrete subclass hands in, and passes the component, root and
     * observed-field count up to ViewDataBinding.
     */
    public FragmentTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView contentText, TextView confirmButton, TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
