/*
 * Fills one history row from a CoinDetailBeanItem. setVariable stores the item and requests a
 * rebind; executeBindings writes its title, creation time and signed amount into three text views.
 * The item is not observed, so later changes to it show only after setVariable or invalidateAll.
 */
package app.databinding;

import android.text.format.DateFormat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qr.luckyquiz.bean.CoinDetailBean;

/**
 * Binds one row of the gold history [layout_item_coin_detail]: what the entry was for, when, and
 * the amount with its sign. Dirty bits: 0x1 the row, 0x2 full rebind.
 */
public class LayoutItemCoinDetailBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView numText;

    @Nullable
    public CoinDetailBean.CoinDetailBeanItem item;

    public LayoutItemCoinDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and no id table: the root plus the title, time and amount views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutItemCoinDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // No observation slots, so nothing here listens for changes.
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.timeText = (TextView) bindings[2];
        this.numText = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.numText.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable id 1 is the row's entry
        if (1 == variableId) {
            this.item = (CoinDetailBean.CoinDetailBeanItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no field is registered for observation.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoinDetailBean.CoinDetailBeanItem item = this.item;
        // 0x3 means the row or a full pass; a null item leaves the three views as they were.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            this.titleText.setText(item.getTitle());
            // createdAt is read as seconds and scaled to the milliseconds that DateFormat.format
            // expects; for example, 90 becomes 90000.
            this.timeText.setText(DateFormat.format("yyyy-MM-dd HH:mm", item.getCreatedAt() * 1000L));
            // Positive amounts get a plus sign: 5 shows "+5", -3 shows "-3" from its own minus,
            // and 0 shows "0" with no sign.
            this.numText.setText(item.getNum() > 0 ? "+" + item.getNum() : String.valueOf(item.getNum()));
        }
    }
}
