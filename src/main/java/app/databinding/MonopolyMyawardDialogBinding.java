/*
 * Connects a ListViewModel to the award list dialog. The model's items and item binding go to
 * recyclerView, and its refresh and load-more commands go to refreshLayout. setVariable marks bit
 * 0x2, and any change to the observed items list marks bit 0x1 through onFieldChange.
 * executeBindings takes and clears these bits under the lock and re-pushes only what they cover.
 * Setting a new model: bits 0x2, so both the adapter and the commands update. A list change: bit
 * 0x1, so only the adapter is reset.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ListViewModel;
import app.refresh.RefreshLayoutBinder;

import com.qr.luckyquiz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.command.BindingCommand;
import binding.ListPageBinding;

/**
 * Binds a ListViewModel's items into recyclerView and its refresh and load-more commands into
 * refreshLayout. Dirty bits: 0x1 the items list, 0x2 the dataModel variable, 0x4 invalidate-all.
 */
public class MonopolyMyawardDialogBinding extends ListPageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor replaces this with 0x4.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recyclerView;

    // view ids mapped to their binding indices
    static {
        sViewsWithIds.put(R.id.iv_close, 3);
        // Slot 4 is the TextView handed to the base. Its id is given as a plain number.
        sViewsWithIds.put(2131362995, 4);
    }

    public MonopolyMyawardDialogBinding(@Nullable DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // 5 views are captured. Indices 3 and 4 come from sViewsWithIds, and indices 0 to 2 are
        // container, refreshLayout and recyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MonopolyMyawardDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot: the items list at localFieldId 0.
        super(bindingComponent, root, 1,
                (ImageView) bindings[3],
                (SmartRefreshLayout) bindings[1],
                (TextView) bindings[4]);
        // Slots 0 to 2 have no id mapping, so they are captured from the layout's own tagging.
        // Their tags are cleared after capture.
        container = (FrameLayout) bindings[0];
        container.setTag(null);
        recyclerView = (RecyclerView) bindings[2];
        recyclerView.setTag(null);
        // refreshLayout is the base field set by super from slot 1, so it is usable here.
        refreshLayout.setTag(null);

        setRootTag(root);
        synchronized (this) {
            // This does the same job as invalidateAll, done directly inside the constructor.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed in one locked step. A change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dataModel is read once, so one pass cannot mix two models.
        ListViewModel ItemListModel = this.dataModel;

        ObservableList ItemListModelItems = null;
        ItemBinding ItemListModelItemBinding = null;
        BindingCommand refreshCommand = null;
        BindingCommand loadMoreCommand = null;

        // 7 is 0x1|0x2|0x4.
        if (((7L & dirtyFlags) != 0)) {


            // 6 is 0x2|0x4. The commands are re-read only on a new dataModel or invalidate-all,
            // not when the list content changes.
            if ((dirtyFlags & 6) != 0) {
                // If dataModel is null, both commands stay null.
                if (ItemListModel != null) {
                    refreshCommand = ItemListModel.onRefreshCommand;
                    loadMoreCommand = ItemListModel.onLoadMoreCommand;
                }
            }


            // Items and the item binding are re-read on any dirty bit, so the recycler call below
            // always gets both together.
            if (ItemListModel != null) {
                ItemListModelItems = ItemListModel.items;
                ItemListModelItemBinding = ItemListModel.itemBinding;
            }
            // Passing null here detaches the old list when dataModel is cleared.
            updateRegistration(0, ItemListModelItems);
        }
        // Same mask as above. For example, flags 0x1 reach this call but not the refresh binding
        // below.
        if ((dirtyFlags & 7) != 0) {
            // When dataModel is null, this still runs with null items and a null item binding.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemListModelItemBinding, ItemListModelItems, null, null, null, null);
        }
        // Only flags 0x2 or 0x4 rebind the commands; 0x1 alone skips this.
        if ((dirtyFlags & 6) != 0) {
            // Both commands are null when dataModel is null.
            RefreshLayoutBinder.bind(this.refreshLayout, refreshCommand, loadMoreCommand);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces, rather than adds to, any pending bits, and bit 0x4 alone covers every
            // branch in executeBindings.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.dataModel = (ListViewModel) variable;
            synchronized (this) {
                // The bit is ORed in so that a pending list change from bit 0x1 is kept.
                dirtyFlags |= 0x2L;
            }
            // Notifies listeners of property id 1, the same id accepted for the variable.
            notifyPropertyChanged(1);
            // The rebind is scheduled, not run, so several sets before the next frame share one
            // pass.
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, the items list.
                return onChangeDataModelItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataModelItems(androidx.databinding.ObservableList DataModelItems, int fieldId) {
        // Only fieldId 0 counts. Returning true tells the base to schedule a rebind, and bit 0x1
        // limits that pass to the adapter.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
