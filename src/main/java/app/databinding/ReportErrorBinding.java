/*
 * Holds the views of the report-error screen for a subclass binding. The constructor takes the six
 * fixed views from the subclass. optionList and viewModel are left for the subclass to set:
 * optionList after this constructor returns, and viewModel through setVariable.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import reporterror.ReportErrorViewModel;

/**
 * Base for the report-a-wrong-question screen: status-bar spacer, back button, the remark button, hint and input, and submit.
 */
public abstract class ReportErrorBinding extends ViewDataBinding {

    @NonNull
    public final EditText remarkInput;

    @NonNull
    public final ImageView back;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView remarkButton;

    @NonNull
    public final TextView remarkHint;

    @NonNull
    public final TextView submit;

    /** The question's options. */
    public RecyclerView optionList;

    /**
     * The subclass's executeBindings reads this field; when it is null, the option list gets null
     * data.
     */
    @Bindable
    public ReportErrorViewModel viewModel;

    /**
     * Arguments must arrive in the declared order. remarkButton, remarkHint and submit are all
     * TextViews, so swapping them would compile and bind the wrong view.
     */
    public ReportErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText remarkInput, ImageView back, View statusBar, TextView remarkButton, TextView remarkHint, TextView submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remarkInput = remarkInput;
        this.back = back;
        this.statusBar = statusBar;
        this.remarkButton = remarkButton;
        this.remarkHint = remarkHint;
        this.submit = submit;
    }
}
