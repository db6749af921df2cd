/*
 * Holds the withdraw account form's views as final fields, with no variables. Subclasses such as
 * the Alipay account dialog binding find the views and pass them in. Every instance carries fields
 * for name, account, document id and account type.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the withdraw account form: header, name, account, PIX document id and account type,
 * guide link, close and submit.
 */
public abstract class DialogAccountFormBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout headerBackground;

    /**
     * Typed as TextView despite its iv prefix.
     */
    @NonNull
    public final TextView ivClose;

    @NonNull
    public final TextView tvFillAccount;

    @NonNull
    public final TextView tvVerifyName;

    @NonNull
    public final LinearLayout layoutName;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final LinearLayout layoutDocumentId;

    @NonNull
    public final EditText etDocumentId;

    @NonNull
    public final LinearLayout layoutAccountType;

    @NonNull
    public final TextView tvAccountType;

    @NonNull
    public final TextView accountTypeDropdown;

    @NonNull
    public final TextView tvBinanceGuide;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The fifteen views must arrive in this order, which matches slots 1 to 15 of the
     * AlipayAccountDialogBinding id map. Each is stored under the same name.
     */
    public DialogAccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerBackground, TextView ivClose, TextView tvFillAccount, TextView tvVerifyName, LinearLayout layoutName, EditText etName, EditText etAccount, LinearLayout layoutDocumentId, EditText etDocumentId, LinearLayout layoutAccountType, TextView tvAccountType, TextView accountTypeDropdown, TextView tvBinanceGuide, TextView btnSubmit, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBackground = headerBackground;
        this.ivClose = ivClose;
        this.tvFillAccount = tvFillAccount;
        this.tvVerifyName = tvVerifyName;
        this.layoutName = layoutName;
        this.etName = etName;
        this.etAccount = etAccount;
        this.layoutDocumentId = layoutDocumentId;
        this.etDocumentId = etDocumentId;
        this.layoutAccountType = layoutAccountType;
        this.tvAccountType = tvAccountType;
        this.accountTypeDropdown = accountTypeDropdown;
        this.tvBinanceGuide = tvBinanceGuide;
        this.btnSubmit = btnSubmit;
        this.progressBar = progressBar;
    }
}
