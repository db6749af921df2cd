/*
 * Holds the views of the Monopoly game page as final fields, so subclasses and their callers can
 * reach them directly. A subclass hands the views to the constructor, which stores each one once.
 * No variables are declared, so nothing here is bound from a view model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qr.luckyquiz.ui.web.EngineWebView;

/**
 * Base for the Monopoly game page: the H5 web view, its loading bar, the banner frame and the
 * floating interactive entry.
 */
public abstract class ActivityMonopolyBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flBanner;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivInteractive;

    @NonNull
    public final ImageView ivInteractiveClose;

    @NonNull
    public final RelativeLayout flInteractive;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View viewStatusBar;

    @NonNull
    public final EngineWebView webview;

    /**
     * Arguments are matched by position, so a subclass must pass the views in this exact order.
     * The RelativeLayout passed as rlInteractive is stored in the field named flInteractive.
     */
    public ActivityMonopolyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBanner, FrameLayout flTitle, ImageView ivBack, ImageView ivInteractive, ImageView ivInteractiveClose, RelativeLayout rlInteractive, ProgressBar progressBar, View viewStatusBar, EngineWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBanner = flBanner;
        this.ivBack = ivBack;
        this.ivInteractive = ivInteractive;
        this.ivInteractiveClose = ivInteractiveClose;
        this.flInteractive = rlInteractive;
        this.progressBar = progressBar;
        this.viewStatusBar = viewStatusBar;
        this.webview = webview;
    }
}
