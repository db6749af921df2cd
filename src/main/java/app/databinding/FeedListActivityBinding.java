/*
 * Connects the feedback list screen to its FeedListViewModel, stored as variable 1. That view
 * model supplies the refresh and load-more commands for the SmartRefreshLayout, and the item
 * binding and items for the RecyclerView. setVariable stores the view model and raises bit 0x1.
 * executeBindings then takes and clears the flags under the lock; if that bit was set and a view
 * model is present, it passes the commands to RefreshLayoutBinder and the list to
 * BindingRecyclerViewAdapters.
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

import com.qr.luckyquiz.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import app.refresh.RefreshLayoutBinder;
import feed.FeedListViewModel;

/**
 * Binding for activity_feed_list: the views are found by id; pull to refresh and load more run
 * the view model's commands, and the list shows its rows.
 */
public class FeedListActivityBinding extends FeedListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 feed the base class's back button, refresh layout and status bar, and slot
        // 4 feeds the list; slot 0 is the root, hence five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.feed_list, 4);
    }
    /**
     * One bit, 0x1, covers both a new view model and a full invalidation.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public FeedListViewModel viewModel;

    @NonNull
    public final RecyclerView feedList;

    public FeedListActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FeedListActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (SmartRefreshLayout) bindings[2], (View) bindings[3]
        );
        // Slot 0 is the root LinearLayout; only its tag is cleared, and no field keeps it.
        this.feedList = (RecyclerView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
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
        // variable id 1 is the view model: pull to refresh and load more run its commands
        if (1 == variableId) {
            this.viewModel = (FeedListViewModel) variable;
            synchronized(this) {
                // OR keeps any bit already pending, and requestRebind schedules executeBindings.
                mDirtyFlags |= 0x1L;
            }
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
            // Reading and clearing under the lock means that a setVariable racing the pass raises
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Without a view model the flags are still cleared, so nothing is bound until setVariable
        // raises the bit again.
        if ((dirtyFlags & 0x1L) != 0 && viewModel != null) {
            RefreshLayoutBinder.bind(this.refreshLayout, viewModel.refreshCommand, viewModel.loadMoreCommand);
            BindingRecyclerViewAdapters.setAdapter(this.feedList, viewModel.itemBinding, viewModel.items, null, null, null, null);
        }
    }
}
