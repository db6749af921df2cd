/*
 * Reuses the gold history row binding unchanged. The constructor passes straight to
 * LayoutItemCoinDetailBinding, so items, dirty bits and formatting are exactly those of that
 * class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds one row of the diamond history [layout_item_diamond_detail], laid out and bound as a gold
 * history row.
 */
public class LayoutItemDiamondDetailBinding extends LayoutItemCoinDetailBinding {

    public LayoutItemDiamondDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
