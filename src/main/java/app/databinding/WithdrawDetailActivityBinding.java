/*
 * Drives a pull-to-refresh list screen from a WithdrawViewModel set as variable 1. setVariable
 * stores the model and sets 0x8. executeBindings reads the items list with its item binding, two
 * ObservableInt visibilities, and the refresh and load-more commands. It registers the three
 * observables under local slots 0 to 2 and hands the values to the views. When one observable
 * later changes, onFieldChange sets only its bit, and the next pass re-reads that observable alone
 * and updates only the views whose masks include that bit.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.refresh.RefreshLayoutBinder;
import app.withdraw2.WithdrawViewModel;

/**
 * Binds a WithdrawViewModel to a refresh list layout. Dirty bits: 0x1 items, 0x2 emptyVisibility,
 * 0x4 loadingVisibility, 0x8 the view model itself, 0x10 full rebind.
 */
public class WithdrawDetailActivityBinding extends RefreshListBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are found by id and placed in slots 4 to 9. Slots 0 to 3
        // come from tagged views, so mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362839, 4);
        sViewsWithIds.put(2131362191, 5);
        sViewsWithIds.put(2131362238, 6);
        sViewsWithIds.put(2131362985, 7);
        sViewsWithIds.put(2131362735, 8);
        sViewsWithIds.put(2131362285, 9);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the single
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public WithdrawDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built once here and used only by the private constructor, which fills
        // the typed fields from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private WithdrawDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 3 is the count of observed fields, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[5], (ImageView) bindings[6], (ImageView) bindings[9], (ProgressBar) bindings[3], (RelativeLayout) bindings[8], (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1], (View) bindings[4], (TextView) bindings[7]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Binding tags are only needed by mapBindings and are cleared once the views are held in
        // fields.
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // Comes last so the first pass never sees an unassigned field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask tested in executeBindings, so the next pass reads
                // and applies all values.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            this.viewModel = (WithdrawViewModel) variable;
            synchronized(this) {
                // 0x8 is part of every per-view mask, so a new view model re-reads each field and
                // re-registers its observables.
                mDirtyFlags |= 0x8L;
            }
            // Notifies listeners of property 1 on this binding, then schedules the pass from
            // outside the lock.
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The raw casts hold because each slot is registered in executeBindings only with
                // the matching type.
                return onChangeViewModelItems((ObservableList) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * The list object itself is not read here. The next pass takes viewModel.items again and
     * passes it to setAdapter.
     */
    private boolean onChangeViewModelItems(ObservableList ViewModelItems, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the binding dirty; other ids return false
        // and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelEmptyVisibility(ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelLoadingVisibility(ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass then
        // sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so every step of this pass uses the same
        // instance.
        WithdrawViewModel viewModel = this.viewModel;
        int ViewModelLoadingVisibilityInt0;
        ObservableList ViewModelItems;
        ItemBinding viewModelItemChannel;
        BindingCommand viewModelLoadMoreCommand;
        BindingCommand viewModelRefreshCommand;
        int viewModelEmptyVisibilityGet;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10|0x8|0x1. The items and the item binding are read together because
            // setAdapter needs both.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    ViewModelItems = viewModel.items;
                    // read viewModel.itemChannel
                    viewModelItemChannel = viewModel.itemChannel;
                } else {
                    ViewModelItems = null;
                    viewModelItemChannel = null;
                }
                // Moves the list listener to the current list. With no view model, null is
                // registered and any previous list stops driving rebinds.
                updateRegistration(0, ViewModelItems);
            } else {
                ViewModelItems = null;
                viewModelItemChannel = null;
            }
            // The commands are plain fields, not observables, so they are re-read only for a view
            // model change (0x8) or a full rebind (0x10).
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            } else {
                viewModelRefreshCommand = null;
                viewModelLoadMoreCommand = null;
            }
            // 0x1a is 0x10|0x8|0x2. The empty-visibility field is re-read on a full rebind, a new
            // model, or its own change.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableInt ViewModelEmptyVisibility;
                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    ViewModelEmptyVisibility = viewModel.emptyVisibility;
                } else {
                    ViewModelEmptyVisibility = null;
                }
                updateRegistration(1, ViewModelEmptyVisibility);
                if (ViewModelEmptyVisibility != null) {
                    viewModelEmptyVisibilityGet = ViewModelEmptyVisibility.get();
                } else {
                    // With no view model or field, 0 is used, which equals View.VISIBLE, so the
                    // view stays shown.
                    viewModelEmptyVisibilityGet = 0;
                }
            } else {
                viewModelEmptyVisibilityGet = 0;
            }
            // 0x1c is 0x10|0x8|0x4, the same pattern applied to the loading-visibility field.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableInt ViewModelLoadingVisibility;
                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    ViewModelLoadingVisibility = viewModel.loadingVisibility;
                } else {
                    ViewModelLoadingVisibility = null;
                }
                updateRegistration(2, ViewModelLoadingVisibility);
                if (ViewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.get()
                    ViewModelLoadingVisibilityInt0 = ViewModelLoadingVisibility.get();
                } else {
                    // A missing model or field gives 0, which is View.VISIBLE.
                    ViewModelLoadingVisibilityInt0 = 0;
                }
            } else {
                ViewModelLoadingVisibilityInt0 = 0;
            }
        } else {
            // Nothing is dirty here. These defaults never reach a view, because every setter below
            // is guarded by a subset of the same bits.
            ViewModelLoadingVisibilityInt0 = 0;
            viewModelLoadMoreCommand = null;
            viewModelEmptyVisibilityGet = 0;
            viewModelRefreshCommand = null;
            viewModelItemChannel = null;
            ViewModelItems = null;
        }
        // Each setter runs only when one of its own bits is dirty. For example, flags of 0x2 alone
        // touch only progressBar.
        if ((dirtyFlags & 0x1aL) != 0) {
            // emptyVisibility is applied to progressBar here, and loadingVisibility to
            // refreshLayout below. Each view follows only its own observable's bit.
            this.progressBar.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The trailing nulls leave the library's optional adapter settings at their defaults.
            // With no model, both the item binding and the list are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemChannel, ViewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.refreshLayout.setVisibility(ViewModelLoadingVisibilityInt0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: after setVariable, only 0x8 is set, which matches all four masks, so both
            // commands are bound again together with the list and both visibilities.
            RefreshLayoutBinder.bind(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
}
