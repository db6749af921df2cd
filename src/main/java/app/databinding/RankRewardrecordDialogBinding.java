/*
 * Builds the award-record dialog binding from an inflated view tree and keeps its award list in
 * step with a RankAwardViewModel. The public constructor maps the tree into four slots. The
 * private constructor hands the two id-found text views to FragmentBellaLixBinding and keeps the
 * root and the list. setVariable stores the view model and sets the single dirty bit.
 * executeBindings later reads and clears the bits under the lock and, when the bit is set and a
 * view model exists, installs the list adapter.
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
import androidx.recyclerview.widget.RecyclerView;

import app.bellalix.RankAwardViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.qr.luckyquiz.R;

/**
 * Binding for dialog_rank_rewardrecord: close and confirm are found by id; the award list shows the view model's
 * rows through its item binding and adapter.
 */
public class RankRewardrecordDialogBinding extends FragmentBellaLixBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots; slot 0, the root, and slot 3, the award list, are not in
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final RecyclerView awardList;

    @Nullable
    public RankAwardViewModel viewModel;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public RankRewardrecordDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, close, confirm and the award list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RankRewardrecordDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.awardList = (RecyclerView) bindings[3];
        this.awardList.setTag(null);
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

    // variable id 1 is the view model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            this.viewModel = (RankAwardViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setVariable that runs during
            // this pass sets the bit again and schedules another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        RankAwardViewModel vm = viewModel;
        // With a null view model nothing is bound, and the list keeps whatever adapter it already
        // had.
        if ((dirtyFlags & 0x1L) != 0 && vm != null) {
            BindingRecyclerViewAdapters.setAdapter(awardList, vm.getItemBinding(), vm.getItems(), vm.getAdapter(), null, null, null);
        }
    }
}
