/*
 * Holds the back button, the SmartRefreshLayout and the status-bar spacer shared by the feedback
 * list screen; FeedListActivityBinding looks them up by id and passes them to this constructor,
 * which keeps them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base for the my-feedback list screen: status-bar spacer, back button and the pull-to-refresh list.
 */
public abstract class FeedListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final View statusBar;

    /**
     * _localFieldCount is passed straight to ViewDataBinding to size its slots for observed
     * fields.
     */
    public FeedListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, SmartRefreshLayout refreshLayout, View statusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.statusBar = statusBar;
    }
}
