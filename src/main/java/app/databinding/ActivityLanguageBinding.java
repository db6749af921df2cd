/*
 * Abstract base for the language screen's binding. A subclass passes the back button, the
 * status-bar view and seven language labels in a fixed order. After setting up ViewDataBinding,
 * the constructor stores each one under its parameter's name, in final fields that hold the same
 * view for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the language screen: status-bar spacer, back button and one entry per language.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final View viewStatusBar;

    @NonNull
    public final TextView tvEnglish;

    @NonNull
    public final TextView tvEs;

    @NonNull
    public final TextView tvIndia;

    @NonNull
    public final TextView tvPhi;

    @NonNull
    public final TextView tvPortuguese;

    @NonNull
    public final TextView tvRussian;

    @NonNull
    public final TextView tvThai;

    /**
     * All seven labels are TextViews, so passing one in another's position compiles and binds it
     * to the wrong language field without any error.
     */
    public ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, View viewStatusBar, TextView tvEnglish, TextView tvEs, TextView tvIndia, TextView tvPhi, TextView tvPortuguese, TextView tvRussian, TextView tvThai) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.viewStatusBar = viewStatusBar;
        this.tvEnglish = tvEnglish;
        this.tvEs = tvEs;
        this.tvIndia = tvIndia;
        this.tvPhi = tvPhi;
        this.tvPortuguese = tvPortuguese;
        this.tvRussian = tvRussian;
        this.tvThai = tvThai;
    }
}
