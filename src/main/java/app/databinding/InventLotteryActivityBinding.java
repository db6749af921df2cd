/*
 * Concrete binding for the invite turntable screen, which binds no expressions. mapBindings fills
 * sixteen slots, the root at 0 and the fifteen id-mapped views at 1–15, and the constructor hands
 * slots 1–15 to the base in that order. setVariable and onFieldChange always refuse.
 * executeBindings only clears the bit that invalidateAll sets, so hasPendingBindings reports true
 * between the two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import wheel.WheelView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qr.luckyquiz.R;

/**
 * Binding for activity_invent_lottery. It binds no expressions; the views are found by id.
 */
public class InventLotteryActivityBinding extends InventLotteryBinding {

    /**
     * Each slot number must match the cast position in the private constructor; for example
     * R.id.tv_countdown is slot 11 and reaches the base as countdownText.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_chest_1, 2);
        sViewsWithIds.put(R.id.iv_chest_2, 3);
        sViewsWithIds.put(R.id.iv_chest_3, 4);
        sViewsWithIds.put(R.id.iv_chest_4, 5);
        sViewsWithIds.put(R.id.ll_share, 6);
        sViewsWithIds.put(R.id.progress_1, 7);
        sViewsWithIds.put(R.id.progress_2, 8);
        sViewsWithIds.put(R.id.progress_3, 9);
        sViewsWithIds.put(R.id.progress_4, 10);
        sViewsWithIds.put(R.id.tv_countdown, 11);
        sViewsWithIds.put(R.id.tv_progress, 12);
        sViewsWithIds.put(R.id.tv_rule, 13);
        sViewsWithIds.put(R.id.tv_spin_tip, 14);
        sViewsWithIds.put(R.id.wheel_view, 15);
    }
    public long mDirtyFlags = -1L;

    public InventLotteryActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one root slot plus the fifteen mapped views; mapping a new id without raising this
        // count would index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private InventLotteryActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Base parameters run back, chest1–4, shareLayout, progress1–4, countdownText,
        // progressText, ruleButton, spinTip, wheelView, which is slot order 1–15.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[6], (ProgressBar) bindings[7], (ProgressBar) bindings[8], (ProgressBar) bindings[9], (ProgressBar) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (WheelView) bindings[15]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no expressions; it only exists so a rebind pass is
                // scheduled and then clears it.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
