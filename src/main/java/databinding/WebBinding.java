/*
 * Keeps the web screen's back button, title bar, title and WebView as final references set once in
 * the constructor, leaving the binding logic to a subclass.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the privacy-policy web screen: status-bar spacer, back button, title and the web page.
 */
public abstract class WebBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    /**
     * Typed only as View, so only View methods are available without a cast.
     */
    @NonNull
    public final View titleBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView webview;

    public WebBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, View titleBar, TextView titleText, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.webview = webview;
    }
}
