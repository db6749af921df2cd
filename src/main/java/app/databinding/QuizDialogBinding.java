/*
 * Exposes the quiz countdown dialog's four views as final public fields. A subclass finds the
 * views and passes them to the constructor, which forwards the component, the root and the count
 * to ViewDataBinding. The remaining-count layout is typed as a plain View, so callers must cast it
 * to use anything beyond View methods.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the quiz countdown dialog: the countdown, the confirm button, the remaining-count layout
 * and the close icon.
 */
public abstract class QuizDialogBinding extends ViewDataBinding {

    @NonNull
    public final View layoutRemaining;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final ImageView ivClose;

    public QuizDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View layoutRemaining, TextView btnConfirm, TextView tvCountdown, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRemaining = layoutRemaining;
        this.btnConfirm = btnConfirm;
        this.tvCountdown = tvCountdown;
        this.ivClose = ivClose;
    }
}
