/*
 * Holds the views of a withdraw-history list screen for a subclass binding: the pull-to-refresh
 * layout, the list, the loading bar, the back button and the status bar. It also holds the
 * WithdrawViewModel variable that a subclass fills in. The constructor receives every view of the
 * layout from the subclass in a fixed order and keeps five of them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.withdraw2.WithdrawViewModel;

/**
 * Base for the withdraw-history list: pull-to-refresh list, loading bar and the title bar, with
 * the WithdrawViewModel variable.
 */
public abstract class RefreshListBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final View statusBar;

    /**
     * Bindable, so a subclass that assigns it can notify observers; nothing in this class assigns
     * it.
     */
    @Bindable
    public WithdrawViewModel viewModel;

    /**
     * The parameter order must match the subclass's call. Several parameters share a type, so a
     * swapped argument would still compile.
     */
    public RefreshListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTitle, ImageView backButton, ImageView ivEmpty, ProgressBar progressBar, RelativeLayout rlEmpty, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View statusBar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusBar = statusBar;
    }
}
