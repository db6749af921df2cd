package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Holds the ad views shared by native-ad layouts. Subclasses look the views up in their binding
 * arrays and pass them in once.
 */
public abstract class NativeAdBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final RelativeLayout adLayout;

    @NonNull
    public final View adDivider;

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final TemplateView adTemplate;

    @NonNull
    public final View adBottomDivider;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final RelativeLayout adContainerMintegral;

    @NonNull
    public final View csjAd;

    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final View nativeAdContainer;

    /**
     * Subclasses must pass views in this parameter order. adDivider and adBottomDivider are both
     * plain Views, so swapping them would not fail a cast.
     */
    public NativeAdBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adFrame, RelativeLayout adLayout, View adDivider, ImageView adIcon, TemplateView adTemplate, View adBottomDivider, TextView adTitle) {
        super(bindingComponent, root, localFieldCount);
        this.adFrame = adFrame;
        this.adLayout = adLayout;
        this.adDivider = adDivider;
        this.adIcon = adIcon;
        this.adTemplate = adTemplate;
        this.adBottomDivider = adBottomDivider;
        this.adTitle = adTitle;
        this.adContainer = adFrame;
        this.adContainerMintegral = adLayout;
        this.csjAd = adDivider;
        this.myTemplate = adTemplate;
        this.nativeAdContainer = adBottomDivider;
    }

}
