/*
 * Abstract binding with no view fields that holds the row's InventItemViewModel; subclasses find
 * their own views and read this field in executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.invent.InventItemViewModel;

/**
 * Base holding the InventItemViewModel config variable that subclasses bind.
 */
public abstract class ItemInventRankuserBinding extends ViewDataBinding {

    @Bindable
    public InventItemViewModel viewModel;

    public ItemInventRankuserBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
