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
 * Base for the gold wheel screen, under the short field names its screen uses: c/d/e/l/m the native-ad slots
 * (adContainer, adContainerMintegral, csjAd, myTemplate, nativeAdContainer), g back, h/i/j the interactive entry
 * (close, icon, layout), o status-bar spacer, p rule button, q countdown text.
 */
public abstract class LotteryBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout c;

    @NonNull
    public final RelativeLayout d;

    @NonNull
    public final View e;

    @NonNull
    public final ImageView g;

    @NonNull
    public final ImageView i;

    @NonNull
    public final ImageView h;

    @NonNull
    public final TemplateView l;

    @NonNull
    public final View m;

    @NonNull
    public final RelativeLayout j;

    @NonNull
    public final View o;

    @NonNull
    public final TextView q;

    @NonNull
    public final TextView p;

    @NonNull
    public final WheelView r;

    public LotteryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout c, RelativeLayout d, View e, ImageView g, ImageView i, ImageView h, TemplateView l, View m, RelativeLayout j, View o, TextView q, TextView p, WheelView r) {
        super(_bindingComponent, _root, _localFieldCount);
        this.c = c;
        this.d = d;
        this.e = e;
        this.g = g;
        this.i = i;
        this.h = h;
        this.l = l;
        this.m = m;
        this.j = j;
        this.o = o;
        this.q = q;
        this.p = p;
        this.r = r;
    }
}
