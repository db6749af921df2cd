/*
 * Exposes the slot screen's views as final fields fixed at construction: three RecyclerView reels,
 * the spin button with its text, the result and prize views, several text buttons, the interactive
 * entry and the ad slots. It declares no view-model variable, and the abstract class only keeps
 * references for a subclass to fill.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Base for the slot machine screen: the three reels, the spin button and its text,
 * prize countdown, result, link, close, info and back buttons, the interactive entry and the native-ad slots.
 */
public abstract class SuperSlotsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final RelativeLayout adContainerMintegral;

    /**
     * Typed only as View, so any ad-specific use needs a cast.
     */
    @NonNull
    public final View csjAd;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView interactiveIcon;

    @NonNull
    public final ImageView interactiveClose;

    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final View nativeAdContainer;

    @NonNull
    public final RelativeLayout interactiveLayout;

    /**
     * The spin button is a RelativeLayout whose label lives separately in spinText, so a click
     * listener goes on this layout while text changes go to spinText.
     */
    @NonNull
    public final RelativeLayout spinButton;

    /**
     * The reels are ordinary RecyclerViews, and their scrolling speed comes from the layout
     * manager set on them.
     */
    @NonNull
    public final RecyclerView reelOne;

    @NonNull
    public final RecyclerView reelTwo;

    @NonNull
    public final RecyclerView reelThree;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView infoButton;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView prizeText;

    @NonNull
    public final FrameLayout resultView;

    @NonNull
    public final TextView spinText;

    /**
     * Nineteen view arguments follow the three for ViewDataBinding and fill fields purely by
     * position. The three reels share a type, as do the several TextViews, so a swapped pair would
     * compile and wire the wrong view.
     */
    public SuperSlotsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, RelativeLayout adContainerMintegral, View csjAd, ImageView backButton, ImageView interactiveIcon, ImageView interactiveClose, TemplateView myTemplate, View nativeAdContainer, RelativeLayout interactiveLayout, RelativeLayout spinButton, RecyclerView reelOne, RecyclerView reelTwo, RecyclerView reelThree, TextView closeButton, TextView infoButton, TextView linkText, TextView prizeText, FrameLayout resultView, TextView spinText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adContainerMintegral = adContainerMintegral;
        this.csjAd = csjAd;
        this.backButton = backButton;
        this.interactiveIcon = interactiveIcon;
        this.interactiveClose = interactiveClose;
        this.myTemplate = myTemplate;
        this.nativeAdContainer = nativeAdContainer;
        this.interactiveLayout = interactiveLayout;
        this.spinButton = spinButton;
        this.reelOne = reelOne;
        this.reelTwo = reelTwo;
        this.reelThree = reelThree;
        this.closeButton = closeButton;
        this.infoButton = infoButton;
        this.linkText = linkText;
        this.prizeText = prizeText;
        this.resultView = resultView;
        this.spinText = spinText;
    }
}
