/*
 * Binds the web-ad task list screen. The list comes from a binding tag and the status bar, back
 * icon, template and ad views come from view ids. Only the list is data-bound. A view model set
 * through setVariable supplies the list and its item binding, and the list's change events come
 * back through local field 0. setVariable, list changes and invalidateAll each set their own dirty
 * bit. The next executeBindings clears all three and resets the list adapter if any was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.qr.luckyquiz.R;

import adweb.AdWebItemViewModel;
import adweb.AdWebViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds the web-ad task list [activity_web_ad_list]: the list shows viewModel.items with
 * viewModel.itemBinding. Dirty bits: 0x1 the items list, 0x2 the view model, 0x4 full rebind.
 */
public class WebAdListActivityBinding extends ActivityWebAdListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the tagged list; slots 2 to 8 are found by view id.
        sViewsWithIds = new SparseIntArray();
        // These slots go to the parent in the order 2, 3, list slot 1, then 4 to 8, and
        // mapBindings is asked for 9 slots in all.
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.my_template, 4);
        sViewsWithIds.put(R.id.csj_ad, 5);
        sViewsWithIds.put(R.id.ad_container, 6);
        sViewsWithIds.put(R.id.native_ad_container, 7);
        sViewsWithIds.put(R.id.ad_container_mintegral, 8);
    }
    public long mDirtyFlags = -1L;

    public WebAdListActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private WebAdListActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 1 observed field: viewModel.items (localFieldId 0).
        super(bindingComponent, root, 1
                , (View) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[1], (TemplateView) bindings[4]
                , (View) bindings[5], (FrameLayout) bindings[6], (View) bindings[7], (RelativeLayout) bindings[8]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Clearing the list's binding tag frees its tag once mapBindings has read it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the first executeBindings sets the adapter even
            // before a view model exists, with null items.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable id 1 is the view model
        if (1 == variableId) {
            // The cast throws ClassCastException if another type is passed for id 1.
            this.viewModel = (AdWebViewModel) variable;
            synchronized (this) {
                // OR-ing keeps a pending list-change or full-rebind bit.
                mDirtyFlags |= 0x2L;
            }
            // Tells callbacks registered on this binding that the @Bindable view model, property
            // id 1, changed.
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change on local field 0, the registered items list, sets 0x1 whatever its fieldId
        // is. Returning true lets the library schedule the rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so changes during the bind set
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        // The view model is read once, so one object serves the whole pass even if setVariable
        // runs meanwhile.
        AdWebViewModel viewModel = this.viewModel;
        ObservableList<AdWebItemViewModel> items = null;
        ItemBinding<AdWebItemViewModel> itemBinding = null;
        // Example: a list change sets 0x1, and 0x1 & 0x7 is non-zero, so the adapter is set again.
        // Bits 0x2 and 0x4 take the same path.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.items and viewModel.itemBinding
                items = viewModel.items;
                itemBinding = viewModel.itemBinding;
            }
            // Re-registering slot 0 drops the listener on any earlier list and listens on the
            // current one. With no view model, items is null and only the old listener is removed.
            updateRegistration(0, items);
            // The item binding and items come from the view model or are null. The adapter and the
            // remaining arguments are always null here.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
        }
    }
}
