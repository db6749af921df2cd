/*
 * Holds the feedback form's shared views so that FeedbackActivityBinding can look them up and pass
 * them in. The constructor stores the two input fields, the counter, the buttons and the status
 * bar as final fields once the base binding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the feedback form: content and contact fields, the character counter, submit and the
 * title bar's back and close buttons.
 */
public abstract class FeedbackBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContact;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvCount;

    /**
     * The parameters are positional, and FeedbackActivityBinding follows them slot by slot;
     * swapping two arguments of the same type, such as etContact and etContent, still compiles but
     * binds the wrong views.
     */
    public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContact, EditText etContent, RelativeLayout container, ImageView ivBack, ImageView btnClose, TextView btnSubmit, View statusBar, TextView tvCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContact = etContact;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.btnClose = btnClose;
        this.btnSubmit = btnSubmit;
        this.statusBar = statusBar;
        this.tvCount = tvCount;
    }
}
