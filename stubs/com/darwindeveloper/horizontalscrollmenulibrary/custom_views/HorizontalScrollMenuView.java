/*
 * Stand-in for the HorizontalScrollMenuView of the horizontal scroll menu library, which no
 * registry here serves: a scrolling row of items, each its icon over its text, the selected one
 * marked. A tap marks the item and tells the listener.
 */
package com.darwindeveloper.horizontalscrollmenulibrary.custom_views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.darwindeveloper.horizontalscrollmenulibrary.extras.MenuItem;

import java.util.ArrayList;

public class HorizontalScrollMenuView extends HorizontalScrollView {

    public interface OnHSMenuClickListener {
        void onHSMClick(MenuItem menuItem, int position);
    }

    private final ArrayList<MenuItem> menuItems = new ArrayList<>();
    private final LinearLayout itemsLayout;
    private OnHSMenuClickListener onHSMenuClickListener;

    public HorizontalScrollMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        addView(itemsLayout);
    }

    public void addItem(String text, int icon, boolean selected) {
        menuItems.add(new MenuItem(icon, text, selected));
    }

    public void addItem(String text, boolean selected) {
        addItem(text, 0, selected);
    }

    public void showItems() {
        for (int i = 0; i < menuItems.size(); i++) {
            MenuItem menuItem = menuItems.get(i);
            TextView itemView = new TextView(getContext());
            itemView.setText(menuItem.getText());
            itemView.setGravity(Gravity.CENTER);
            itemView.setPadding(32, 16, 32, 16);
            itemView.setCompoundDrawablesWithIntrinsicBounds(0, menuItem.getIcon(), 0, 0);
            itemView.setBackgroundColor(menuItem.isSelected() ? Color.LTGRAY : Color.TRANSPARENT);
            int position = i;
            itemView.setOnClickListener(v -> {
                setItemSelected(position);
                onHSMenuClickListener.onHSMClick(menuItem, position);
            });
            itemsLayout.addView(itemView);
        }
    }

    public void setOnHSMenuClickListener(OnHSMenuClickListener onHSMenuClickListener) {
        this.onHSMenuClickListener = onHSMenuClickListener;
    }

    public void setItemSelected(int position) {
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            itemsLayout.getChildAt(i).setBackgroundColor(i == position ? Color.LTGRAY : Color.TRANSPARENT);
        }
    }
}
