/*
 * Shows one step option: its number, drawn with the active background when the bean's isSelect is
 * 0. Tapping it runs the item's clickCommand. The view model's observableBean is registered as
 * observable slot 0. Any change to it marks the binding dirty, and the next pass re-reads the
 * bean. Because the slot is registered anew in each pass, replacing the view model also moves the
 * observation to the new bean field.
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

import com.qr.luckyquiz.R;
import com.qr.luckyquiz.bean.StepCountBean;

import stepcount.StepCountItemViewModel;

/**
 * Binding for item_monopoly_stepcount: the option's number, highlighted while it is the picked one
 * (isSelect 0), and a tap runs the item's clickCommand.
 */
public class MonopolyStepcountItemBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0 and the number view is slot 1.
        sViewsWithIds.put(R.id.step_number, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final TextView stepNumber;

    @Nullable
    public StepCountItemViewModel viewModel;

    private long mDirtyFlags = -1L;

    public MonopolyStepcountItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MonopolyStepcountItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observable slot, holding observableBean.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stepNumber = (TextView) bindings[1];
        // The listener reads the viewModel field at tap time, so it follows later setVariable
        // calls. While no view model is set, taps do nothing.
        this.stepNumber.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.clickCommand.execute();
            }
        });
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
        // Only id 1 is accepted, and other ids return false.
        if (1 != variableId) {
            return false;
        }
        this.viewModel = (StepCountItemViewModel) variable;
        synchronized(this) {
            // ORed in, so a pending invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot or field id marks the binding dirty, so every change notice from observableBean
        // leads to a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true makes the base schedule the rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A null view model gives a null field, and registering null drops any earlier
        // observation.
        ObservableField<StepCountBean> observableBean = viewModel != null ? viewModel.observableBean : null;
        updateRegistration(0, observableBean);
        // The bean is read after registering, so a change from this point on is still observed.
        StepCountBean bean = observableBean != null ? observableBean.get() : null;
        // A null bean leaves the previous number and background in place.
        if (bean != null) {
            this.stepNumber.setText(String.valueOf(bean.getNum()));
            // isSelect 0 picks stepcount_claim_active; any other value, for example 1, picks
            // db_dialog_bg.
            this.stepNumber.setBackgroundResource(bean.isSelect() == 0 ? R.drawable.stepcount_claim_active : R.drawable.db_dialog_bg);
        }
    }
}
