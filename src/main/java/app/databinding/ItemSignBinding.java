/*
 * Declares the bindable SignItemViewModel that a sign-in day cell binds. Being abstract, a
 * subclass does the binding, and the constructor only hands its arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sign.SignItemViewModel;

/**
 * Base for a sign-in day cell; only the SignItemViewModel is bound.
 */
public abstract class ItemSignBinding extends ViewDataBinding {

    @Bindable
    public SignItemViewModel viewModel;

    public ItemSignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
