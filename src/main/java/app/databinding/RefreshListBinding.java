/*
 * Abstract binding base for a list screen with pull-to-refresh that keeps six views as final
 * fields and a bindable RefreshViewModel.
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

import refresh.RefreshViewModel;

public abstract class RefreshListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final View titleBar;

    @NonNull
    public final ImageView backButton;

    /**
     * Not final and not set by the constructor, so it stays null until assigned elsewhere.
     */
    @Bindable
    public RefreshViewModel viewModel;

    /**
     * Subclasses pass views in this parameter order. Only contentFrame, backButton, progressBar,
     * listView, refreshLayout and titleBar are kept as fields.
     */
    public RefreshListBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentFrame, ImageView backButton, ImageView logoView, ProgressBar progressBar, RelativeLayout loadingLayout, RecyclerView listView, SmartRefreshLayout refreshLayout, View titleBar, TextView titleView) {
        // logoView, loadingLayout and titleView arrive in the parameter list but are not stored,
        // so no field exposes them; subclasses still pass them to keep every later parameter in
        // its position.
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.backButton = backButton;
    }

}
