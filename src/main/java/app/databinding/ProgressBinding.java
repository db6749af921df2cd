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
 * Base exposing the progress layout's container, image and overlay views, plus the
 * FeedbackDetailViewModel variable that subclasses bind into them.
 */
public abstract class ProgressBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View overlay;

    @Bindable
    public FeedbackDetailViewModel mProgress;

    public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAd, ImageView imageView, View kbAlphaOverlay, TextView mTvMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = flAd;
        this.imageView = imageView;
        this.overlay = kbAlphaOverlay;
    }
}
