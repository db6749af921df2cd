/*
 * Abstract holder for a web-ad row's three texts and its AdWebItemViewModel. A concrete binding
 * passes the mapped views in, sets the view model in setVariable and copies its values into the
 * texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import adweb.AdWebItemViewModel;

/**
 * Base for a web-ad task row: its seconds, gold and status texts and the AdWebItemViewModel
 * variable.
 */
public abstract class WebAdItemBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView secondsText;

    @NonNull
    public final TextView goldText;

    @NonNull
    public final TextView statusText;

    @Bindable
    public AdWebItemViewModel viewModel;

    /**
     * The views are stored exactly as passed and in this order: seconds, gold, status.
     */
    public WebAdItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView secondsText, TextView goldText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondsText = secondsText;
        this.goldText = goldText;
        this.statusText = statusText;
    }
}
