/*
 * Exposes the invite layout's views that code reaches directly, plus the bindable
 * InviteConfigViewModel. The concrete subclass made by data binding builds the views and passes
 * them to this constructor.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.lannenex.InviteConfigViewModel;

/**
 * Base for the invite tab: the row that shows the invite reward one digit image each, the invite code, the share
 * button, with the view-model variable.
 */
public abstract class InviteBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout coinDigits;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView shareButton;

    /**
     * Has no initializer, so it stays null until a view model is set, and readers must check it.
     */
    @Bindable
    @Nullable
    public InviteConfigViewModel viewModel;

    public InviteBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout coinDigits,
            TextView codeText, TextView shareButton) {
        // Java requires the super call first; ViewDataBinding takes the root view and the count of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.coinDigits = coinDigits;
        this.codeText = codeText;
        this.shareButton = shareButton;
    }
}
