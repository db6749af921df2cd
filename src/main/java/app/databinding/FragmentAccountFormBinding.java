/*
 * Holds the withdraw account dialog's views so that a concrete binding can pass them in. These are
 * the background, title and help text; the name, account and document-id entries with their rows;
 * the account-type row with its text and arrow; the submit and info buttons; and the progress bar.
 * The constructor only stores each argument in the matching final field after ViewDataBinding is
 * set up, and nothing here binds data.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the withdraw account confirm dialog: header, name, account, PIX document id and account
 * type, help, submit and save.
 */
public abstract class FragmentAccountFormBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout backgroundView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView helpText;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText accountInput;

    @NonNull
    public final LinearLayout documentIdLayout;

    /**
     * The field is typed TextView while the constructor takes an EditText. EditText extends
     * TextView, so the assignment compiles, and callers see only TextView methods unless they
     * cast.
     */
    @NonNull
    public final TextView documentIdInput;

    @NonNull
    public final LinearLayout accountTypeLayout;

    @NonNull
    public final TextView accountTypeText;

    @NonNull
    public final TextView accountTypeArrow;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView infoButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The parameters are positional: a subclass must pass views in this order, and same-typed
     * neighbours such as nameInput and accountInput bind the wrong view if swapped, with no
     * compile error.
     */
    public FragmentAccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout backgroundView, TextView titleText, TextView helpText, LinearLayout nameLayout, EditText nameInput, EditText accountInput, LinearLayout documentIdLayout, EditText documentIdInput, LinearLayout accountTypeLayout, TextView accountTypeText, TextView accountTypeArrow, TextView submitButton, TextView infoButton, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.titleText = titleText;
        this.helpText = helpText;
        this.nameLayout = nameLayout;
        this.nameInput = nameInput;
        this.accountInput = accountInput;
        this.documentIdLayout = documentIdLayout;
        this.documentIdInput = documentIdInput;
        this.accountTypeLayout = accountTypeLayout;
        this.accountTypeText = accountTypeText;
        this.accountTypeArrow = accountTypeArrow;
        this.submitButton = submitButton;
        this.infoButton = infoButton;
        this.progressBar = progressBar;
    }
}
