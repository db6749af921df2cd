/*
 * Binds the gold history screen to a RefreshViewModel. setVariable stores the view model and marks
 * it dirty, and executeBindings later hands the refresh and load-more commands to
 * RefreshLayoutBinder and gives the list its adapter. The constructor maps the layout into ten
 * slots, passes them to the base RefreshListBinding, and starts with a full rebind pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import androidx.recyclerview.widget.RecyclerView;

import com.qr.luckyquiz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.command.BindingCommand;
import app.refresh.RefreshLayoutBinder;
import refresh.RefreshViewModel;

/**
 * Binds the gold history screen (activity_coin_detail), laid out like the withdraw history
 * (WithdrawDetailActivityBinding): pull to refresh and load more run the view model's commands, and the list shows its rows. Dirty bits:
 * 0x1 the view model, 0x2 full rebind.
 */
public class CoinDetailActivityBinding extends RefreshListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are found by id and placed in slots 4 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 4);
        sViewsWithIds.put(R.id.fl_title, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_page_title, 7);
        sViewsWithIds.put(R.id.rl_empty, 8);
        sViewsWithIds.put(R.id.iv_empty, 9);
    }
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind. The field starts with all bits
     * set, and the constructor's invalidateAll replaces that with 0x2.
     */
    public long mDirtyFlags = -1L;

    public CoinDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0, the three tagged views in slots 1 to 3, and the six ids
        // above in slots 4 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CoinDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5], (ImageView) bindings[6], (ImageView) bindings[9], (ProgressBar) bindings[3], (RelativeLayout) bindings[8], (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1], (View) bindings[4], (TextView) bindings[7]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Slots 3, 2 and 1 were handed to the base as progressBar, listView and refreshLayout.
        // Their tags are cleared now that the views are stored.
        this.progressBar.setTag(null);
        this.listView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // variable id 1 is the view model
        if (1 == variableId) {
            this.viewModel = (RefreshViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of property id 1, then requests a rebind so that executeBindings
            // picks up the new commands and items.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RefreshViewModel viewModel = this.viewModel;
        // The mask 0x3 covers both bits. For example, right after construction the flags are 0x2,
        // so this block runs even with a null view model: it binds null commands and skips the
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            // The commands are plain fields: re-read only for a new view model or a full rebind.
            BindingCommand refreshCommand = viewModel != null ? viewModel.refreshCommand : null;
            BindingCommand loadMoreCommand = viewModel != null ? viewModel.loadMoreCommand : null;
            RefreshLayoutBinder.bind(this.refreshLayout, refreshCommand, loadMoreCommand);
            // The adapter needs both itemBinding and items, so it is set only once a view model
            // exists. A later null view model leaves the old adapter in place.
            if (viewModel != null) {
                BindingRecyclerViewAdapters.setAdapter(this.listView, viewModel.itemBinding, viewModel.items, null, null, null, null);
            }
        }
    }
}
