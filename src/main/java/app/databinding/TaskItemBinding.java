package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a task row: its tip and its action button.
 */
public abstract class TaskItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvAction;

    public TaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTip, TextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTip = tvTip;
        this.tvAction = tvAction;
    }
}
