/*
 * Holds the scratch-card screen's views as final fields, plus a ScratchViewModel variable. A
 * subclass passes the views in by position and assigns viewModel. Several arguments arrive under
 * one name and are stored under another, so callers must use the field names below.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qr.luckyquiz.widget.ScratchView;

import app.scratch.ScratchViewModel;

/**
 * Base for the scratch-card screen: the card and its scratch layer, the six prize icons, the
 * number list, the interactive entry and the banner frame, with the ScratchViewModel variable.
 */
public abstract class ActivityScratchBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flBannerAd;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView iconView1;

    @NonNull
    public final ImageView iconView2;

    @NonNull
    public final ImageView iconView3;

    @NonNull
    public final ImageView iconView4;

    @NonNull
    public final ImageView iconView5;

    @NonNull
    public final ImageView iconView6;

    @NonNull
    public final ImageView ivCard;

    @NonNull
    public final ImageView ivInteractiveIcon;

    @NonNull
    public final ImageView ivInteractiveClose;

    @NonNull
    public final RelativeLayout layoutInteractive;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScratchView scratchView;

    @NonNull
    public final TextView btnAction;

    /**
     * Not final and null until a view model is assigned, so code that reads it must check for null
     * first.
     */
    @Bindable
    public ScratchViewModel viewModel;

    /**
     * Views are taken by position: icon1 to icon6 fill iconView1 to iconView6, ivInteractive
     * becomes ivInteractiveIcon, rlInteractive becomes layoutInteractive and tvAction becomes
     * btnAction.
     */
    public ActivityScratchBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBannerAd, FrameLayout flTitle, ImageView ivBack, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5, ImageView icon6, ImageView ivCard, ImageView ivCell2, ImageView ivCell3, ImageView ivCell4, ImageView ivCell5, ImageView ivCell6, ImageView ivInteractive, ImageView ivInteractiveClose, RelativeLayout rlInteractive, LinearLayout llContent, RecyclerView recyclerView, ScratchView scratchView, View statusBar, TextView tvAction, TextView tvTip, TextView tvRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBannerAd = flBannerAd;
        this.ivBack = ivBack;
        this.iconView1 = icon1;
        this.iconView2 = icon2;
        this.iconView3 = icon3;
        this.iconView4 = icon4;
        this.iconView5 = icon5;
        this.iconView6 = icon6;
        this.ivCard = ivCard;
        this.ivInteractiveIcon = ivInteractive;
        this.ivInteractiveClose = ivInteractiveClose;
        this.layoutInteractive = rlInteractive;
        this.recyclerView = recyclerView;
        this.scratchView = scratchView;
        this.btnAction = tvAction;
    }
}
