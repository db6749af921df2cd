/*
 * Binds one reward cell, showing a day, reward amount texts and signed or unsigned backgrounds, to
 * a SignItemViewModel. Each of the model's six observables is registered in a local slot 0 to 5
 * and owns dirty bit 1 shifted by its slot; 0x40 marks a new view model and 0x80 a full
 * invalidate. onFieldChange and setVariable only set bits, and executeBindings snapshots them,
 * reads the matching values and updates only views whose mask overlaps the snapshot. Because every
 * mask includes 0x40 and 0x80, either of those bits refreshes every view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qr.luckyquiz.R;
import com.qr.luckyquiz.bean.Item;

import app.binding.ClickBinder;
import app.command.BindingCommand;
import sign.SignItemViewModel;

public class RewardItemBinding extends ItemSignBinding {

    // views
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final RelativeLayout mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final ImageView mboundView7;

    public RewardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6);
        // Seven slots and no id map, so every view comes from its tag, slot N becoming field
        // mboundView(N+1).
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, null);
        this.mboundView1 = (LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[4];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[5];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[6];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough for a full pass since every mask tested in executeBindings
            // contains it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException for a wrong type; a null model is allowed, and
            // the next pass then formats amounts and day as 0 and sets every visibility to 0.
            this.viewModel = (SignItemViewModel) variable;
            synchronized (this) {
                // 0x40 is in every mask, so the next pass re-reads all six observables and moves
                // each listener registration to the new model's fields.
                mDirtyFlags |= 0x40L;
            }
            // Property id 1 is the same id this method accepts, so listeners on this binding hear
            // about the change before the rebind is scheduled.
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the first argument given to updateRegistration in executeBindings: 0 signed,
        // 1 item, 2 icon3, 3 icon1, 4 unsigned, 5 icon2; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSignedVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelItemObservable((androidx.databinding.ObservableField<com.qr.luckyquiz.bean.Item>) object, fieldId);
            case 2:
                return onChangeViewModelIcon3Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelIcon1Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelUnsignedVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelIcon2Visibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSignedVisibility(androidx.databinding.ObservableInt ViewModelSignedVisibility, int fieldId) {
        // Only fieldId 0 counts; any other id returns false and sets no bit. Each handler sets 1
        // shifted by its slot, so slot 3 sets 0x8 and slot 5 sets 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemObservable(androidx.databinding.ObservableField<com.qr.luckyquiz.bean.Item> ViewModelItemObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIcon3Visibility(androidx.databinding.ObservableInt ViewModelIcon3Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIcon1Visibility(androidx.databinding.ObservableInt ViewModelIcon1Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUnsignedVisibility(androidx.databinding.ObservableInt ViewModelUnsignedVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIcon2Visibility(androidx.databinding.ObservableInt ViewModelIcon2Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are read and cleared under the lock, so a change arriving mid-pass sets fresh bits
        // and leads to another pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if setVariable runs meanwhile; a null
        // model makes every read below fall back to null or 0.
        SignItemViewModel viewModel = this.viewModel;
        String icon1Text = null;
        String icon2Text = null;
        String icon3Text = null;
        String dayText = null;
        int signedVisibility = 0;
        int icon3Visibility = 0;
        int icon1Visibility = 0;
        int unsignedVisibility = 0;
        int icon2Visibility = 0;
        int icon1Background = 0;
        int icon2Background = 0;
        int icon3Background = 0;
        BindingCommand viewModelImageSource = null;

        // 0xff covers bits 0x1 to 0x80 and all later masks lie inside it, so an empty snapshot
        // skips both computing and view updates.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableInt viewModelSignedVisibility = viewModel != null ? viewModel.signedVisibility : null;
                // updateRegistration moves slot 0's listener to the current observable, or drops
                // it when the observable is null.
                updateRegistration(0, viewModelSignedVisibility);
                // A missing observable yields 0, which is View.VISIBLE.
                signedVisibility = viewModelSignedVisibility != null ? viewModelSignedVisibility.get() : 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Item> viewModelItemObservable = viewModel != null ? viewModel.itemObservable : null;
                updateRegistration(1, viewModelItemObservable);
                // With no item, amount, sign state and day all stay 0, so the cell formats 0 and
                // uses the unsigned drawables.
                Item item = viewModelItemObservable != null ? viewModelItemObservable.get() : null;
                int rewardAmount = 0;
                int isSign = 0;
                int day = 0;
                if (item != null) {
                    rewardAmount = item.getRewardAmount();
                    isSign = item.isSign();
                    day = item.getDay();
                }
                // All three texts use the same amount: with rewardAmount 50, mboundView4 and
                // mboundView3 get count_format of 50 and mboundView2 gets sign_reward of 50.
                icon2Text = this.mboundView4.getResources().getString(R.string.count_format, Integer.valueOf(rewardAmount));
                icon3Text = this.mboundView2.getResources().getString(R.string.sign_reward, Integer.valueOf(rewardAmount));
                icon1Text = this.mboundView3.getResources().getString(R.string.count_format, Integer.valueOf(rewardAmount));
                // isSign is an int; only 0 counts as unsigned, so 1 or any other nonzero value
                // selects the signed drawables.
                boolean unsigned = isSign == 0;
                dayText = this.mboundView6.getResources().getString(R.string.sign_day, Integer.valueOf(day));
                if (unsigned) {
                    dirtyFlags |= 0x200L | 0x800L | 0x2000L;
                } else {
                    dirtyFlags |= 0x100L | 0x400L | 0x1000L;
                }
                // the item's sign state picks one of two drawables for each background
                icon1Background = unsigned ? R.mipmap.sign_cell1_unsigned : R.mipmap.sign_cell1_signed;
                icon3Background = unsigned ? R.mipmap.sign_cell3_unsigned : R.mipmap.sign_cell3_signed;
                icon2Background = unsigned ? R.mipmap.sign_cell2_unsigned : R.mipmap.sign_cell2_signed;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableInt viewModelIcon3Visibility = viewModel != null ? viewModel.icon3Visibility : null;
                updateRegistration(2, viewModelIcon3Visibility);
                icon3Visibility = viewModelIcon3Visibility != null ? viewModelIcon3Visibility.get() : 0;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                // clickCommand is a plain field, not an observable. It is re-read only when the
                // view model changes or on invalidateAll, so its mask 0xc0 has no slot bit.
                viewModelImageSource = viewModel != null ? viewModel.clickCommand : null;
            }
            // As in the blocks above, each mask is the slot bit plus 0x40 and 0x80: slot 3 gives
            // 0x8 | 0xc0 = 0xc8.
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableInt viewModelIcon1Visibility = viewModel != null ? viewModel.icon1Visibility : null;
                updateRegistration(3, viewModelIcon1Visibility);
                icon1Visibility = viewModelIcon1Visibility != null ? viewModelIcon1Visibility.get() : 0;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableInt viewModelUnsignedVisibility = viewModel != null ? viewModel.unsignedVisibility : null;
                updateRegistration(4, viewModelUnsignedVisibility);
                unsignedVisibility = viewModelUnsignedVisibility != null ? viewModelUnsignedVisibility.get() : 0;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableInt viewModelIcon2Visibility = viewModel != null ? viewModel.icon2Visibility : null;
                updateRegistration(5, viewModelIcon2Visibility);
                icon2Visibility = viewModelIcon2Visibility != null ? viewModelIcon2Visibility.get() : 0;
            }
        }
        // Runs only for a new model or invalidateAll; a null command is passed on as null to the
        // LinearLayout from slot 0.
        if ((dirtyFlags & 0xc0L) != 0) {
            ClickBinder.bind(this.mboundView1, viewModelImageSource, false);
        }
        // Item-derived values are written together, and the names cross views: icon1 values go to
        // mboundView3, icon2 to mboundView4, icon3 text to mboundView2 and icon3 background to
        // mboundView5.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, icon3Text);
            this.mboundView3.setBackgroundResource(icon1Background);
            TextViewBindingAdapter.setText(this.mboundView3, icon1Text);
            this.mboundView4.setBackgroundResource(icon2Background);
            TextViewBindingAdapter.setText(this.mboundView4, icon2Text);
            this.mboundView5.setBackgroundResource(icon3Background);
            TextViewBindingAdapter.setText(this.mboundView6, dayText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // icon3Visibility drives two views at once, the text in slot 1 and the layout in slot
            // 4.
            this.mboundView2.setVisibility(icon3Visibility);
            this.mboundView5.setVisibility(icon3Visibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView3.setVisibility(icon1Visibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mboundView4.setVisibility(icon2Visibility);
        }
        // signedVisibility shows or hides the day text, while unsignedVisibility below drives the
        // image in slot 6.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView6.setVisibility(signedVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView7.setVisibility(unsignedVisibility);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
