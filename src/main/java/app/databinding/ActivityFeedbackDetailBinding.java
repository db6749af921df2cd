/*
 * The constructor passes the component, root and local field count to ViewDataBinding and keeps
 * flAd, ivBack and statusBar as container, imageView and overlay. viewModel stays null until
 * something sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.feedbackdetail.FeedbackDetailViewModel;

/**
 * Base exposing the feedback detail layout's container, back image and status-bar views, plus the
 * FeedbackDetailViewModel variable that subclasses bind into them.
 */
public abstract class ActivityFeedbackDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View overlay;

    @Bindable
    public FeedbackDetailViewModel viewModel;

    public ActivityFeedbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAd, ImageView ivBack, View statusBar, TextView tvMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = flAd;
        this.imageView = ivBack;
        this.overlay = statusBar;
    }
}
