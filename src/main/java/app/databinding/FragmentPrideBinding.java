/*
 * Receives the prize dialog's views from a concrete binding and keeps the rotating image, the
 * close and reward images, the reward amount and the confirm text as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Base for the prize dialog: prize number and icon, the rotating light, confirm and close; the
 * native-ad slots are in the layout but not kept.
 */
public abstract class FragmentPrideBinding extends ViewDataBinding {

    @NonNull
    public final View rotatingIcon;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView prideIcon;

    @NonNull
    public final TextView prideNumber;

    @NonNull
    public final TextView confirmText;

    /**
     * The kept fields take new names: ivRotate becomes rotatingIcon, ivClose becomes closeButton,
     * ivReward becomes prideIcon, tvRewardAmount becomes prideNumber and tvConfirm becomes
     * confirmText. A subclass must pass its views in parameter order for each view to land in the
     * right field.
     */
    public FragmentPrideBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, RelativeLayout adContainerMintegral, ConstraintLayout clDouble, View csjAd, ImageView ivRotate, ImageView ivClose, ImageView ivReward, RelativeLayout rlLight, LinearLayout llContent, TemplateView myTemplate, View nativeAdContainer, TextView tvPrideTip, TextView tvGoldAmount, TextView tvRewardAmount, TextView tvTimer, TextView tvDouble, TextView tvFreeClaim, TextView tvPrideDesc, TextView tvConfirm, TextView tvPrideExtra, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rotatingIcon = ivRotate;
        this.closeButton = ivClose;
        this.prideIcon = ivReward;
        this.prideNumber = tvRewardAmount;
        this.confirmText = tvConfirm;
    }
}
