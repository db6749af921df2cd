/*
 * Builds the report-error screen binding and fills its option list from a ReportErrorViewModel.
 * The public constructor maps eight slots: six id-found views go to ReportErrorBinding, slot 7
 * becomes optionList, and slot 0 is the root. invalidateAll sets bit 0x1 and setVariable sets bit
 * 0x2. executeBindings reads and clears both bits under the lock and, on either one, sets the list
 * adapter from the view model's item binding and options.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.qr.luckyquiz.R;
import reporterror.ReportErrorViewModel;

/**
 * Binding for activity_report_error. It binds no expressions; the views are found by id.
 */
public class ReportErrorActivityBinding extends ReportErrorBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_remark, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.tv_remark, 4);
        sViewsWithIds.put(R.id.tv_remark_hint, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
        sViewsWithIds.put(R.id.rv_options, 7);
    }
    /**
     * Starts at -1, so bits 0x1 and 0x2 both read as pending before the first pass.
     */
    public long mDirtyFlags = -1L;

    public ReportErrorActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the six views from the id table, and the options list at slot 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ReportErrorActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1], (ImageView) bindings[2], (View) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // optionList is an inherited non-final field, so it can only be assigned here, after the
        // base constructor has run.
        this.optionList = (RecyclerView) bindings[7];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The view model gives the option rows.
        if (1 == variableId) {
            this.viewModel = (ReportErrorViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Property id 1 lets observers of this binding see that the view model was replaced.
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportErrorViewModel vm = viewModel;
        // Mask 0x3 is 0x1 | 0x2, so either a full invalidate or a new view model reruns the
        // adapter call.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the call still runs, with a null item binding and null items.
            BindingRecyclerViewAdapters.setAdapter(this.optionList, vm != null ? vm.itemBinding : null,
                    vm != null ? vm.options : null, null, null, null, null);
        }
    }
}
