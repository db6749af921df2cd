/*
 * Holds the web-ad task dialog's buttons, progress bar and gold text as final fields. A subclass
 * passes seven views by position, and five are stored under their own names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the "web-ad task not finished" dialog: the seconds played, the gold reward and its
 * close, action and confirm buttons.
 */
public abstract class DialogAdTaskBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView btnAction;

    @NonNull
    public final TextView tvGold;

    @NonNull
    public final TextView btnConfirm;

    /**
     * tvMessage and tvTitle sit between the stored views in the argument list, so the exact order
     * must still be kept.
     */
    public DialogAdTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, ProgressBar progressBar, TextView btnAction, TextView tvMessage, TextView tvGold, TextView btnConfirm, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.progressBar = progressBar;
        this.btnAction = btnAction;
        this.tvGold = tvGold;
        this.btnConfirm = btnConfirm;
    }
}
