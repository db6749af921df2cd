/*
 * Abstract binding with no view fields: it only forwards the binding component, root view and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the withdraw-rule page of a withdraw channel; its screen reads no view of it.
 */
public abstract class FragmentWithdrawRuleBinding extends ViewDataBinding {

    public FragmentWithdrawRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
