// Stand-in for BottomNavigationViewEx, written from the app's calls: Material's BottomNavigationView with item access, text sizes, icon margin and selection by position.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getItemCount() {
        return getMenu().size();
    }

    public BottomNavigationItemView getBottomNavigationItemView(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BottomNavigationMenuView) {
                return (BottomNavigationItemView) ((ViewGroup) getChildAt(i)).getChildAt(position);
            }
        }
        return null;
    }

    /** Position of the checked item, -1 when none is. */
    public int getCurrentItem() {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isChecked()) {
                return i;
            }
        }
        return -1;
    }

    /** Selects the item at position as a tap does: the item-selected listener is called. */
    public void setCurrentItem(int position) {
        setSelectedItemId(getMenu().getItem(position).getItemId());
    }

    /** Text size (sp) of the labels of unselected items. */
    public void setSmallTextSize(float sp) {
        setLabelTextSize(0, sp);
    }

    /** Text size (sp) of the label of the selected item. */
    public void setLargeTextSize(float sp) {
        setLabelTextSize(1, sp);
    }

    /** Top margin (px) of the icon of the item at position. */
    public void setIconMarginTop(int position, int marginTop) {
        ImageView icon = find(getBottomNavigationItemView(position), ImageView.class).get(0);
        MarginLayoutParams params = (MarginLayoutParams) icon.getLayoutParams();
        params.topMargin = marginTop;
        icon.setLayoutParams(params);
    }

    /** Item shifting: off keeps every item in place with its label shown. */
    public void enableItemShiftingMode(boolean enabled) {
        setItemHorizontalTranslationEnabled(enabled);
        setLabelVisibilityMode(enabled ? LabelVisibilityMode.LABEL_VISIBILITY_AUTO
                : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    // Each item view holds two labels: [0] shown while unselected, [1] while selected.
    private void setLabelTextSize(int label, float sp) {
        for (int i = 0; i < getItemCount(); i++) {
            find(getBottomNavigationItemView(i), TextView.class).get(label)
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }

    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
