/*
 * Holds the web-ad task list screen's views as final fields, together with an AdWebViewModel
 * variable. A subclass passes the views by position and assigns viewModel. Several ad slots sit
 * side by side, and each has its own field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

import adweb.AdWebViewModel;

/**
 * Base for the web-ad task list: status-bar spacer, back button, the task list and the native-ad
 * slots, with the AdWebViewModel variable.
 */
public abstract class ActivityWebAdListBinding extends ViewDataBinding {

    @NonNull
    public final View viewStatusBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * TemplateView comes from the Google native templates library. csjAd and nativeAdContainer are
     * typed only as View, so callers must cast them to use anything beyond View methods.
     */
    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final View csjAd;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final View nativeAdContainer;

    @NonNull
    public final RelativeLayout adContainerMintegral;

    @Bindable
    public AdWebViewModel viewModel;

    /**
     * Every argument is stored under its own name, in the order the subclass passes them.
     */
    public ActivityWebAdListBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewStatusBar, ImageView ivBack, RecyclerView recyclerView, TemplateView myTemplate, View csjAd, FrameLayout adContainer, View nativeAdContainer, RelativeLayout adContainerMintegral) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStatusBar = viewStatusBar;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.myTemplate = myTemplate;
        this.csjAd = csjAd;
        this.adContainer = adContainer;
        this.nativeAdContainer = nativeAdContainer;
        this.adContainerMintegral = adContainerMintegral;
    }
}
