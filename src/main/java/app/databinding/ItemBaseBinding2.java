/*
 * Abstract data binding base that holds a bindable BaseItemViewModel and passes construction
 * unchanged to ViewDataBinding; subclasses do the view wiring.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.base.BaseItemViewModel;

public abstract class ItemBaseBinding2 extends ViewDataBinding {

    @Bindable
    public BaseItemViewModel viewModel;

    public ItemBaseBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
