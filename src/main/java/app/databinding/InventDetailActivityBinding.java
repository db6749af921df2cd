/*
 * Concrete binding for the invite-detail list. mapBindings fills five slots: the root, the three
 * id-mapped views passed to the base, and the RecyclerView at slot 4, which this class keeps
 * itself. setVariable stores the view model and sets bit 0x1, and the executeBindings pass that
 * follows requestRebind attaches the view model's adapter and items to the list and its refresh
 * and load-more commands to the refresh layout. Every read and write of the dirty flags holds the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.refresh.RefreshLayoutBinder;
import com.qr.luckyquiz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import invent.InventDetailViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for activity_invent_detail: back, status bar and the refresh layout are found by id; the list shows the view model's
 * rows, and pull to refresh and load more run its commands.
 */
public class InventDetailActivityBinding extends InventDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.status_bar, 3);
    }

    /**
     * Slot 4 has no entry in sViewsWithIds, so mapBindings finds it by its data-binding tag, which
     * the constructor then clears.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    public InventDetailViewModel viewModel;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public InventDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private InventDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (SmartRefreshLayout) bindings[2], (View) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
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

    // variable id 1 is the view model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (1 == variableId) {
            this.viewModel = (InventDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Schedules a rebind so the next executeBindings pass applies the new view model's
            // list and commands.
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the observed-field count is 0 and nothing is registered, so no field
        // callback applies here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that lands while bindings
            // run sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventDetailViewModel vm = viewModel;
        // A null view model skips the block: if null is set after a real view model, bit 0x1 is
        // still set but the list and refresh layout keep what they were last given.
        if ((dirtyFlags & 0x1L) != 0 && vm != null) {
            // The trailing nulls leave the adapter call's remaining optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, vm.itemAdapter, vm.items, null, null, null, null);
            RefreshLayoutBinder.bind(refreshLayout, vm.refreshCommand, vm.loadMoreCommand);
        }
    }
}
