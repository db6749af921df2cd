/*
 * Abstract binding base for a native ad layout that keeps seven views in final fields, each set
 * once from the constructor. A subclass finds the views in its inflated layout and passes them in
 * constructor parameter order. That order differs from the field order, so the assignments below
 * match by name, not by position.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class NativeAdBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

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
     * Subclasses must pass views in this parameter order. csjAd and nativeAdContainer are both
     * plain Views, so swapping them would not fail a cast.
     */
    public NativeAdBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer, RelativeLayout adContainerMintegral, View csjAd, ImageView ivClose, TemplateView myTemplate, View nativeAdContainer, TextView adTitle) {
        // localFieldCount tells ViewDataBinding how many observable slots a subclass will
        // register; NativeAdDialogBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.adTitle = adTitle;
        this.adContainer = adContainer;
        this.adContainerMintegral = adContainerMintegral;
        this.csjAd = csjAd;
        this.myTemplate = myTemplate;
        this.nativeAdContainer = nativeAdContainer;
    }

}
