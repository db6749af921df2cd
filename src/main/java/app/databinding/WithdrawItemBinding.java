/*
 * Binds one withdrawal-history row to a WithdrawItemViewModel. Its seven observables (failed,
 * itemObservable, amount, statusText, time, title and account) and its clickCommand, which is read
 * but not observed, drive the row's texts, background, status color, detail section and click
 * handling. Each observable owns one dirty bit from 0x1 to 0x40, a new view model sets 0x80 and a
 * full refresh sets 0x100, so each field's mask in executeBindings is its own bit plus 0x180. A
 * change marks its bit and requests a rebind, and executeBindings then snapshots and clears the
 * bits under the object lock. It then re-registers listeners on the observables it reads and
 * updates only the views tied to dirty bits.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qr.luckyquiz.R;
import com.qr.luckyquiz.bean.WithdrawDetailBean;

import app.command.BindingCommand;
import app.binding.ClickBinder;
import app.withdraw2.WithdrawItemViewModel;

public class WithdrawItemBinding extends WithdrawItemBindingBase {

    /**
     * Lists a view that has no binding expression but is still needed; mapBindings finds it by
     * this id and stores it in slot 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362378, 8);
    }
    /**
     * All bits start set, until the constructor's invalidateAll narrows them to 0x100.
     */
    public long mDirtyFlags = -1L;

    public WithdrawItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped into slots 0 to 8, and slot 8 comes from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private WithdrawItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 7 is the number of observable slots, one for each updateRegistration index from 0 to 6;
        // bindings[5] and bindings[8] go to the base class, which exposes the first as
        // backgroundLayout.
        super(bindingComponent, root, 7
                , (RelativeLayout) bindings[5], (LinearLayout) bindings[8]
        );
        this.backgroundLayout.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.detailLayout = (LinearLayout) bindings[6];
        this.detailLayout.setTag(null);
        this.actionText = (TextView) bindings[7];
        this.actionText.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the row shows defaults before a view model is set: the normal
        // background, a hidden detail section and the fallback status color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough because it is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x100L;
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
        // Only id 1 is accepted; any other id returns false.
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            this.viewModel = (WithdrawItemViewModel) variable;
            synchronized(this) {
                // 0x80 is in every per-field mask, so a new view model rereads all seven
                // observables, moves every listener onto them and rebinds the click command.
                mDirtyFlags |= 0x80L;
            }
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
        // Case numbers match the updateRegistration slots in executeBindings; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFailed((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItemObservable((ObservableField<WithdrawDetailBean.WithdrawDetailBeanItem>) object, fieldId);
            case 2 :
                return onChangeViewModelAmount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelStatusText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelAccount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFailed(ObservableField<Boolean> ViewModelFailed, int fieldId) {
        // Only a whole-value change (fieldId 0) counts; any other id leaves the flags alone and
        // returns false, as in each handler below.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelItemObservable(ObservableField<WithdrawDetailBean.WithdrawDetailBeanItem> ViewModelItemObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 is tested only by mask 0x182, so a new item recolors the status text without
            // changing its wording, which comes from statusText.
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelAmount(ObservableField<String> ViewModelAmount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelStatusText(ObservableField<String> ViewModelStatusText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Bits 0x4 to 0x40 each feed one text view: amount, statusText, date, titleText and
     * actionText.
     */
    private boolean onChangeViewModelAccount(ObservableField<String> ViewModelAccount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock lets a change made during the pass schedule another
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawItemViewModel viewModel = this.viewModel;
        String viewModelAccountGet = null;
        Boolean viewModelFailedGet = null;
        int layoutBackground;
        int viewModelItemObservableGetStatus;
        BindingCommand viewModelClickCommand;
        String viewModelAmountGet;
        String viewModelStatusTextGet;
        String viewModelTimeGet;
        String viewModelTitleGet;

        // 0x1ff covers every input bit; with none set, all values keep their defaults and no view
        // is updated.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<Boolean> ViewModelFailed;
                if (viewModel != null) {
                    // read viewModel.failed
                    ViewModelFailed = viewModel.failed;
                } else {
                    ViewModelFailed = null;
                }
                // Slot 0 now follows the current failed field, so a later set on it reaches
                // onChangeViewModelFailed.
                updateRegistration(0, ViewModelFailed);
                if (ViewModelFailed != null) {
                    // read viewModel.failed.get()
                    viewModelFailedGet = ViewModelFailed.get();
                } else {
                    viewModelFailedGet = null;
                }
                // read viewModel.failed.get() == false
                boolean viewModelFailedGetBooleanFalse = !ViewDataBinding.safeUnbox(viewModelFailedGet);
                if ((dirtyFlags & 0x181L) != 0) {
                    dirtyFlags |= viewModelFailedGetBooleanFalse ? 0x400L : 0x200L;
                }
                // Example: failed true gives withdraw_item_bg_failed, while false or null gives
                // withdraw_item_bg.
                layoutBackground = viewModelFailedGetBooleanFalse ? R.mipmap.withdraw_item_bg : R.mipmap.withdraw_item_bg_failed;
            } else {
                viewModelFailedGet = null;
                layoutBackground = 0;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<WithdrawDetailBean.WithdrawDetailBeanItem> ViewModelItemObservable;
                if (viewModel != null) {
                    // read viewModel.itemObservable
                    ViewModelItemObservable = viewModel.itemObservable;
                } else {
                    ViewModelItemObservable = null;
                }
                updateRegistration(1, ViewModelItemObservable);
                WithdrawDetailBean.WithdrawDetailBeanItem viewModelItemObservableGet;
                if (ViewModelItemObservable != null) {
                    // read viewModel.itemObservable.get()
                    viewModelItemObservableGet = ViewModelItemObservable.get();
                } else {
                    viewModelItemObservableGet = null;
                }
                // A missing item gives status 0, which falls to the last color branch below.
                if (viewModelItemObservableGet != null) {
                    // read viewModel.itemObservable.get().status
                    viewModelItemObservableGetStatus = viewModelItemObservableGet.getStatus();
                } else {
                    viewModelItemObservableGetStatus = 0;
                }
            } else {
                viewModelItemObservableGetStatus = 0;
            }
            // read viewModel.clickCommand
            viewModelClickCommand = (dirtyFlags & 0x180L) != 0 && viewModel != null ? viewModel.clickCommand : null;
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> ViewModelAmount;
                if (viewModel != null) {
                    // read viewModel.amount
                    ViewModelAmount = viewModel.amount;
                } else {
                    ViewModelAmount = null;
                }
                updateRegistration(2, ViewModelAmount);
                if (ViewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = ViewModelAmount.get();
                } else {
                    viewModelAmountGet = null;
                }
            } else {
                viewModelAmountGet = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> ViewModelStatusText;
                if (viewModel != null) {
                    // read viewModel.statusText
                    ViewModelStatusText = viewModel.statusText;
                } else {
                    ViewModelStatusText = null;
                }
                updateRegistration(3, ViewModelStatusText);
                if (ViewModelStatusText != null) {
                    // read viewModel.statusText.get()
                    viewModelStatusTextGet = ViewModelStatusText.get();
                } else {
                    viewModelStatusTextGet = null;
                }
            } else {
                viewModelStatusTextGet = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> ViewModelTime;
                if (viewModel != null) {
                    // read viewModel.time
                    ViewModelTime = viewModel.time;
                } else {
                    ViewModelTime = null;
                }
                updateRegistration(4, ViewModelTime);
                if (ViewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = ViewModelTime.get();
                } else {
                    viewModelTimeGet = null;
                }
            } else {
                viewModelTimeGet = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> ViewModelTitle;
                if (viewModel != null) {
                    // read viewModel.title
                    ViewModelTitle = viewModel.title;
                } else {
                    ViewModelTitle = null;
                }
                updateRegistration(5, ViewModelTitle);
                if (ViewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = ViewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> ViewModelAccount;
                if (viewModel != null) {
                    // read viewModel.account
                    ViewModelAccount = viewModel.account;
                } else {
                    ViewModelAccount = null;
                }
                // With no else here, viewModelAccountGet keeps its null starting value, so a
                // missing account clears the action text.
                updateRegistration(6, ViewModelAccount);
                if (ViewModelAccount != null) {
                    // read viewModel.account.get()
                    viewModelAccountGet = ViewModelAccount.get();
                }
            }
        } else {
            // With no bits set nothing is written below, so these values only satisfy definite
            // assignment.
            viewModelAccountGet = null;
            viewModelStatusTextGet = null;
            viewModelTimeGet = null;
            viewModelClickCommand = null;
            viewModelAmountGet = null;
            viewModelTitleGet = null;
            layoutBackground = 0;
            viewModelItemObservableGetStatus = 0;
        }
        if ((dirtyFlags & 0x181L) != 0) {
                this.backgroundLayout.setBackgroundResource(layoutBackground);
                // detailLayout is shown only when failed is exactly true; false or null hide it
                // with GONE.
                if (viewModelFailedGet != null && viewModelFailedGet) {
                    this.detailLayout.setVisibility(View.VISIBLE);
                } else {
                    this.detailLayout.setVisibility(View.GONE);
                }
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // The command and true are passed to ClickBinder.bind for the whole row layout.
                ClickBinder.bind(this.itemLayout, viewModelClickCommand, true);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                this.titleText.setText(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                TextViewBindingAdapter.setText(this.dateText, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                TextViewBindingAdapter.setText(this.amountText, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                TextViewBindingAdapter.setText(this.statusText, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                // Status 1 and status 2 each get their own color; 0, which also covers a missing
                // item, and any other value get the third.
                if (viewModelItemObservableGetStatus == 1) {
                    this.statusText.setTextColor(Color.parseColor("#FFFC680F"));
                } else if (viewModelItemObservableGetStatus == 2) {
                    this.statusText.setTextColor(Color.parseColor("#FF47ADA2"));
                } else {
                    this.statusText.setTextColor(Color.parseColor("#FF999999"));
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                TextViewBindingAdapter.setText(this.actionText, viewModelAccountGet);
        }
    }

    /**
     * The view fields are final and are assigned once in the constructor from bindings slots 0 to
     * 4, 6 and 7.
     */
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final RelativeLayout itemLayout;
}
