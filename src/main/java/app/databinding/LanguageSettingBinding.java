/*
 * Abstract holder that fixes the five dialog TextViews once, at construction. A subclass locates
 * them and passes them through its constructor; nothing here binds data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the language setting dialog: title, content, link, confirm and cancel.
 */
public abstract class LanguageSettingBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView cancelButton;

    /**
     * Hands the binding component, root and observed-field count to ViewDataBinding before storing
     * the views, so the fields are set once and never change afterwards.
     */
    public LanguageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView contentText, TextView linkText, TextView confirmButton, TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.linkText = linkText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
