/*
 * Exposes the claim button to the step-count dialog's code. The subclass made by data binding
 * supplies it, and the dialog decides when the button becomes active.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the Monopoly step-count dialog: the claim button, inactive until a step is picked.
 */
public abstract class StepCountBinding extends ViewDataBinding {

    @NonNull
    public final TextView claimButton;

    public StepCountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView claimButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.claimButton = claimButton;
    }
}
