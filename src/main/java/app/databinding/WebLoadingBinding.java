/*
 * Concrete binding for a web loading layout with no bound expressions. A four-entry id map fills
 * slots 1 to 4. The private constructor passes those four views to WebLoadingBase and clears the
 * tag on slot 0, and the dirty flag only records whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qr.luckyquiz.ui.web.EngineWebView;

import adweb.AdWebViewModel;

public class WebLoadingBinding extends WebLoadingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362839, 1);
        sViewsWithIds.put(2131363078, 2);
        sViewsWithIds.put(2131362371, 3);
        sViewsWithIds.put(2131362238, 4);
    }

    public WebLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length, one past the highest slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WebLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is slot 4, 3, 1, 2, not slot order; slot 1 is typed only as View, so a
        // wrong view there would pass without a cast error.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ProgressBar) bindings[3]
                , (View) bindings[1]
                , (EngineWebView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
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
            // One bit keeps hasPendingBindings true until executeBindings clears it; no bit is
            // tested.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 1; a non-AdWebViewModel throws ClassCastException, and nothing
        // is stored or rebound.
        if (1 == variableId) {
            AdWebViewModel viewModel = (AdWebViewModel) variable;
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
