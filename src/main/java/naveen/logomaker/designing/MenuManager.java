/*
 * Builds the fixed icon-and-label lists for the horizontal scroll menus of the editor, one static
 * factory per menu. Every call creates and returns a new ArrayList, so a caller may change its
 * copy without touching the lists handed to other callers. Several labels in the main text menu
 * have a factory here whose entries break that feature down further, such as Stroke, Spacing,
 * Shadow, Emboss, Blur, Arc Text and Transform. Entry order is fixed by the add calls, so any
 * caller that reacts by position depends on it.
 */
package naveen.logomaker.designing;

import com.darwindeveloper.horizontalscrollmenulibrary.extras.MenuItem;

import java.util.ArrayList;

public class MenuManager {

    /**
     * Top-level editor menu with five entries, from Background to Drawing.
     */
    public static ArrayList<MenuItem> getMainMenuItems() {

        // Every item here uses the two-argument constructor, so none sets the extra flag that
        // three other menus set on their first entry.
        ArrayList<MenuItem> itemArrayList = new ArrayList<>();
        itemArrayList.add(new MenuItem(R.drawable.bkgrnd, "Background"));
        itemArrayList.add(new MenuItem(R.drawable.text, "Text"));
        itemArrayList.add(new MenuItem(R.drawable.logo, "Logo"));
        itemArrayList.add(new MenuItem(R.drawable.shape, "Shape"));
        itemArrayList.add(new MenuItem(R.drawable.free_draw, "Drawing"));

        return itemArrayList;

    }

    /**
     * Background tools, three entries.
     */
    public static ArrayList<MenuItem> getBackgroundMenuItems() {

        ArrayList<MenuItem> itemArrayList = new ArrayList<>();
        // The three-argument constructor with true is used only on this first entry; the other two
        // leave the flag at the library default.
        itemArrayList.add(new MenuItem(R.drawable.ic_color_lens_black_24dp, "Bg Color", true));
        itemArrayList.add(new MenuItem(R.drawable.ic_gradient_white_24dp, "Gradients"));
        itemArrayList.add(new MenuItem(R.drawable.ic_grid_on_white_24dp, "Grid Lines"));

        return itemArrayList;

    }

    /**
     * Largest menu here with twelve entries; as in the background and sticker menus, only the
     * first entry passes true.
     */
    public static ArrayList<MenuItem> getTextMenuItems() {

        ArrayList<MenuItem> itemArrayList = new ArrayList<>();
        itemArrayList.add(new MenuItem(R.drawable.ic_font_download_black_24dp, "Fonts", true));
        itemArrayList.add(new MenuItem(R.drawable.ic_color_lens_black_24dp, "Color"));
        itemArrayList.add(new MenuItem(R.drawable.ic_format_shapes_black_24dp, "Text BG"));
        itemArrayList.add(new MenuItem(R.drawable.sticker_ic_stroked_text_white_18dp, "Stroke"));
        itemArrayList.add(new MenuItem(R.drawable.sticker_ic_line_spacing_white_18dp, "Spacing"));
        itemArrayList.add(new MenuItem(R.drawable.ic_format_align_center_black_24dp, "Text Align"));
        itemArrayList.add(new MenuItem(R.drawable.ic_format_shadow_white_24dp, "Shadow"));
        itemArrayList.add(new MenuItem(R.drawable.ic_gradient_white_24dp, "Gradients"));
        itemArrayList.add(new MenuItem(R.drawable.ic_format_text_strok_24dp, "Emboss"));
        itemArrayList.add(new MenuItem(R.drawable.ic_blur_on_white_24dp, "Blur"));
        itemArrayList.add(new MenuItem(R.drawable.ic_arc_white_24dp, "Arc Text"));
        itemArrayList.add(new MenuItem(R.drawable.ic_transform_black_24dp, "Transform"));

        return itemArrayList;

    }

    /**
     * Seven settings for the box behind text, from fill color through border color.
     */
    public static ArrayList<MenuItem> getTextBackgroundMenu() {
        ArrayList<MenuItem> itemArrayList = new ArrayList<>();
        itemArrayList.add(new MenuItem(R.drawable.ic_color_lens_black_24dp, "Color"));
        itemArrayList.add(new MenuItem(R.drawable.sticker_ic_alpha_white_24dp, "Alpha"));
        itemArrayList.add(new MenuItem(R.drawable.sticker_ic_width_white_24dp, "Width"));
        itemArrayList.add(new MenuItem(R.drawable.sticker_ic_height_white_24dp, "Height"));
        itemArrayList.add(new MenuItem(R.drawable.sticker_ic_rounded_corner_white_24dp, "Corner"));
        // Border and Br Color sit next to each other, the outline itself first and then its color.
        itemArrayList.add(new MenuItem(R.drawable.sticker_ic_border_outer_white_24dp, "Border"));
        itemArrayList.add(new MenuItem(R.drawable.ic_border_color_white_24dp, "Br Color"));
        return itemArrayList;
    }

    /**
     * Three entries: the stroke toggle, then its width and color.
     */
    public static ArrayList<MenuItem> getTextStrokeMenu() {
        ArrayList<MenuItem> itemArrayList = new ArrayList<>();
        itemArrayList.add(new MenuItem(R.drawable.sticker_ic_stroked_text_white_18dp, "Stroke"));
        itemArrayList.add(new MenuItem(R.drawable.ic_edit_black_24dp, "Width"));
        itemArrayList.add(new MenuItem(R.drawable.ic_border_color_white_24dp, "Color"));
        return itemArrayList;
    }

    /**
     * Arc text has five entries: the toggle first, then the start, sweep, width and height values.
     */
    public static ArrayList<MenuItem> getTextArcMenu() {
        ArrayList<MenuItem> itemArrayList = new ArrayList<>();
        itemArrayList.add(new MenuItem(R.drawable.ic_arc_white_24dp, "Arc Text"));
        itemArrayList.add(new MenuItem(R.drawable.ic_rss_feed_black_24dp, "Start"));
        itemArrayList.add(new MenuItem(R.drawable.ic_rotate_90_degrees_ccw_black_24dp, "Sweep"));
        itemArrayList.add(new MenuItem(R.drawable.sticker_ic_width_white_24dp, "Width"));
        itemArrayList.add(new MenuItem(R.drawable.sticker_ic_height_white_24dp, "Height"));
        return itemArrayList;
    }

    /**
     * Six transform controls; the two skew entries share one icon, so only their labels tell them
     * apart.
     */
    public static ArrayList<MenuItem> getTransformMenu() {
        ArrayList<MenuItem> itemArrayList = new ArrayList<>();
        itemArrayList.add(new MenuItem(R.drawable.ic_rotate_90_degrees_ccw_black_24dp, "Rotation"));
        itemArrayList.add(new MenuItem(R.drawable.sticker_ic_width_white_24dp, "Horizontal"));
        itemArrayList.add(new MenuItem(R.drawable.sticker_ic_height_white_24dp, "Vertical"));
        itemArrayList.add(new MenuItem(R.drawable.sticker_ic_zoom_white_18dp, "Zoom"));
        itemArrayList.add(new MenuItem(R.drawable.ic_show_chart_black_24dp, "Skew X"));
        itemArrayList.add(new MenuItem(R.drawable.ic_show_chart_black_24dp, "Skew Y"));
        return itemArrayList;
    }

    /**
     * Two entries: spacing between letters and spacing between lines.
     */
    public static ArrayList<MenuItem> getTextSpacingMenu() {
        ArrayList<MenuItem> itemArrayList = new ArrayList<>();
        itemArrayList.add(new MenuItem(R.drawable.sticker_ic_letter_spacing_white_18dp, "Letter"));
        itemArrayList.add(new MenuItem(R.drawable.sticker_ic_line_spacing_white_18dp, "Line"));
        return itemArrayList;
    }

    /**
     * Three ways to choose a color: a preset list, a picker, or a typed hex code.
     */
    public static ArrayList<MenuItem> getColorMenu() {
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(R.drawable.ic_color_lens_black_24dp, "Colors"));
        menuItems.add(new MenuItem(R.drawable.ic_colorize_black_24dp, "Picker"));
        menuItems.add(new MenuItem(R.drawable.ic_format_color_fill_white_24dp, "Hex Code"));

        return menuItems;
    }

    /**
     * All three entries share the gradient icon and differ only in how many colors the gradient
     * uses.
     */
    public static ArrayList<MenuItem> getGradientsMenu() {
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(R.drawable.ic_gradient_white_24dp, "Two Colors"));
        menuItems.add(new MenuItem(R.drawable.ic_gradient_white_24dp, "Three Colors"));
        menuItems.add(new MenuItem(R.drawable.ic_gradient_white_24dp, "Multi Colors"));
        return menuItems;
    }

    /**
     * Two entries: the blur toggle and its radius.
     */
    public static ArrayList<MenuItem> getTextBlurMenu() {
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(R.drawable.ic_blur_on_white_24dp, "Text Blur"));
        menuItems.add(new MenuItem(R.drawable.ic_blur_linear_black_24dp, "Blur Radius"));
        return menuItems;
    }

    /**
     * Seven emboss settings; its Blur Radius uses a different icon from the one with the same
     * label in getTextBlurMenu.
     */
    public static ArrayList<MenuItem> getTextEmbossMenu() {
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(R.drawable.ic_format_text_strok_24dp, "Text Emboss"));
        menuItems.add(new MenuItem(R.drawable.ic_blur_on_white_24dp, "Blur Radius"));
        menuItems.add(new MenuItem(R.drawable.ic_highlight_black_24dp, "Ambient"));
        menuItems.add(new MenuItem(R.drawable.ic_wb_sunny_black_24dp, "Specular"));
        menuItems.add(new MenuItem(R.drawable.ic_show_chart_black_24dp, "Z Axis"));
        menuItems.add(new MenuItem(R.drawable.sticker_ic_width_white_24dp, "X Axis"));
        menuItems.add(new MenuItem(R.drawable.sticker_ic_height_white_24dp, "Y Axis"));
        return menuItems;
    }

    /**
     * Sticker menu with three entries; only the first passes true, as in the background and text
     * menus.
     */
    public static ArrayList<MenuItem> getStickerMenuItems() {

        ArrayList<MenuItem> itemArrayList = new ArrayList<>();
        itemArrayList.add(new MenuItem(R.drawable.ic_color_lens_black_24dp, "Color", true));
        itemArrayList.add(new MenuItem(R.drawable.ic_gradient_white_24dp, "Gradients"));
        itemArrayList.add(new MenuItem(R.drawable.ic_transform_black_24dp, "Transform"));
        return itemArrayList;

    }

    /**
     * Three entries that all share the color-lens icon, so only the labels tell them apart.
     */
    public static ArrayList<MenuItem> getDrawableColorMenuItems() {

        ArrayList<MenuItem> itemArrayList = new ArrayList<>();
        itemArrayList.add(new MenuItem(R.drawable.ic_color_lens_black_24dp, "Foreground"));
        itemArrayList.add(new MenuItem(R.drawable.ic_color_lens_black_24dp, "Background"));
        itemArrayList.add(new MenuItem(R.drawable.ic_color_lens_black_24dp, "Combination"));

        return itemArrayList;

    }

    /**
     * Five shadow settings: the toggle, blur radius, the X and Y offsets, and color.
     */
    public static ArrayList<MenuItem> getTextShadowMenu() {
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(R.drawable.ic_format_shadow_white_24dp, "Shadow"));
        menuItems.add(new MenuItem(R.drawable.ic_blur_on_white_24dp, "Blur Radius"));
        menuItems.add(new MenuItem(R.drawable.sticker_ic_width_white_24dp, "Offset X"));
        menuItems.add(new MenuItem(R.drawable.sticker_ic_height_white_24dp, "Offset Y"));
        menuItems.add(new MenuItem(R.drawable.ic_color_lens_black_24dp, "Color"));
        return menuItems;
    }

    /**
     * Five font categories that all share one icon, so only the label tells them apart.
     */
    public static ArrayList<MenuItem> getTextFontsMenu() {
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(R.drawable.ic_font_download_black_24dp, "Simple"));
        menuItems.add(new MenuItem(R.drawable.ic_font_download_black_24dp, "Stylish"));
        menuItems.add(new MenuItem(R.drawable.ic_font_download_black_24dp, "Decorative"));
        menuItems.add(new MenuItem(R.drawable.ic_font_download_black_24dp, "Regular"));
        menuItems.add(new MenuItem(R.drawable.ic_font_download_black_24dp, "Urdu"));
        return menuItems;
    }
}
