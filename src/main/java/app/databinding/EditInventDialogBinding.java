/*
 * Looks up the invite-code dialog's close, tip, confirm and code-entry views and exposes them as
 * fields for the caller to wire. With no variables or observed fields, the rebind cycle only
 * raises and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qr.luckyquiz.R;

/**
 * Binding for dialog_edit_invent: the invite gold tip, the code, confirm and close. It binds no expressions;
 * its views are found by id.
 */
public class EditInventDialogBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the four ids take slots 1 to 4 and mapBindings is asked for five
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
        sViewsWithIds.put(R.id.et_invite_code, 4);
    }

    /**
     * Cast from slot 1 to TextView; a view of another type there fails the cast when the binding
     * is built.
     */
    @NonNull
    public final TextView ivClose;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView btnConfirm;

    /** The invite code typed in. */
    @NonNull
    public final EditText etInventCode;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starting at -1 leaves every bit pending until the constructor's invalidateAll replaces it
     * with 0x1.
     */
    private long mDirtyFlags = -1L;

    public EditInventDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EditInventDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivClose = (TextView) bindings[1];
        this.tvTip = (TextView) bindings[2];
        this.btnConfirm = (TextView) bindings[3];
        this.etInventCode = (EditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root LinearLayout is held only long enough to clear its tag; setRootTag then
        // attaches the binding to the root.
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
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so hasPendingBindings returns false after the
            // first one.
            mDirtyFlags = 0;
        }
    }
}
