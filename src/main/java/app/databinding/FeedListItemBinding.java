/*
 * Binds one feedback-list row to a FeedItemViewModel. The bean read from the view model's
 * observable item supplies the content text and the replied or waiting status, and a tap on the
 * row layout runs the view model's itemClick. setVariable and onFieldChange only raise dirty bits
 * and schedule a pass. executeBindings swaps the flags out under the lock, re-registers the
 * observed item in slot 0 and updates only the parts whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qr.luckyquiz.R;
import com.qr.luckyquiz.bean.FeedItemBean;

import app.binding.ClickBinder;
import feed.FeedItemViewModel;

/**
 * Binds one row of the feedback list [item_feed_list]: the feedback's text and whether it has a
 * reply; a tap runs the row's command. Dirty bits: 0x1 the item, 0x2 the view model, 0x4 full
 * rebind.
 */
public class FeedListItemBinding extends ViewDataBinding {

    /**
     * No view is found by id; mapBindings fills slots 0 to 2 from the views' binding tags alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView statusText;

    @Nullable
    public FeedItemViewModel viewModel;

    public FeedListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FeedListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // There is one local field slot, index 0, for the observed item.
        super(bindingComponent, root, 1);
        this.itemLayout = (LinearLayout) bindings[0];
        this.contentText = (TextView) bindings[1];
        this.statusText = (TextView) bindings[2];
        // The tags that let mapBindings find these views are cleared once the views are held.
        this.itemLayout.setTag(null);
        this.contentText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks in executeBindings, so a full rebind sets the text,
                // the status and the click.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable id 1 is the row's view model
        if (1 == variableId) {
            this.viewModel = (FeedItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // notifyPropertyChanged(1) tells listeners on this binding that variable 1 has
            // changed.
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item field, and fieldId 0 means that its whole value changed; all other
        // notifications are refused.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedItemViewModel viewModel = this.viewModel;
        // Mask 0x7: a new item value, a new view model or a full rebind all refresh the text and
        // status. For example, setVariable raises 0x2, which matches both this mask and the 0x6
        // mask below.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<FeedItemBean.FeedItemBeanItem> item = viewModel != null ? viewModel.item : null;
            // updateRegistration moves the slot-0 listener to the current item, or drops it when
            // item is null, so that later changes to the item reach onFieldChange.
            updateRegistration(0, item);
            FeedItemBean.FeedItemBeanItem bean = item != null ? item.get() : null;
            TextViewBindingAdapter.setText(this.contentText, bean != null ? bean.getContent() : null);
            if (bean != null) {
                // An isReply of 1 picks the replied string and any other value picks the waiting
                // string; the status text is only written when a bean is present.
                this.statusText.setText(bean.isReply() == 1 ? R.string.me_feed_replied : R.string.me_feed_waiting);
            }
        }
        // Mask 0x6: an item change alone (0x1) leaves the click as it is, because itemClick is
        // read from the view model, not from the item.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBinder.bind(this.itemLayout, viewModel != null ? viewModel.itemClick : null, true);
        }
    }
}
