/*
 * Stores the view and variable that an invite-rank row binding shares. The constructor passes the
 * component, root and local field count to ViewDataBinding and keeps lineView, and the Bindable
 * view model is left for the subclass to set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.rank.RankItemViewModel;

/**
 * Base for an invite-rank row: the divider line under it and the RankItemViewModel variable.
 */
public abstract class RankItemBindingBase extends ViewDataBinding {

    @NonNull
    public final View lineView;

    @Bindable
    public RankItemViewModel viewModel;

    public RankItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineView = lineView;
    }
}
