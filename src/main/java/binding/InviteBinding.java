package binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import base.BaseViewModel;

/**
 * Base for the invite tab: the row that shows the invite reward one digit image each, with the view-model variable.
 */
public abstract class InviteBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout coinDigits;

    @Bindable
    public BaseViewModel viewModel;

    public InviteBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout coinDigits) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinDigits = coinDigits;
    }
}
