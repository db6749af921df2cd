/*
 * Binds a ScratchViewModel into a scratch screen layout. Three string observables fill the title,
 * subtitle and count views, and an observable ScratchBean supplies six draw counts and an image
 * string. An observable list plus an item binding drive a RecyclerView adapter. Each of the five
 * observables and the view model itself owns one bit in dirtyFlags, and invalidateAll sets a
 * seventh bit that stands for everything. onFieldChange and setVariable only set bits and ask for
 * a rebind; executeBindings snapshots the bits and, group by group, re-reads, re-registers and
 * writes out only the parts whose bits are set.
 */
package app.databinding;

import android.view.View;

import com.qr.luckyquiz.R;

import app.image.ImageBindings;
import app.scratch.ScratchViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ScratchCardBinding extends ActivityScratchBinding  {

    /**
     * Assigns slots 18 to 35 of the 36-slot bindings array to views found by id; slots 0 to 17 are
     * not listed and are filled from views carrying binding tags.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131362839, 18);
        sViewsWithIds.put(2131362191, 19);
        sViewsWithIds.put(2131362238, 20);
        sViewsWithIds.put(2131362936, 21);
        sViewsWithIds.put(R.id.ll_content, 22);
        sViewsWithIds.put(2131363013, 23);
        sViewsWithIds.put(2131363014, 24);
        sViewsWithIds.put(2131362305, 25);
        sViewsWithIds.put(2131362306, 26);
        sViewsWithIds.put(2131362307, 27);
        sViewsWithIds.put(2131362308, 28);
        sViewsWithIds.put(2131362309, 29);
        sViewsWithIds.put(2131362310, 30);
        sViewsWithIds.put(2131362766, 31);
        sViewsWithIds.put(2131362324, 32);
        sViewsWithIds.put(2131362322, 33);
        sViewsWithIds.put(2131362323, 34);
        sViewsWithIds.put(2131362189, 35);
    }
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleView;
    @androidx.annotation.NonNull
    public final android.widget.TextView draw6View;
    @androidx.annotation.NonNull
    public final android.widget.TextView draw5View;
    @androidx.annotation.NonNull
    public final android.widget.TextView draw4View;
    @androidx.annotation.NonNull
    public final android.widget.TextView draw3View;
    @androidx.annotation.NonNull
    public final android.widget.TextView draw2View;
    @androidx.annotation.NonNull
    public final android.widget.TextView draw1View;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final android.widget.TextView countView;

    /**
     * Bits: 0x1 goldText, 0x2 diamondText, 0x4 progressText, 0x8 scratchResult, 0x10 items, 0x20
     * new view model, 0x40 full invalidation; guarded by this object's lock and replaced by 0x40
     * in the constructor.
     */
    public long dirtyFlags = -1L;

    public ScratchCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 36 slots, indexes 0 to 35, covering both the tagged views and the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private ScratchCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observed-field slots 0 to 4, matching the cases in onFieldChange and the
        // updateRegistration calls in executeBindings; the view arguments follow the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.qr.luckyquiz.widget.ScratchView) bindings[31]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Tagged views have their binding tags cleared once captured; the icon views and
        // recyclerView are inherited fields set by the base constructor.
        this.iconView1.setTag(null);
        this.iconView2.setTag(null);
        this.iconView3.setTag(null);
        this.iconView4.setTag(null);
        this.iconView5.setTag(null);
        this.iconView6.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[1];
        this.subtitleView.setTag(null);
        // Draw views are taken in reverse: slot 11 is draw6View and slot 16 is draw1View.
        this.draw6View = (android.widget.TextView) bindings[11];
        this.draw6View.setTag(null);
        this.draw5View = (android.widget.TextView) bindings[12];
        this.draw5View.setTag(null);
        this.draw4View = (android.widget.TextView) bindings[13];
        this.draw4View.setTag(null);
        this.draw3View = (android.widget.TextView) bindings[14];
        this.draw3View.setTag(null);
        this.draw2View = (android.widget.TextView) bindings[15];
        this.draw2View.setTag(null);
        this.draw1View = (android.widget.TextView) bindings[16];
        this.draw1View.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[3];
        this.imageView.setTag(null);
        this.countView = (android.widget.TextView) bindings[4];
        this.countView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit alone triggers setItemAnimator(null), and it is part of every group
                // mask, so a full invalidation refreshes all views.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the time from construction until the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (ScratchViewModel) variable;
            synchronized(this) {
                // 0x20 is part of each of the five group masks, so a new view model re-reads all
                // five observables and moves each registration onto that model's fields.
                dirtyFlags |= 0x20L;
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
        // localFieldId equals the slot passed to updateRegistration, so each case marks only the
        // bit of the observable registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelScratchBean((androidx.databinding.ObservableField<com.qr.luckyquiz.bean.ScratchBean>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScratchBean(androidx.databinding.ObservableField<com.qr.luckyquiz.bean.ScratchBean> scratchBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list follows the same rule: only fieldId 0 marks 0x10, and any other id is reported as
     * not handled.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets new bits and
        // schedules another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleText = null;
        java.lang.String subtitleText = null;
        java.lang.String countText = null;
        java.lang.String image = null;
        java.lang.String draw1Text = null;
        java.lang.String draw2Text = null;
        java.lang.String draw3Text = null;
        java.lang.String draw4Text = null;
        java.lang.String draw5Text = null;
        java.lang.String draw6Text = null;
        androidx.databinding.ObservableList items = null;
        ItemBinding itemBinding = null;
        // The view model is read once into a local, so every group in this pass uses the same
        // instance.
        ScratchViewModel viewModel = this.viewModel;

        // 0x7f covers all seven bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each group mask joins that observable's own bit with 0x20 and 0x40; for example, a
            // goldText change gives flags 0x1, and 0x1 & 0x61 is nonzero, so only this block and
            // the titleView update run.
            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> title = null;
                    if (viewModel != null) {
                        title = viewModel.goldText;
                    }
                    // Registering null when the view model is null removes any listener left in
                    // slot 0 by an earlier view model.
                    updateRegistration(0, title);

                    if (title != null) {
                        titleText = title.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> subtitle = null;
                    if (viewModel != null) {
                        subtitle = viewModel.diamondText;
                    }
                    updateRegistration(1, subtitle);

                    if (subtitle != null) {
                        subtitleText = subtitle.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> count = null;
                    if (viewModel != null) {
                        count = viewModel.progressText;
                    }
                    updateRegistration(2, count);

                    if (count != null) {
                        countText = count.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.databinding.ObservableField<com.qr.luckyquiz.bean.ScratchBean> scratchBean = null;
                    if (viewModel != null) {
                        scratchBean = viewModel.scratchResult;
                    }
                    updateRegistration(3, scratchBean);

                    com.qr.luckyquiz.bean.ScratchBean bean = null;
                    if (scratchBean != null) {
                        bean = scratchBean.get();
                    }

                    // With no bean, every count stays 0 and image stays null, so the draw views
                    // still get the format string filled with 0.
                    int draw1 = 0;
                    int draw2 = 0;
                    int draw3 = 0;
                    int draw4 = 0;
                    int draw5 = 0;
                    int draw6 = 0;
                    if (bean != null) {
                        draw5 = bean.getDraw5();
                        draw3 = bean.getDraw3();
                        draw1 = bean.getDraw1();
                        draw6 = bean.getDraw6();
                        draw4 = bean.getDraw4();
                        draw2 = bean.getDraw2();
                        image = bean.getImage();
                    }

                    // Each view's own resources format the scratch_draw_count string with its
                    // count; a bean whose getDraw3 returns 2 gives draw3View that string formatted
                    // with 2.
                    draw5Text = this.draw5View.getResources().getString(R.string.scratch_draw_count, Integer.valueOf(draw5));
                    draw3Text = this.draw3View.getResources().getString(R.string.scratch_draw_count, Integer.valueOf(draw3));
                    draw1Text = this.draw1View.getResources().getString(R.string.scratch_draw_count, Integer.valueOf(draw1));
                    draw6Text = this.draw6View.getResources().getString(R.string.scratch_draw_count, Integer.valueOf(draw6));
                    draw4Text = this.draw4View.getResources().getString(R.string.scratch_draw_count, Integer.valueOf(draw4));
                    draw2Text = this.draw2View.getResources().getString(R.string.scratch_draw_count, Integer.valueOf(draw2));
            }
            // itemBinding is read but not registered; only the items list is observed, so a
            // replaced itemBinding is picked up only when a bit in 0x70 is set.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        itemBinding = viewModel.itemBinding;
                        items = viewModel.items;
                    }
                    // Slot 4 holds the list, so changes to it reach onFieldChange as local field
                    // 4.
                    updateRegistration(4, items);
            }
        }
        // View updates reuse the same masks as the reads above, so a view is written only when its
        // values were just recomputed; the six icon views and imageView all load the bean's single
        // image string.
        if ((dirtyFlags & 0x68L) != 0) {
            ImageBindings.loadImage(this.iconView1, image, 0);
            ImageBindings.loadImage(this.iconView2, image, 0);
            ImageBindings.loadImage(this.iconView3, image, 0);
            ImageBindings.loadImage(this.iconView4, image, 0);
            ImageBindings.loadImage(this.iconView5, image, 0);
            ImageBindings.loadImage(this.iconView6, image, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draw6View, draw6Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draw5View, draw5Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draw4View, draw4Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draw3View, draw3Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draw2View, draw2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draw1View, draw1Text);
            ImageBindings.loadImage(this.imageView, image, 0);
        }
        // The title, subtitle and count views each update under their own mask, so a diamondText
        // change (0x2) rewrites only subtitleView.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countText);
        }
        // Only a full invalidation, as done by the constructor, clears the item animator; setting
        // a new view model does not repeat it.
        if ((dirtyFlags & 0x40L) != 0) {
            this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // When the view model is null, both itemBinding and items are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
        }
    }
}
