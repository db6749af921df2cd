/*
 * Binds the Alipay account dialog layout, which has no binding expressions. mapBindings puts the
 * root in slot 0 and finds fifteen views by id for slots 1 to 15, and the base form class stores
 * them. Because nothing is bound, the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qr.luckyquiz.R;

/**
 * Binding for dialog_alipay_account. It binds no expressions; its views are found by id.
 */
public class AlipayAccountDialogBinding extends DialogAccountFormBinding {

    /**
     * Maps each view id to its slot in the bindings array. The slot numbers match the order of the
     * base constructor's arguments, so adding a view means updating both.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_background, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_fill_account, 3);
        sViewsWithIds.put(R.id.tv_verify_name, 4);
        sViewsWithIds.put(R.id.layout_name, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.et_account, 7);
        sViewsWithIds.put(R.id.layout_document_id, 8);
        sViewsWithIds.put(R.id.et_document_id, 9);
        sViewsWithIds.put(R.id.layout_account_type, 10);
        sViewsWithIds.put(R.id.tv_account_type, 11);
        sViewsWithIds.put(R.id.account_type_dropdown, 12);
        sViewsWithIds.put(R.id.tv_binance_guide, 13);
        sViewsWithIds.put(R.id.btn_submit, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits start set. invalidateAll in the constructor narrows this to 0x1, which stays until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public AlipayAccountDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: slot 0 holds the root and slots 1 to 15 hold the
        // ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private AlipayAccountDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (LinearLayout) bindings[8]
                , (EditText) bindings[9]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (ProgressBar) bindings[15]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root layout; setRootTag then stores this binding on the root view.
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
        // The layout declares no variables, so every id is rejected with false.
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
