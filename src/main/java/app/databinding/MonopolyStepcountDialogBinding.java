/*
 * Puts a StepCountViewModel's items and item binding into the stepList recycler, and hands the
 * claim button to the StepCountBinding base. Setting the view model marks the binding dirty and
 * schedules a rebind. Each pass re-applies the adapter from the current view model. The items list
 * is not registered for change tracking here, so this binding starts no rebind of its own when the
 * list changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qr.luckyquiz.R;

import binding.StepCountBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import stepcount.StepCountViewModel;

/**
 * Binding for dialog_monopoly_stepcount: the view model's step options in stepList, and the claim button.
 */
public class MonopolyStepcountDialogBinding extends StepCountBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.claim_button, 1);
        // The claim button is slot 1 and the recycler is slot 2; the root is slot 0.
        sViewsWithIds.put(R.id.step_list, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Kept in this class rather than the base, because the base constructor takes only the claim
     * button.
     */
    @NonNull
    public final RecyclerView stepList;

    /**
     * Read only inside executeBindings.
     */
    @Nullable
    public StepCountViewModel viewModel;

    private long mDirtyFlags = -1L;

    public MonopolyStepcountDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MonopolyStepcountDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observed fields. Only slot 1 goes to the base.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Its tag is not cleared here, unlike the root's.
        this.stepList = (RecyclerView) bindings[2];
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
        // Only id 1 is accepted, and other ids return false.
        if (1 != variableId) {
            return false;
        }
        this.viewModel = (StepCountViewModel) variable;
        synchronized(this) {
            // ORed in, so a pending invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being inspected, so every pass re-applies the adapter.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        StepCountViewModel viewModel = this.viewModel;
        // A null view model sends both the item binding and the items as null.
        BindingRecyclerViewAdapters.setAdapter(this.stepList, viewModel != null ? viewModel.itemBinding : null,
                viewModel != null ? viewModel.items : null, null, null, null, null);
    }
}
