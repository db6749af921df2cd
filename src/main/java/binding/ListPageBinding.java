package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.databinding.DialogMonopolyMyawardBinding;

/**
 * The list-page dialog's binding as its screen names it: a refreshable list (DialogMonopolyMyawardBinding).
 */
public abstract class ListPageBinding extends DialogMonopolyMyawardBinding {

    public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView emptyImage, SmartRefreshLayout refreshLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount, emptyImage, refreshLayout, emptyText);
    }
}
