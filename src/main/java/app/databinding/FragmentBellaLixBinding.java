/*
 * Keeps the record dialog's close and confirm text views, which a concrete binding passes in; they
 * are stored as final fields once ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the rank reward record dialog: claim and close.
 */
public abstract class FragmentBellaLixBinding extends ViewDataBinding {

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView confirmButton;

    /**
     * closeButton comes before confirmButton, and both are TextView, so swapping them still
     * compiles.
     */
    public FragmentBellaLixBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeButton, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
    }
}
