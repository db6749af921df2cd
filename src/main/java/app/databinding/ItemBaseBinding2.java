package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import item.ItemModel;

public abstract class ItemBaseBinding2 extends ViewDataBinding {

    @Bindable
    public ItemModel viewModel;

    public ItemBaseBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
