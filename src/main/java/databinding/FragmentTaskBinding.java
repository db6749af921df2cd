package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import base.BaseViewModel;

/**
 * Base for the earn tab: its scroll view, with the view-model variable.
 */
public abstract class FragmentTaskBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView scrollView;

    @Bindable
    public BaseViewModel viewModel;

    public FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
    }
}
