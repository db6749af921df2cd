/*
 * Abstract binding holding the back image, SmartRefreshLayout and status-bar spacer of the
 * invite-rank detail list as final fields, each set once from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base for the invite-rank detail list screen: status-bar spacer, back button and the pull-to-refresh list.
 */
public abstract class InventRankDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final View statusBar;

    /**
     * Same parameter order as InventDetailBinding, but its back-image field is named back rather
     * than ivBack.
     */
    public InventRankDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, SmartRefreshLayout refreshLayout, View statusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.refreshLayout = refreshLayout;
        this.statusBar = statusBar;
    }
}
