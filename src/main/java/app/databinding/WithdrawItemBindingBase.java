/*
 * Holds the background layout of a withdraw-history row and the WithdrawItemViewModel that a
 * subclass binds into it. The subclass passes in the views it resolved from the layout. The
 * @Bindable field holds the current row model for that subclass to read when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.withdraw2.WithdrawItemViewModel;

/**
 * Base for a withdraw-history row: its background layout and the WithdrawItemViewModel variable.
 */
public abstract class WithdrawItemBindingBase extends ViewDataBinding {

    @NonNull
    public final RelativeLayout backgroundLayout;

    @Bindable
    public WithdrawItemViewModel viewModel;

    public WithdrawItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout backgroundLayout, LinearLayout llDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
    }
}
