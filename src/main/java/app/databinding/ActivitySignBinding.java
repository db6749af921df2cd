/*
 * Holds the sign-in screen's views as final fields, together with a SignViewModel variable. A
 * subclass supplies the views by position and fills viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sign.SignViewModel;

/**
 * Base for the sign-in screen: back, the week's title and total, the day calendar, the sign button,
 * the rule and the tips line.
 */
public abstract class ActivitySignBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvSign;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotal;

    /**
     * Null until a view model is assigned, so code that reads it must check for null.
     */
    @Bindable
    public SignViewModel viewModel;

    /**
     * The seven views must be passed in this order, and each argument is stored in the field with
     * the same name.
     */
    public ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rvSign, TextView tvRule, TextView tvSign, TextView tvTips, TextView tvTitle, TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvSign = rvSign;
        this.tvRule = tvRule;
        this.tvSign = tvSign;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }
}
