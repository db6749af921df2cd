/*
 * Abstract binding that keeps the invite turntable screen's fifteen views as final fields: back
 * and rule controls, the share entry, four chest images and four progress bars, the countdown,
 * progress and tip labels, and the WheelView. A concrete subclass passes them in positional order;
 * the base stores them and forwards the component, root and observed-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import wheel.WheelView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the invite turntable screen: back and rule buttons, share entry, countdown label, the four chests and
 * the four progress bars, the progress count, the spin tip and the wheel.
 */
public abstract class InventLotteryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView chest1;

    @NonNull
    public final ImageView chest2;

    @NonNull
    public final ImageView chest3;

    @NonNull
    public final ImageView chest4;

    @NonNull
    public final LinearLayout shareLayout;

    /**
     * Four separate ProgressBar fields rather than an array, so code that walks them must name
     * each one.
     */
    @NonNull
    public final ProgressBar progress1;

    @NonNull
    public final ProgressBar progress2;

    @NonNull
    public final ProgressBar progress3;

    @NonNull
    public final ProgressBar progress4;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView ruleButton;

    @NonNull
    public final TextView spinTip;

    @NonNull
    public final WheelView wheelView;

    /**
     * Fields are assigned in a different order from the parameters, with wheelView before the
     * labels; each is final and set exactly once before the constructor returns, so the order has
     * no effect.
     */
    public InventLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ImageView chest1, ImageView chest2, ImageView chest3, ImageView chest4, LinearLayout shareLayout, ProgressBar progress1, ProgressBar progress2, ProgressBar progress3, ProgressBar progress4, TextView countdownText, TextView progressText, TextView ruleButton, TextView spinTip, WheelView wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.chest1 = chest1;
        this.chest2 = chest2;
        this.chest3 = chest3;
        this.chest4 = chest4;
        this.shareLayout = shareLayout;
        this.progress1 = progress1;
        this.progress2 = progress2;
        this.progress3 = progress3;
        this.progress4 = progress4;
        this.wheelView = wheelView;
        this.countdownText = countdownText;
        this.progressText = progressText;
        this.ruleButton = ruleButton;
        this.spinTip = spinTip;
    }
}
