/*
 * Abstract base for the about-us layout. Subclasses find the views and pass them in. The
 * constructor hands the component, root and local field count to ViewDataBinding, then stores the
 * views in final public fields that never change afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the about-us layout: the title bar, version, privacy item and the account rows.
 */
public abstract class ActivityAboutusBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView googleIcon;

    @NonNull
    public final ImageView loginIcon;

    @NonNull
    public final LinearLayout logoutButton;

    @NonNull
    public final LinearLayout accountLayout;

    @NonNull
    public final LinearLayout privacyItem;

    @NonNull
    public final LinearLayout divider;

    @NonNull
    public final View titleBar;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView versionText;

    /**
     * Parameters and fields have different names: ivGoogle becomes googleIcon, llLogout becomes
     * logoutButton, statusBar becomes titleBar, and so on. Callers must keep to the parameter
     * order, which differs from the layout's slot order.
     */
    public ActivityAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, ImageView ivBack, ImageView ivGoogle, ImageView ivLogin, LinearLayout llLogout, LinearLayout llAccount, LinearLayout llPrivacy, LinearLayout llDivider, LinearLayout llVersion, View statusBar, TextView title, TextView tvAccount, TextView tvEmail, TextView tvName, TextView tvPrivacy, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = ivBack;
        this.googleIcon = ivGoogle;
        this.loginIcon = ivLogin;
        this.logoutButton = llLogout;
        this.accountLayout = llAccount;
        this.privacyItem = llPrivacy;
        this.divider = llDivider;
        this.titleBar = statusBar;
        this.emailText = tvEmail;
        this.nameText = tvName;
        this.versionText = tvVersion;
    }
}
