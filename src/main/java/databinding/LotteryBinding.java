/*
 * Exposes the gold wheel layout's views as final fields, each assigned once in the constructor and
 * never replaced, so code reaches them without lookups. Unlike the other screen bindings, it
 * declares no view-model variable. The abstract class only holds references; a subclass supplies
 * the binding itself.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

import wheel.WheelView;

/**
 * Base for the gold wheel screen: the native-ad slots (adContainer, adContainerMintegral, csjAd, myTemplate,
 * nativeAdContainer), the back button, the interactive entry (close, icon, layout), the status-bar spacer, the rule
 * button, the countdown text and the wheel.
 */
public abstract class LotteryBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final RelativeLayout adContainerMintegral;

    /**
     * csjAd and nativeAdContainer are typed only as View, so any use beyond View methods needs a
     * cast.
     */
    @NonNull
    public final View csjAd;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivInteractive;

    @NonNull
    public final ImageView ivInteractiveClose;

    /**
     * A TemplateView from the Google native ad templates library.
     */
    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final View nativeAdContainer;

    @NonNull
    public final RelativeLayout rlInteractive;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final WheelView wheelView;

    /**
     * Thirteen view arguments follow the three for ViewDataBinding and fill fields by position.
     * Swapping two of the same type, such as ivInteractive and ivInteractiveClose, would compile
     * and wire the wrong view.
     */
    public LotteryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, RelativeLayout adContainerMintegral, View csjAd, ImageView ivBack, ImageView ivInteractive, ImageView ivInteractiveClose, TemplateView myTemplate, View nativeAdContainer, RelativeLayout rlInteractive, View statusBar, TextView tvCountdown, TextView tvRule, WheelView wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adContainerMintegral = adContainerMintegral;
        this.csjAd = csjAd;
        this.ivBack = ivBack;
        this.ivInteractive = ivInteractive;
        this.ivInteractiveClose = ivInteractiveClose;
        this.myTemplate = myTemplate;
        this.nativeAdContainer = nativeAdContainer;
        this.rlInteractive = rlInteractive;
        this.statusBar = statusBar;
        this.tvCountdown = tvCountdown;
        this.tvRule = tvRule;
        this.wheelView = wheelView;
    }
}
