/*
 * Shows one award row: a formatted string built from the row view model's time and its bean's
 * number, put into awardText. Setting the view model marks the binding dirty and schedules a
 * rebind. Each pass formats the text from whatever view model is current at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qr.luckyquiz.R;

import app.list.AwardItemViewModel;

/**
 * Binding for item_monopoly_myaward: one award's time and gold.
 */
public class MonopolyMyawardItemBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0 and awardText is slot 1.
        sViewsWithIds.put(R.id.award_text, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final TextView awardText;

    @Nullable
    public AwardItemViewModel viewModel;

    /**
     * Starts as all bits set, so the first pass always runs.
     */
    private long mDirtyFlags = -1L;

    public MonopolyMyawardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MonopolyMyawardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.awardText = (TextView) bindings[1];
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is accepted. Any other id leaves the binding unchanged and reports false.
        if (1 != variableId) {
            return false;
        }
        this.viewModel = (AwardItemViewModel) variable;
        synchronized(this) {
            // ORed in, so a pending invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being inspected, so every pass rewrites the text.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        AwardItemViewModel viewModel = this.viewModel;
        // A null view model leaves the previous text in place.
        if (viewModel != null) {
            // The bean's number fills the second format argument. For a time t and a bean number
            // 20, the row shows the monopoly_award_row string with t and 20 filled in.
            this.awardText.setText(this.awardText.getResources().getString(R.string.monopoly_award_row, viewModel.time,
                    viewModel.bean.getNum()));
        }
    }
}
