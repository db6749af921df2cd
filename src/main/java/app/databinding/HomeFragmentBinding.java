package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.home.HomeViewModel;

/**
 * Base for the "me" tab: the user's name, id, gold and its cash worth, with the HomeViewModel
 * variable.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView homeIdText;

    @NonNull
    public final TextView goldText;

    @NonNull
    public final TextView cashText;

    @Bindable
    public HomeViewModel viewModel;

    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nicknameText, TextView homeIdText, TextView goldText, TextView cashText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nicknameText = nicknameText;
        this.homeIdText = homeIdText;
        this.goldText = goldText;
        this.cashText = cashText;
    }
}
