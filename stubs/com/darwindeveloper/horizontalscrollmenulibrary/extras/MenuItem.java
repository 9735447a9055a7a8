/*
 * Stand-in for the MenuItem of the horizontal scroll menu library, which no registry here serves:
 * one item's icon, text and selected flag.
 */
package com.darwindeveloper.horizontalscrollmenulibrary.extras;

public class MenuItem {

    private final int icon;
    private final String text;
    private final boolean selected;

    public MenuItem(int icon, String text) {
        this(icon, text, false);
    }

    public MenuItem(int icon, String text, boolean selected) {
        this.icon = icon;
        this.text = text;
        this.selected = selected;
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }
}
