/*
 * Abstract binding that keeps the help-center views as final fields: the back image, the
 * status-bar spacer, the two feedback text entries and the web view. A concrete subclass sets each
 * one once.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the help-center screen: status-bar spacer, back button, the two feedback entries and the help web page.
 */
public abstract class HelpCenterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvMyFeedback;

    /**
     * Named webview though the layout id is web_view; the subclass passes it by position, so the
     * name has no effect on lookup.
     */
    @NonNull
    public final WebView webview;

    public HelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, View statusBar, TextView tvFeedback, TextView tvMyFeedback, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.statusBar = statusBar;
        this.tvFeedback = tvFeedback;
        this.tvMyFeedback = tvMyFeedback;
        this.webview = webview;
    }
}
