/*
 * Holds only a ScratchItemViewModel variable for a one-line text row. It declares no view fields,
 * so subclasses reach their views through the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.scratch.ScratchItemViewModel;

/**
 * Base for a one-line text row (withdraw rules); only the item view model is bound.
 */
public abstract class BaseItemTextBinding extends ViewDataBinding {

    @Bindable
    public ScratchItemViewModel viewModel;

    public BaseItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
