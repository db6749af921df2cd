/*
 * Fills one task row from a TaskItemViewModel: the content text, the gold amount with a plus sign,
 * the progress text, the visibilities and the action button's status text. The action button's
 * click goes to the row's claim handler. tvTip and tvAction come from the TaskItemBinding base,
 * and the three other text views are private. Bit 0x1 marks a new view model and bit 0x2 marks
 * invalidate-all. A pass with either bit reads each observable field once with get(). Those fields
 * are not registered for change tracking, so later changes appear only after another rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qr.luckyquiz.R;
import com.qr.luckyquiz.bean.TaskBean;

import app.binding.ClickBinder;
import app.home.handlers.TaskItemViewModel;

/**
 * Binding for item_new_task: the task's text, its gold, its progress and the action button (status
 * text; a click runs the row's claim handler). The row's values are fixed when it is made, so the
 * views are written when the view model is set.
 */
public class NewTaskItemBinding extends TaskItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 1);
        // tvTip is slot 1 and tvAction is slot 2, and both go to the base.
        sViewsWithIds.put(R.id.tv_action, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Private: these views are written only by executeBindings.
     */
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView goldText;
    @NonNull
    private final TextView progressText;

    private long mDirtyFlags = -1L;

    public NewTaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots. Slots 3 to 5 have no id mapping and are captured from the layout's own
        // tagging.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NewTaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observed fields, matching the onFieldChange below that always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        this.goldText = (TextView) bindings[4];
        this.goldText.setTag(null);
        this.progressText = (TextView) bindings[5];
        this.progressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits with the invalidate-all bit.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable id 1 is the row's view model
        if (1 != variableId) {
            return false;
        }
        this.viewModel = (TaskItemViewModel) variable;
        synchronized(this) {
            // ORed in, so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, the same id accepted for the variable.
        notifyPropertyChanged(1);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a set that arrives mid-pass
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskItemViewModel viewModel = this.viewModel;
        // Either bit is enough to run. With a null view model the flags are still cleared and the
        // views keep their old values.
        if ((dirtyFlags & 0x3L) == 0 || viewModel == null) {
            return;
        }
        // A null content sets null on both the content text and the gold text.
        TaskBean.Content content = viewModel.itemContent.get();
        TextViewBindingAdapter.setText(this.contentText, content != null ? content.getContent() : null);
        // For example, a drawGold of 50 shows as "+50".
        TextViewBindingAdapter.setText(this.goldText, content != null ? "+" + content.getDrawGold() : null);
        // The field's value is passed straight to setVisibility, so it must hold a View visibility
        // constant.
        this.goldText.setVisibility(viewModel.goldVisible.get());
        TextViewBindingAdapter.setText(this.progressText, viewModel.progressText.get());
        this.progressText.setVisibility(viewModel.progressVisible.get());
        this.tvTip.setVisibility(viewModel.videoVisible.get());
        TextViewBindingAdapter.setText(this.tvAction, viewModel.statusText.get());
        // The handler is re-bound on every pass that runs, and it comes from the current view
        // model.
        ClickBinder.bind(this.tvAction, viewModel.getClaimHandler(), true);
    }
}
