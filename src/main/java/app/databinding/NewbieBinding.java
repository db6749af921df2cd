/*
 * Holds the five text views of the newcomer dialog as final public fields, so callers reach them
 * without looking them up. A concrete subclass finds the views and hands them to the constructor.
 * The constructor passes the component, the root and the observed-field count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the newcomer dialog: login reward, its description, the user id, confirm and close.
 */
public abstract class NewbieBinding extends ViewDataBinding {

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final TextView rewardDesc;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView confirmButton;

    /**
     * Views arrive in layout order. NewbieDialogBinding passes 0 as the count because it observes
     * nothing.
     */
    public NewbieBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeButton, TextView rewardText, TextView rewardDesc, TextView idText, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.rewardText = rewardText;
        this.rewardDesc = rewardDesc;
        this.idText = idText;
        this.confirmButton = confirmButton;
    }
}
