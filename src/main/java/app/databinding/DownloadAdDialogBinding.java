/*
 * Looks up the download-reward dialog's views once and exposes them as fields for the caller to
 * wire. There are no variables or observed fields, so the rebind cycle only raises and clears a
 * single dirty bit. The constructor asks mapBindings to fill nine slots from the id table, casts
 * each slot to its field, clears the root's tag and marks everything dirty so that the first pass
 * runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qr.luckyquiz.R;

/**
 * Binding for dialog_download_ad: the invite download reward (gold and diamonds), download and
 * close. It binds no expressions; its views are found by id.
 */
public class DownloadAdDialogBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is kept for the
        // root LinearLayout, so the ids take 1 to 8 and the size passed to mapBindings is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.layout_gold, 3);
        sViewsWithIds.put(R.id.tv_gold, 4);
        sViewsWithIds.put(R.id.layout_separator, 5);
        sViewsWithIds.put(R.id.layout_diamond, 6);
        sViewsWithIds.put(R.id.tv_diamond, 7);
        sViewsWithIds.put(R.id.tv_download, 8);
    }

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout layoutGold;

    @NonNull
    public final TextView tvGold;

    @NonNull
    public final View layoutSeparator;

    @NonNull
    public final LinearLayout layoutDiamond;

    @NonNull
    public final TextView tvDiamond;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1 so that every bit counts as pending until the constructor's invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DownloadAdDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DownloadAdDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvClose = (TextView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.layoutGold = (LinearLayout) bindings[3];
        this.tvGold = (TextView) bindings[4];
        this.layoutSeparator = (View) bindings[5];
        this.layoutDiamond = (LinearLayout) bindings[6];
        this.tvDiamond = (TextView) bindings[7];
        this.tvDownload = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once its view has been taken from slot 0; setRootTag
        // then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the bit before requestRebind makes hasPendingBindings report true until
            // executeBindings has run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is all that a pass does.
            mDirtyFlags = 0;
        }
    }
}
