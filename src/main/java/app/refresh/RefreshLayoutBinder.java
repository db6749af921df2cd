/*
 * Connects a SmartRefreshLayout's refresh and load-more listeners to BindingCommands, such as
 * ListViewModel's onRefreshCommand and onLoadMoreCommand.
 */
package app.refresh;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.command.BindingCommand;

/**
 * The pull-to-refresh adapter of the layouts: a refresh runs the refresh command, a load-more the
 * load-more command.
 */
public final class RefreshLayoutBinder {
    private RefreshLayoutBinder() {
    }

    /**
     * Both listeners are installed even when a command is null, replacing any earlier ones; the
     * null check happens on each gesture.
     */
    public static void bind(SmartRefreshLayout layout, BindingCommand<?> onRefresh, BindingCommand<?> onLoadMore) {
        layout.setOnRefreshListener(refreshLayout -> {
            if (onRefresh != null) {
                onRefresh.execute();
            }
        });
        layout.setOnLoadMoreListener(refreshLayout -> {
            if (onLoadMore != null) {
                onLoadMore.execute();
            }
        });
    }
}
