/*
 * Abstract binding for a reward row that stores the status text view and exposes the @Bindable
 * viewModel, which starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.bellalix.RankAwardItemViewModel;

/**
 * Base for a rank-reward row: its status text and the RankAwardItemViewModel variable.
 */
public abstract class ItemRankRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView statusText;

    /**
     * Public and not final, so callers may assign it directly, but a plain assignment does not by
     * itself notify bound views or schedule a rebind.
     */
    @Bindable
    public RankAwardItemViewModel viewModel;

    public ItemRankRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusText, LinearLayout llAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
    }
}
