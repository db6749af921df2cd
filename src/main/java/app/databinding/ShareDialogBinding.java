/*
 * Builds the share dialog binding from an inflated tree, with no data bound. The public
 * constructor maps eleven slots: slots 1 to 10, found by id, go to FragmentShareBinding in a fixed
 * order, and slot 0 is the root. No variable is accepted and no field is observed, so the only
 * dirty state is the 0x1 bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qr.luckyquiz.R;

/**
 * Binding for dialog_share. It binds no expressions; its views are found by id.
 */
public class ShareDialogBinding extends FragmentShareBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.content_text, 2);
        sViewsWithIds.put(R.id.qr_image, 3);
        sViewsWithIds.put(R.id.share_text, 4);
        sViewsWithIds.put(R.id.whats_app_button, 5);
        sViewsWithIds.put(R.id.messenger_button, 6);
        sViewsWithIds.put(R.id.link_button, 7);
        sViewsWithIds.put(R.id.more_button, 8);
        sViewsWithIds.put(R.id.copy_link_button, 9);
        sViewsWithIds.put(R.id.share_button, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1, so the binding reads as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ShareDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ShareDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Argument order must follow FragmentShareBinding's parameters. Nine of the ten are
        // TextViews, so a wrong slot would compile and bind the wrong button.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, so setting a view model through setVariable always
        // returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
