package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.databinding.RefreshListBinding2;

/**
 * The list-page dialog's binding as its screen names it: a refreshable list (RefreshListBinding2).
 */
public abstract class ListPageBinding extends RefreshListBinding2 {

    public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView emptyImage, SmartRefreshLayout refreshLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount, emptyImage, refreshLayout, emptyText);
    }
}
