/*
 * Concrete binding that wires the help-center layout. Its public constructor has
 * ViewDataBinding.mapBindings walk the root and fill a six-slot array: slot 0 is the root layout
 * and slots 1–5 are the views listed in sViewsWithIds, which it hands to the base. The rebind
 * cycle still runs though nothing is bound: invalidateAll sets one bit and schedules a rebind, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qr.luckyquiz.R;

/**
 * Binding for activity_help_center. It binds no expressions; the views are found by id.
 */
public class HelpCenterActivityBinding extends HelpCenterBinding {

    /**
     * Maps each layout id to a slot in the array mapBindings fills; each slot number must match
     * the index cast in the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.tv_feedback, 3);
        sViewsWithIds.put(R.id.tv_my_feedback, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }
    public long mDirtyFlags = -1L;

    public HelpCenterActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root LinearLayout plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private HelpCenterActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (View) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (WebView) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the data-binding runtime can find the binding again
        // from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same instance lock as hasPendingBindings and executeBindings, so a flag set
        // here cannot be lost to a concurrent clear.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
