/*
 * Abstract binding for the personal tab that holds every view the screen needs as a final field:
 * profile texts, the sign-in icon and badge, the navigation entries and buttons, and several ad
 * slots of different view types. A concrete subclass finds the views and passes all twenty-six to
 * the constructor in one fixed order; the base only stores them. Because viewModel is @Bindable,
 * the data-binding runtime treats it as the layout's variable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

import app.ui.personal.PersonalViewModel;

/**
 * Base for the "me" tab: the user's name, id, gold and its cash worth, its entries and the native
 * ad slot, with the PersonalViewModel variable.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView homeIdText;

    @NonNull
    public final TextView goldText;

    @NonNull
    public final TextView cashText;

    /**
     * avatar is a TextView, not an ImageView, so it holds text rather than a loaded picture.
     */
    @NonNull
    public final TextView avatar;

    @NonNull
    public final ImageView signIcon;

    @NonNull
    public final TextView signBadge;

    @NonNull
    public final TextView languageButton;

    @NonNull
    public final TextView withdrawEntry;

    @NonNull
    public final TextView cashEntry;

    @NonNull
    public final TextView coinEntry;

    @NonNull
    public final TextView diamondEntry;

    @NonNull
    public final TextView inventEntry;

    @NonNull
    public final TextView tabSwitch;

    @NonNull
    public final TextView taskEntry;

    @NonNull
    public final TextView rankEntry;

    @NonNull
    public final TextView rechargeButton;

    @NonNull
    public final TextView evaluationButton;

    @NonNull
    public final TextView redirectButton;

    @NonNull
    public final TextView moreButton;

    @NonNull
    public final TextView ruleText;

    /**
     * Typed as the native-ads template library's TemplateView rather than a plain View, so a
     * native ad can be set on it without a cast.
     */
    @NonNull
    public final TemplateView myTemplate;

    /**
     * Kept as a plain View, so callers must cast it to use anything beyond View methods.
     */
    @NonNull
    public final View csjAd;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final View nativeAdContainer;

    @NonNull
    public final RelativeLayout adContainerMintegral;

    /**
     * Neither final nor set by the constructor; it stays null until assigned, so code that reads
     * it must handle null.
     */
    @Bindable
    public PersonalViewModel viewModel;

    /**
     * Arguments map to fields by position, not by name; swapping two TextView arguments still
     * compiles but binds the wrong views.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nicknameText, TextView homeIdText, TextView goldText, TextView cashText, TextView avatar, ImageView signIcon, TextView signBadge, TextView languageButton, TextView withdrawEntry, TextView cashEntry, TextView coinEntry, TextView diamondEntry, TextView inventEntry, TextView tabSwitch, TextView taskEntry, TextView rankEntry, TextView rechargeButton, TextView evaluationButton, TextView redirectButton, TextView moreButton, TextView ruleText, TemplateView myTemplate, View csjAd, FrameLayout adContainer, View nativeAdContainer, RelativeLayout adContainerMintegral) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nicknameText = nicknameText;
        this.homeIdText = homeIdText;
        this.goldText = goldText;
        this.cashText = cashText;
        this.avatar = avatar;
        this.signIcon = signIcon;
        this.signBadge = signBadge;
        this.languageButton = languageButton;
        this.withdrawEntry = withdrawEntry;
        this.cashEntry = cashEntry;
        this.coinEntry = coinEntry;
        this.diamondEntry = diamondEntry;
        this.inventEntry = inventEntry;
        this.tabSwitch = tabSwitch;
        this.taskEntry = taskEntry;
        this.rankEntry = rankEntry;
        this.rechargeButton = rechargeButton;
        this.evaluationButton = evaluationButton;
        this.redirectButton = redirectButton;
        this.moreButton = moreButton;
        this.ruleText = ruleText;
        this.myTemplate = myTemplate;
        this.csjAd = csjAd;
        this.adContainer = adContainer;
        this.nativeAdContainer = nativeAdContainer;
        this.adContainerMintegral = adContainerMintegral;
    }
}
