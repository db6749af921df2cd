/*
 * Concrete binding for a result dialog layout with no bound expressions. A 21-entry id map plus
 * view tags fill a 23-slot array. The private constructor passes 21 views to FragmentPrideBinding
 * in its parameter order, clears tags on two more and keeps one. The dirty flag only reports
 * whether a pass is pending, and executeBindings just clears it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.ads.nativetemplates.TemplateView;
import com.qr.luckyquiz.R;

import base.BaseViewModel;

/**
 * No expressions are bound here. mboundView1 is the only view this class keeps besides those
 * passed to FragmentPrideBinding.
 */
public class ResultDialogBinding extends FragmentPrideBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a layout view id to its slot; slots 0 and 1 have no entry and are filled
        // by mapBindings from the views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362064, 2);
        sViewsWithIds.put(2131362629, 3);
        sViewsWithIds.put(2131362320, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(2131362946, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(2131363023, 8);
        sViewsWithIds.put(2131362356, 9);
        sViewsWithIds.put(2131362266, 10);
        sViewsWithIds.put(2131362929, 11);
        sViewsWithIds.put(2131362931, 12);
        sViewsWithIds.put(2131362029, 13);
        sViewsWithIds.put(2131362954, 14);
        sViewsWithIds.put(2131362953, 15);
        sViewsWithIds.put(2131362995, 16);
        sViewsWithIds.put(2131362993, 17);
        sViewsWithIds.put(2131363010, 18);
        sViewsWithIds.put(2131362990, 19);
        sViewsWithIds.put(2131362626, 20);
        sViewsWithIds.put(R.id.ad_container, 21);
        sViewsWithIds.put(2131361878, 22);
    }

    // views
    @NonNull
    public final FrameLayout mboundView1;

    public ResultDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length, one past the highest slot 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private ResultDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: slot 21 goes first and slot 8 last, so adding a
        // view means changing both the map and this list. A View-typed parameter such as slot 2's
        // would accept a wrong view without a cast error.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[21]
                , (RelativeLayout) bindings[22]
                , (ConstraintLayout) bindings[13]
                , (View) bindings[2]
                , (ImageView) bindings[10]
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[9]
                , (LinearLayout) bindings[5]
                , (TemplateView) bindings[20]
                , (View) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[19]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[8]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Only slot 1 becomes a field here; slot 0, whose tag is cleared just above, is not
        // stored.
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing is bound; it keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 1; the cast throws ClassCastException for a non-BaseViewModel,
        // and nothing is stored or rebound.
        if (1 == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
