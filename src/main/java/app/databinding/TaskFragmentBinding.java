/*
 * Binds the task screen. A scroll view root and a task list come from binding tags, and five
 * header texts come from view ids. Only the list is data-bound. A view model set through
 * setVariable supplies the items, the per-row item binding and an adapter, and the list's own
 * change events are observed through local field 0. setVariable and list changes each set their
 * own dirty bit, and invalidateAll sets a third. The next executeBindings clears all three and
 * rebinds the list adapter if any of them was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.home.handlers.TaskBindingAdapter;
import app.home.handlers.TaskViewModel;
import com.qr.luckyquiz.R;
import databinding.FragmentTaskBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds fragment_task: the view model's tasks in the list, through its adapter. Dirty bits: 0x1
 * items, 0x2 the view model itself, 0x4 full rebind.
 */
public class TaskFragmentBinding extends FragmentTaskBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The scroll view is the root, slot 0, and the list slot 1; the header's views follow by id.
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are the header texts, passed to the parent in this order after the scroll
        // view and list; mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.task_gold, 2);
        sViewsWithIds.put(R.id.task_withdraw, 3);
        sViewsWithIds.put(R.id.task_invite_wheel, 4);
        sViewsWithIds.put(R.id.task_sign, 5);
        sViewsWithIds.put(R.id.task_web_ads, 6);
    }
    public long mDirtyFlags = -1L;

    public TaskFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TaskFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 reserves one observed field, local id 0, for the items list. Slots 0 and 1 are
        // filled from their binding tags rather than from the id table.
        super(bindingComponent, root, 1, (NestedScrollView) bindings[0], (RecyclerView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6]);
        // Clearing the markers that mapBindings read leaves the views' tags free for other use.
        this.scrollView.setTag(null);
        this.rvTask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the first executeBindings sets the adapter even
                // before any view model is set, with all values null.
                mDirtyFlags = 0x4L;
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
            // The cast throws ClassCastException if a different type is passed for id 1.
            this.viewModel = (TaskViewModel) variable;
            synchronized(this) {
                // OR-ing keeps any list-change bit that is still pending.
                mDirtyFlags |= 0x2L;
            }
            // Tells callbacks registered on this binding that the @Bindable view model, property
            // id 1, changed.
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
        // Only a change on the list registered at local field 0 with field id 0 sets 0x1.
        // Returning true lets the library schedule the rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives during the
            // bind sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses one object even if setVariable runs
        // meanwhile.
        TaskViewModel viewModel = this.viewModel;
        // Example: after setVariable the flags are 0x2, and 0x2 & 0x7 is non-zero, so the list is
        // rebound. A list change (0x1) or invalidateAll (0x4) takes the same path.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, items, item binding and adapter are all passed as null.
            ObservableList viewModelItems = viewModel != null ? viewModel.items : null;
            ItemBinding viewModelItemBinding = viewModel != null ? viewModel.itemBinding : null;
            TaskBindingAdapter viewModelAdapter = viewModel != null ? viewModel.adapter : null;
            // Re-registering slot 0 drops the listener on any earlier list and listens on this
            // one, so its changes reach onFieldChange. A null list just drops the old listener.
            updateRegistration(0, viewModelItems);
            BindingRecyclerViewAdapters.setAdapter(this.rvTask, viewModelItemBinding, viewModelItems, viewModelAdapter, null, null, null);
        }
    }
}
