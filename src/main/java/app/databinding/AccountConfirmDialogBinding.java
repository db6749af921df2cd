/*
 * Binding for the account confirm dialog. The constructor lets mapBindings fill a 15-slot array
 * from sViewsWithIds, passes slots 1 to 14 to FragmentAccountFormBinding and keeps slot 0 as the
 * root LinearLayout. It then marks the binding dirty. executeBindings only clears the flags, and
 * setVariable and onFieldChange always refuse.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qr.luckyquiz.R;

/**
 * Binding for dialog_account_confirm. It binds no expressions; its views are found by id.
 */
public class AccountConfirmDialogBinding extends FragmentAccountFormBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 14; slot 0 is the root, which is why mapBindings is asked for 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.help_text, 3);
        sViewsWithIds.put(R.id.name_layout, 4);
        sViewsWithIds.put(R.id.name_input, 5);
        sViewsWithIds.put(R.id.account_input, 6);
        sViewsWithIds.put(R.id.document_id_layout, 7);
        sViewsWithIds.put(R.id.document_id_input, 8);
        sViewsWithIds.put(R.id.account_type_layout, 9);
        sViewsWithIds.put(R.id.account_type_text, 10);
        sViewsWithIds.put(R.id.account_type_arrow, 11);
        sViewsWithIds.put(R.id.submit_button, 12);
        sViewsWithIds.put(R.id.info_button, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public AccountConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private AccountConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow slot order 1 to 14, each cast to its view type; a slot holding a view
        // of another type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (LinearLayout) bindings[7]
                , (EditText) bindings[8]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (ProgressBar) bindings[14]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag links this binding to the root view.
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every id, so a caller setting a view model here gets false and nothing changes.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
