/*
 * Looks up the feedback form's views and hands them to FeedbackBinding. The constructor asks
 * mapBindings for ten slots from the id table. It then passes slots 1 to 9 to the base constructor
 * in the order that constructor declares, and clears the root's tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.qr.luckyquiz.R;

import app.feedback.FeedbackViewModel;

/**
 * The layout has no expressions. Its ten views are only looked up and passed to FeedbackBinding,
 * and the full-invalidation bit 0x2 is the only flag ever set.
 */
public class FeedbackActivityBinding extends FeedbackBinding  {

    /**
     * Maps view ids to slots 1 to 9, with slot 0 kept for the root. The size 10 given to
     * mapBindings must be one more than the highest slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers here must match the indices cast in the constructor below; for example,
        // the slot-4 id becomes the title, which is passed as the base constructor's last
        // argument.
        sViewsWithIds.put(2131362839, 1);
        sViewsWithIds.put(2131362190, 2);
        sViewsWithIds.put(2131362238, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(2131362276, 5);
        sViewsWithIds.put(2131362117, 6);
        sViewsWithIds.put(2131362882, 7);
        sViewsWithIds.put(2131362115, 8);
        sViewsWithIds.put(2131362316, 9);
    }

    /**
     * -1 leaves every bit pending until invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public FeedbackActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * The arguments follow FeedbackBinding's parameter order, not slot order: slot 8 becomes
     * etContact, 6 etContent, 2 the RelativeLayout, 3 ivBack, 5 btnClose, 9 btnSubmit, 1
     * statusBar, 7 tvCount and 4 the title.
     */
    private FeedbackActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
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
            // A value of another non-null type fails this cast with ClassCastException.
            FeedbackViewModel viewModel = (FeedbackViewModel) variable;
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every change notification is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to evaluate, clearing the flags is enough for hasPendingBindings to return
        // false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
