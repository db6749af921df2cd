/*
 * Abstract binding that adds only the userModel variable to ViewDataBinding; nothing here assigns
 * it, so it stays null until something sets it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.handlers.TaskFragmentBase;

/**
 * Base binding with no view fields; only userModel is bound.
 */
public abstract class ItemPassBinding extends ViewDataBinding {

    @Bindable
    public TaskFragmentBase userModel;

    public ItemPassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
