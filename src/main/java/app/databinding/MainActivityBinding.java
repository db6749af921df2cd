/*
 * Declares the main screen binding's public surface: the bottom navigation view and a bindable
 * MainViewModel, both filled in by a subclass.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import mainscreen.MainViewModel;

/**
 * Base for the main screen: the bottom navigation, with the MainViewModel variable.
 */
public abstract class MainActivityBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationViewEx bottomNav;

    @Bindable
    public MainViewModel viewModel;

    /**
     * The navigation view arrives already found from the inflated layout, so it is final from
     * construction on.
     */
    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationViewEx bottomNav) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
    }
}
