/*
 * Holds the four views of the ad web page for a subclass binding to fill. The subclass resolves
 * the views from the inflated layout and passes them in, and this constructor stores each one in a
 * final field. Callers can then reach the web view and the loading bar directly. _localFieldCount
 * is passed on to ViewDataBinding and sets how many observables the subclass may register.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qr.luckyquiz.ui.web.EngineWebView;

/**
 * Base for the ad web page: status-bar spacer, back button, loading bar and the web view.
 */
public abstract class WebLoadingBase extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View viewStatusBar;

    @NonNull
    public final EngineWebView webview;

    public WebLoadingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ProgressBar progressBar, View viewStatusBar, EngineWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.viewStatusBar = viewStatusBar;
        this.webview = webview;
    }
}
