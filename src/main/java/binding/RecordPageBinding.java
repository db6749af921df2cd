/*
 * Gives the record dialog's code its SmartRefreshLayout, the view that raises the pull-to-refresh
 * and load-more gestures. The subclass made by data binding passes it in.
 */
package binding;

import android.view.View;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the slots record dialog: its pull-to-refresh list frame.
 */
public abstract class RecordPageBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public RecordPageBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }
}
