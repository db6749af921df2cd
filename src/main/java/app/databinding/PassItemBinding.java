/*
 * Binds one pass list item. Its eight views come from layout tags, and a userModel variable plus
 * five observable slots drive a bitmask of dirty flags. setVariable, onFieldChange and
 * invalidateAll set bits and request a rebind. executeBindings then takes a snapshot of the mask,
 * clears it under the lock, and rewrites only the views whose mask overlaps the set bits. Each
 * slot's handler sets its own bit, so the slot index, the handler and the bit must stay in step.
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
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.home.handlers.TaskFragmentBase;
import app.binding.ClickBinder;

import com.qr.luckyquiz.R;

/**
 * Dirty bits: 0x1 to 0x10 are observable slots 0 to 4, 0x20 is the userModel variable, and 0x40 is
 * invalidate-all. 0x20 and 0x40 are in every mask below, so either one rewrites every view.
 */
public class PassItemBinding extends ItemPassBinding {

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the constructor
     * replaces it with 0x40. It is only read and written inside synchronized(this), so a bit set
     * while executeBindings runs is not lost between that method's read and its clear.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout badgeLayout;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final TextView titleText;

    public PassItemBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // All 8 views come from layout tags, so no id table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private PassItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, localFieldIds 0 to 4, each with its own handler in onFieldChange.
        super(bindingComponent, root, 5);

        ((RelativeLayout) bindings[0]).setTag(null);
        // Each view is cast by its tag index, 1 to 7, and its marker tag is cleared. A layout that
        // holds a different view type at an index throws ClassCastException here.
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        badgeLayout = (RelativeLayout) bindings[2];
        badgeLayout.setTag(null);
        badgeText = (TextView) bindings[3];
        badgeText.setTag(null);
        infoLayout = (LinearLayout) bindings[4];
        infoLayout.setTag(null);
        iconLeft = (ImageView) bindings[5];
        iconLeft.setTag(null);
        iconRight = (ImageView) bindings[6];
        iconRight.setTag(null);
        titleText = (TextView) bindings[7];
        titleText.setTag(null);

        setRootTag(root);
        // Setting 0x40 and then requesting a rebind makes the first executeBindings write every
        // view once.
        synchronized (this) {
            dirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the mask in one locked step means that bits set afterwards
            // survive for the next pass instead of being wiped by this one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TaskFragmentBase userModel = this.userModel;
        String badgeString;
        int badgeBackground;

        // 127 covers all seven bits, 0x1 to 0x40.
        if (((127L & dirtyFlags) != 0)) {
            // Masks 97, 98, 100 and 104 are 0x40|0x20 plus that slot's own bit 0x1, 0x2, 0x4 or
            // 0x8.
            if ((dirtyFlags & 97) != 0) {
                // Every slot is registered with null, so no listener stays attached to any slot
                // after this pass.
                updateRegistration(0, (Observable) null);
            }
            if ((dirtyFlags & 98) != 0) {
                updateRegistration(1, (Observable) null);
            }
            if ((dirtyFlags & 100) != 0) {
                updateRegistration(2, (Observable) null);
            }
            if ((dirtyFlags & 104) != 0) {
                updateRegistration(3, (Observable) null);
            }
            // 112 is 0x40|0x20|0x10.
            long textDirty = dirtyFlags & 112;
            // Example: after onChangeUserModelLogin2 sets 0x10, the test 0x10 & 112 is nonzero, so
            // the badge text and background are recomputed here.
            if (textDirty != 0) {
                updateRegistration(4, (Observable) null);
                // The badge text is always formatted with 0, and the background is always the same
                // fixed resource id.
                badgeString = badgeText.getResources().getString(R.string.count_format, Integer.valueOf(0));
                if (textDirty != 0) {
                    dirtyFlags |= 0x100L;
                }
                badgeBackground = R.mipmap.pass_badge_bg;
            } else {
                // When no text bit is set these null and zero values are never written, because
                // the view writes below test the same 112 mask.
                badgeString = null;
                badgeBackground = 0;
            }
        } else {
            badgeString = null;
            badgeBackground = 0;
        }
        // 96 is 0x40|0x20. The content image rebinds only on invalidate-all or a new userModel,
        // never on a slot change.
        if ((dirtyFlags & 96) != 0) {
            ClickBinder.bind(this.contentLayout, null, false);
        }
        // This test uses the same 112 mask as the computation above, so badgeBackground and
        // badgeString always hold computed values whenever this block runs.
        if ((dirtyFlags & 112) != 0) {
            this.badgeLayout.setBackgroundResource(badgeBackground);
            TextViewBindingAdapter.setText(this.badgeText, badgeString);
            TextViewBindingAdapter.setText(this.titleText, null);
        }
        if ((dirtyFlags & 100) != 0) {
            // 0 is View.VISIBLE, so this binding only ever shows these four views and never hides
            // them.
            this.badgeLayout.setVisibility(0);
        }
        if ((dirtyFlags & 104) != 0) {
            // Example: bit 0x8 from slot 3 gives 0x8 & 104 = 8, so only the info layout is shown
            // again. Bit 0x1 from slot 0 reaches the left icon through mask 97 instead.
            this.infoLayout.setVisibility(0);
        }
        if ((dirtyFlags & 97) != 0) {
            this.iconLeft.setVisibility(0);
        }
        if ((dirtyFlags & 98) != 0) {
            this.iconRight.setVisibility(0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 and the 0x40 set in the
            // constructor, so executePendingBindings will run a pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending slot bits are replaced. Nothing they would
            // have rewritten is skipped, because 0x40 is in every mask.
            this.dirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. The cast throws ClassCastException if the value
        // is not a TaskFragmentBase.
        if (1 == variableId) {
            // Bit 0x20 is in every mask in executeBindings, so a new userModel rewrites all views.
            this.userModel = (TaskFragmentBase) variable;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case numbers must match the updateRegistration indices and the bits 0x1 to 0x10 set
            // by each handler.
            case 0:
                // Each cast assumes the observable registered in that slot has the matching type:
                // slot 4 is an ObservableField and the others are ObservableInt.
                return onChangeUserModelInfoObjectTextColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeUserModelBalanceGoActive((ObservableInt) object, fieldId);
            case 2:
                return onChangeUserModelBalanceViewExitWaitTime((ObservableInt) object, fieldId);
            case 3:
                return onChangeUserModelCoinNumberObGoldNum((ObservableInt) object, fieldId);
            case 4:
                return onChangeUserModelLogin2((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserModelInfoObjectTextColor(ObservableInt UserModelInfoObjectTextColor, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableInt.set reports.
        // Any other property id is ignored, and returning false means no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserModelBalanceGoActive(ObservableInt UserModelBalanceGoActive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserModelBalanceViewExitWaitTime(ObservableInt UserModelBalanceViewExitWaitTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserModelCoinNumberObGoldNum(ObservableInt UserModelCoinNumberObGoldNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserModelLogin2(ObservableField UserModelLogin2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 is the only slot bit inside mask 112, so a change here is the one slot
                // change that rewrites the badge and title text.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

}
