/*
 * Builds the wheel lottery screen's binding. mapBindings finds the root and thirteen id-marked
 * views, including the ad containers, a native ad TemplateView and the WheelView. The constructor
 * passes slots 1 to 13 to the base class in order. No expression is bound, so the dirty flags only
 * mark a pending pass that executeBindings resets without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.qr.luckyquiz.R;

import databinding.LotteryBinding;
import wheel.WheelView;

/**
 * Binding for activity_lottery. It binds no expressions; the views are found by id.
 */
public class LotteryActivityBinding extends LotteryBinding {

    /**
     * Each id's value is its slot; slot 0 is the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.ad_container_mintegral, 2);
        sViewsWithIds.put(R.id.csj_ad, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_interactive, 5);
        sViewsWithIds.put(R.id.iv_interactive_close, 6);
        sViewsWithIds.put(R.id.my_template, 7);
        sViewsWithIds.put(R.id.native_ad_container, 8);
        sViewsWithIds.put(R.id.rl_interactive, 9);
        sViewsWithIds.put(R.id.status_bar, 10);
        sViewsWithIds.put(R.id.tv_countdown, 11);
        sViewsWithIds.put(R.id.tv_rule, 12);
        sViewsWithIds.put(R.id.wheel_view, 13);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets the only bit, 0x1.
     */
    public long mDirtyFlags = -1L;

    public LotteryActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private LotteryActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The argument order follows the slots: slot 7 must be the TemplateView and slot 13 the
        // WheelView. A mismatched view type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1], (RelativeLayout) bindings[2], (View) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (TemplateView) bindings[7], (View) bindings[8], (RelativeLayout) bindings[9], (View) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (WheelView) bindings[13]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout binds no data, so no variable is taken.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since with zero observation slots no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; the views keep the state their layout gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
