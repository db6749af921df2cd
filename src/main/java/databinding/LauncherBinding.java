package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel;

/**
 * Base for the launcher: the retry button (c) and the underlined title (d), with the
 * LoginViewModel variable.
 */
public abstract class LauncherBinding extends ViewDataBinding {

    @NonNull
    public final TextView c;

    @NonNull
    public final TextView d;

    @Bindable
    public LoginViewModel viewModel;

    public LauncherBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView c, TextView d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.c = c;
        this.d = d;
    }
}
