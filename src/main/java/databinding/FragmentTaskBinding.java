/*
 * Holds the earn tab's views as final fields set once by the constructor, plus a viewModel field
 * for the layout's variable. The class is abstract and only keeps references; a subclass supplies
 * the binding itself and passes the views in.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.home.handlers.TaskViewModel;

/**
 * Base for the earn tab: its scroll view, the header's balance and buttons and the task list, with
 * the view-model variable.
 */
public abstract class FragmentTaskBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView rvTask;

    @NonNull
    public final TextView tvGold;

    @NonNull
    public final TextView withdrawButton;

    @NonNull
    public final TextView inviteWheelButton;

    @NonNull
    public final TextView signEntry;

    @NonNull
    public final TextView webAdEntry;

    @Bindable
    public TaskViewModel viewModel;

    /**
     * The three leading arguments go straight to ViewDataBinding. The view arguments are
     * positional, so their order must match the fields they fill.
     */
    public FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView scrollView,
                               RecyclerView rvTask, TextView tvGold, TextView withdrawButton, TextView inviteWheelButton,
                               TextView signEntry, TextView webAdEntry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.rvTask = rvTask;
        this.tvGold = tvGold;
        this.withdrawButton = withdrawButton;
        this.inviteWheelButton = inviteWheelButton;
        this.signEntry = signEntry;
        this.webAdEntry = webAdEntry;
    }
}
