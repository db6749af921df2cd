/*
 * Shows a FeedbackDetailViewModel's message in the detail screen's text view and follows later
 * changes to it. setVariable stores the view model in the inherited viewModel field and raises
 * 0x2. onFieldChange raises 0x1 when the observed message reports a change, and invalidateAll
 * raises 0x4. executeBindings swaps the flags out under the lock and, on any of those bits,
 * re-registers the message in slot 0 and copies its current value into the text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qr.luckyquiz.R;

import app.feedbackdetail.FeedbackDetailViewModel;

/**
 * Binds the feedback detail screen (activity_feedback_detail): the message shows the view model's
 * message. Dirty bits: 0x1 message, 0x2 the view model, 0x4 full rebind.
 */
public class FeedbackDetailActivityBinding extends ActivityFeedbackDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view carries a binding tag; all four are found by id, in slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
    }

    // the message view, which the base takes but does not keep
    @NonNull
    private final TextView messageText;

    /**
     * -1 leaves every bit pending until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;

    public FeedbackDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FeedbackDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 1 observed field: message (0).
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[1], (ImageView) bindings[2], (View) bindings[3], (TextView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // The slot-4 view passed to the base is kept here as well, because executeBindings writes
        // to it.
        this.messageText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // variable id 1 is the view model
        if (1 == variableId) {
            this.viewModel = (FeedbackDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Listeners on this binding are told that variable 1 changed before the rebind is
            // scheduled.
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (fieldId 0) from slot 0, the message, raises 0x1; anything
        // else returns false.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackDetailViewModel viewModel = this.viewModel;
        // Mask 0x7 covers all three bits, so a new view model, a message change and a full rebind
        // take the same path. For example, message.set(...) raises 0x1 through onFieldChange, and
        // the next pass shows the new text.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> message = viewModel != null ? viewModel.message : null;
            // Registering on every pass moves the listener to the current view model's message, or
            // drops it when the view model is null.
            updateRegistration(0, message);
            // Without a view model or message, null goes to the adapter, which empties the text
            // view when it differs from what is shown.
            TextViewBindingAdapter.setText(this.messageText, message != null ? message.get() : null);
        }
    }
}
