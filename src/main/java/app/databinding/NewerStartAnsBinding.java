/*
 * Exposes the newcomer start dialog's question, reward and confirm text views as final fields. A
 * concrete binding finds these views and supplies them through the constructor, which forwards the
 * component, the root and the observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the newcomer start dialog: question count, login reward and confirm.
 */
public abstract class NewerStartAnsBinding extends ViewDataBinding {

    @NonNull
    public final TextView questionText;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final TextView confirmButton;

    public NewerStartAnsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView questionText, TextView rewardText, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionText = questionText;
        this.rewardText = rewardText;
        this.confirmButton = confirmButton;
    }
}
