/*
 * Holds the Monopoly mystery-box dialog's close image and confirm text as final fields. A subclass
 * passes them by position, close first, and nothing is bound from a variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the Monopoly mystery-box dialog: its close and confirm buttons.
 */
public abstract class DialogMonopolyMysteryboxBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView confirmButton;

    public DialogMonopolyMysteryboxBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
    }
}
