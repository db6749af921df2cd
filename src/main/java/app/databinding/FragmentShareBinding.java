/*
 * Stores the share dialog's close control, content and share text, QR image and row of share
 * buttons. A concrete binding passes them in once, and callers reach them as final fields; nothing
 * here binds data or watches state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the share dialog: share text, QR code and the share, copy-link and close buttons.
 */
public abstract class FragmentShareBinding extends ViewDataBinding {

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final TextView whatsAppButton;

    @NonNull
    public final TextView messengerButton;

    @NonNull
    public final TextView linkButton;

    @NonNull
    public final TextView moreButton;

    @NonNull
    public final TextView copyLinkButton;

    @NonNull
    public final TextView shareButton;

    /**
     * All ten parameters are positional and nine of them are TextView, so a subclass that passes
     * two in the wrong order still compiles but hands callers the wrong view, for example
     * copyLinkButton's view as shareButton.
     */
    public FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeButton, TextView contentText, ImageView qrImage, TextView shareText, TextView whatsAppButton, TextView messengerButton, TextView linkButton, TextView moreButton, TextView copyLinkButton, TextView shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.contentText = contentText;
        this.qrImage = qrImage;
        this.shareText = shareText;
        this.whatsAppButton = whatsAppButton;
        this.messengerButton = messengerButton;
        this.linkButton = linkButton;
        this.moreButton = moreButton;
        this.copyLinkButton = copyLinkButton;
        this.shareButton = shareButton;
    }
}
