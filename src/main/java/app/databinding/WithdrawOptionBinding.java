/*
 * Holds the views of one withdraw option row for a subclass binding to fill from the inflated
 * layout: a root layout, seven text views and one more view. The @Bindable viewModel field carries
 * the row's WithdrawItemViewModel for the subclass to read when it binds. _localFieldCount is
 * passed on to ViewDataBinding as the number of observables the subclass may register.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.withdraw.WithdrawItemViewModel;

/**
 * Base binding for a withdraw option row, bound to viewModel.
 */
public abstract class WithdrawOptionBinding extends ViewDataBinding {

    /**
     * A view passed in by the subclass. It is separate from ViewDataBinding's getRoot(), which
     * returns _root.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final TextView diamondText;

    @NonNull
    public final TextView signText;

    @NonNull
    public final View divider;

    @Bindable
    public WithdrawItemViewModel viewModel;

    /**
     * The last argument is stored as divider. The subclass must keep this order because views are
     * matched by position only.
     */
    public WithdrawOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout root, TextView nameText, TextView levelText, TextView scoreText, TextView rankText, TextView coinText, TextView diamondText, TextView signText, View signContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.nameText = nameText;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.coinText = coinText;
        this.diamondText = diamondText;
        this.signText = signText;
        this.divider = signContainer;
    }

}
