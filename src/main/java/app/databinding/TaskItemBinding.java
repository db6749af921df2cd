/*
 * Abstract holder for a task row's tip text, action text and its TaskItemViewModel, which a
 * concrete binding fills from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.handlers.TaskItemViewModel;

/**
 * Base for a task row: its tip and its action button, with the row's view model.
 */
public abstract class TaskItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvAction;

    @Bindable
    public TaskItemViewModel viewModel;

    /**
     * The two views arrive already mapped and are stored as given; the local field count goes to
     * the library.
     */
    public TaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTip, TextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTip = tvTip;
        this.tvAction = tvAction;
    }
}
