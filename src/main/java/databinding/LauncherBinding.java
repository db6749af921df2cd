/*
 * Gives code the launcher layout's retry button and title as final fields fixed at construction,
 * plus the viewModel field that data binding reads.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel;

/**
 * Base for the launcher: the retry button and the underlined title, with the LoginViewModel
 * variable.
 */
public abstract class LauncherBinding extends ViewDataBinding {

    @NonNull
    public final TextView retryButton;

    @NonNull
    public final TextView titleText;

    @Bindable
    public LoginViewModel viewModel;

    /**
     * Passes the binding component, root and local field count up unchanged, then keeps the two
     * text views.
     */
    public LauncherBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView retryButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.titleText = titleText;
    }
}
