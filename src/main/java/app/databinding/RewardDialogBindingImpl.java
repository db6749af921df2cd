/*
 * Builds the reward dialog binding from an inflated tree without binding any data. The public
 * constructor asks mapBindings for twenty-two slots using the id table. The private constructor
 * casts twenty of them into RewardDialogBinding's constructor order and keeps the root and
 * frameContainer. invalidateAll sets bit 0x2 and requests a rebind, executeBindings only clears
 * the flags, and setVariable accepts variable id 1 without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qr.luckyquiz.R;

import app.dialog.RewardViewModel;

/**
 * The layout has no expressions. Views are found and handed to RewardDialogBinding, and the
 * full-invalidation bit 0x2 is the only flag used.
 */
public class RewardDialogBindingImpl extends RewardDialogBinding  {

    /**
     * Ids map to slots 2 to 21. Slot 0 is the root and slot 1 is frameContainer, both found by
     * layout tag. The size 22 must exceed slot 21.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The raw numbers are used directly as view ids. They match only while the layout's
        // resource ids keep these values; an unmatched id leaves its slot empty, and that empty
        // value is passed on to the base constructor.
        sViewsWithIds.put(2131362064, 2);
        sViewsWithIds.put(2131362629, 3);
        sViewsWithIds.put(2131362320, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(2131362946, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(2131363023, 8);
        sViewsWithIds.put(2131362356, 9);
        sViewsWithIds.put(2131362931, 10);
        sViewsWithIds.put(2131362355, 11);
        sViewsWithIds.put(2131362967, 12);
        sViewsWithIds.put(2131362951, 13);
        sViewsWithIds.put(2131362029, 14);
        sViewsWithIds.put(2131362954, 15);
        sViewsWithIds.put(2131362953, 16);
        sViewsWithIds.put(2131362995, 17);
        sViewsWithIds.put(2131362990, 18);
        sViewsWithIds.put(2131362626, 19);
        sViewsWithIds.put(R.id.ad_container, 20);
        sViewsWithIds.put(2131361878, 21);
    }
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Starts at -1, so the binding reports pending work from construction until invalidateAll
     * narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public RewardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private RewardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, and twenty views in the order the base constructor expects. A wrong
        // index throws a ClassCastException, or, where two slots share a type, silently passes the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.ads.nativetemplates.TemplateView) bindings[19]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // frameContainer comes from a layout tag rather than the id table, so its tag is cleared
        // after lookup.
        this.frameContainer = (android.widget.FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        // setRootTag links the root view back to this binding, so a later lookup of the binding
        // from that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit. hasPendingBindings stays true until executeBindings clears
                // it.
                dirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next pass cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is reported as set; any other id returns false.
        if (1 == variableId) {
            // The cast still runs, so a value that is not a RewardViewModel throws
            // ClassCastException even though the result is not kept.
            RewardViewModel viewModel = (RewardViewModel) variable;
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from a variable, so resetting the flags is the whole pass.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
