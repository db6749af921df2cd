/*
 * Concrete binding for a native ad dialog layout with no bound expressions. The static id map and
 * mapBindings fill a nine-slot array of views. The private constructor hands seven of them to
 * NativeAdBinding and keeps two, and the dirty flag only tracks whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.ads.nativetemplates.TemplateView;
import com.qr.luckyquiz.R;

import base.BaseViewModel;

public class NativeAdDialogBinding extends NativeAdBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout view ids to slots in the bindings array; slots 0 and 1 have no entry and are
        // filled by mapBindings from the views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362064, 2);
        sViewsWithIds.put(2131362629, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(2131363023, 5);
        sViewsWithIds.put(2131362626, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
        sViewsWithIds.put(2131361878, 8);
    }

    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView1;

    public NativeAdDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, one more than the highest slot 8 in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private NativeAdDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows NativeAdBinding's order: adContainer, adContainerMintegral, csjAd, ivClose, myTemplate,
        // nativeAdContainer, adTitle. So slot 7 becomes adContainer and slot 4 becomes ivClose.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[7]
                , (RelativeLayout) bindings[8]
                , (View) bindings[2]
                , (ImageView) bindings[4]
                , (TemplateView) bindings[6]
                , (View) bindings[3]
                , (TextView) bindings[5]
        );
        // Tags on the two kept frames are cleared once mapBindings has read them.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Sets one bit so hasPendingBindings reports true until the next executeBindings
            // clears it; no bit is tested anywhere in this class.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; the cast rejects a non-BaseViewModel with
        // ClassCastException, and nothing else changes, so no rebind follows.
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
