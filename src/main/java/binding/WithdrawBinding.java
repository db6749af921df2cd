/*
 * Exposes the withdraw screen's views to its activity: the back and share images, the title and
 * count texts, and the sliding tabs with the pager below them, all inside a collapsing app bar.
 * The subclass made by data binding builds every view and hands it to the constructor. tabModel is
 * the bindable view model the layout reads, and code sets it after construction.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.withdraw.WithdrawPageViewModel;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qr.luckyquiz.widget.CustomViewPager;

/**
 * Base binding for the withdraw layout (activity_withdraw). It holds the exposed views and the bindable tabModel.
 */
public abstract class WithdrawBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final LinearLayout tabsContainer;

    @NonNull
    public final View statusBarSpacer;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final CustomViewPager viewPager;

    /**
     * Not marked nullable, yet it has no initializer, so it reads null until something sets it.
     */
    @Bindable
    public WithdrawPageViewModel tabModel;

    /**
     * Arguments are matched by position only. The concrete subclass must pass views in exactly
     * this order; if types still match, a swapped order gives fields the wrong view with no error.
     */
    public WithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout container, ImageView backImage, ImageView shareImage, LinearLayout tabsContainer, LinearLayout triviaRankList, LinearLayout titleContainer, View statusBarSpacer, SlidingTabLayout tabLayout, TextView titleText, TextView rankList, TextView title, TextView subtitleText, TextView badgeText, TextView countText, CustomViewPager viewPager2) {
        // Java requires the super call first; ViewDataBinding receives the root view and the
        // number of observed fields before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so each is assigned once here. Later code reaches a view through
        // these fields rather than by looking it up again.
        this.container = container;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.tabsContainer = tabsContainer;
        this.statusBarSpacer = statusBarSpacer;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
        this.countText = countText;
        this.viewPager = viewPager2;
    }
}
