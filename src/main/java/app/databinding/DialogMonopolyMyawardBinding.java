/*
 * Holds the empty-state image and text and the SmartRefreshLayout for a refreshable list, plus a
 * ListViewModel variable named dataModel that subclasses bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.list.ListViewModel;

/**
 * Base binding for a refreshable list with an empty state, bound to a paging dataModel.
 */
public abstract class DialogMonopolyMyawardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  /**
   * This class attaches no listeners to the refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Named dataModel rather than viewModel, so subclass setVariable code assigns this field. It is
   * null until then.
   */
  @Bindable
  public ListViewModel dataModel;

  /**
   * Views are matched by position, so the subclass must pass them in this order.
   */
  public DialogMonopolyMyawardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, SmartRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
}
