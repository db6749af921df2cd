package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import base.BaseViewModel;

/**
 * Base for the quiz tab while its quiz page (fragment_home) waits for the quiz view model: its
 * title, with the view-model variable.
 */
public abstract class QuizTabBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @Bindable
    public BaseViewModel viewModel;

    public QuizTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
