/*
 * Concrete binding for a web page layout with no bound expressions. A nine-entry id map fills
 * slots 1 to 9. The private constructor passes all nine views to ActivityMonopolyBinding in its
 * parameter order and clears the tag on slot 0, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qr.luckyquiz.ui.web.EngineWebView;

import viewmodel.RecordViewModel;

public class WebPageBinding extends ActivityMonopolyBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Entries map layout view ids to slots; slot 0 has no entry and is filled by mapBindings
        // from its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362839, 1);
        sViewsWithIds.put(2131362191, 2);
        sViewsWithIds.put(2131362238, 3);
        sViewsWithIds.put(2131363078, 4);
        sViewsWithIds.put(2131362371, 5);
        sViewsWithIds.put(2131362324, 6);
        sViewsWithIds.put(2131362322, 7);
        sViewsWithIds.put(2131362323, 8);
        sViewsWithIds.put(2131362188, 9);
    }

    public WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, one past the highest slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order runs 9, 2, 3, 7, 8, 6, 5, 1, 4; the two FrameLayouts and three
        // ImageViews share types, so swapping slots within a type would not fail a cast.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (RelativeLayout) bindings[6]
                , (ProgressBar) bindings[5]
                , (View) bindings[1]
                , (EngineWebView) bindings[4]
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
            // Sets one bit so hasPendingBindings stays true until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 1; a non-RecordViewModel throws ClassCastException, and nothing
        // is stored or rebound.
        if (1 == variableId) {
            RecordViewModel viewModel = (RecordViewModel) variable;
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
