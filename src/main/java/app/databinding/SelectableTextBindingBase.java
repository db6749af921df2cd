/*
 * Holds a report-error option row for a subclass binding. The constructor keeps the option's
 * TextView, and the Bindable ReportErrorOptionItem field is left for the subclass to set and read
 * when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import reporterror.ReportErrorOptionItem;

/**
 * Base for a report-error option row: the option text and the ReportErrorOptionItem variable.
 */
public abstract class SelectableTextBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView optionText;

    @Bindable
    public ReportErrorOptionItem viewModel;

    public SelectableTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView optionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionText = optionText;
    }
}
