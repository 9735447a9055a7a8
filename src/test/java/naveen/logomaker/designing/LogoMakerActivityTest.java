/*
 * Robolectric tests of the editor. They drive the horizontal menu by position, fill in dialogs and
 * feed picker results back by hand, then check the canvas's children, its pixels and the saved
 * file. Each test gets a fresh activity. layers records the child count before any change, so the
 * drawing layer's index, layers - 1, is known.
 */
package naveen.logomaker.designing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Native graphics make the pixel reads real, and the shadow makes asset folders list the way they
 * do on a device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowFolderAssetManager.class)
public class LogoMakerActivityTest {

    private final LogoMakerActivity activity = Robolectric.buildActivity(LogoMakerActivity.class).setup().get();
    private final int layers = activity.logoLayout.getChildCount();

    /**
     * Menu positions used here: 1 is Text, 2 is Logo and 4 is Drawing.
     */
    private void choose(int menuPosition) {
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.horizontal_menu)).getChildAt(0)).getChildAt(menuPosition).performClick();
    }

    /**
     * Types into the EditText inside the dialog's custom frame, then presses Add.
     */
    private void addText(String text) {
        choose(1);
        ((EditText) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(text);
        MainActivityTest.press(DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Swipes a horizontal line from x 10 to x 200 at y 50 on the drawing layer, renders the
     * canvas, and returns the pixel at x 100, halfway along.
     */
    private int strokePixel() {
        View drawingLayer = activity.logoLayout.getChildAt(layers - 1);
        drawingLayer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 50, 0));
        drawingLayer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, 50, 0));
        Bitmap bitmap = Bitmap.createBitmap(activity.logoLayout.getWidth(), activity.logoLayout.getHeight(), Bitmap.Config.ARGB_8888);
        activity.logoLayout.draw(new Canvas(bitmap));
        return bitmap.getPixel(100, 50);
    }

    @Test
    public void pickedLogoLandsOnTheCanvas() throws Exception {
        choose(2);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        ThumbnailActivity thumbnails = Robolectric.buildActivity(ThumbnailActivity.class, pick).setup().get();
        // Taps the first thumbnail of the first page, so the picker returns that image's path.
        ThumbnailActivityTest.page(thumbnails, 0).performItemClick(null, 0, 0);
        // The picker's result code and intent are handed to the editor as its activity result.
        shadowOf(activity).receiveResult(pick, shadowOf(thumbnails).getResultCode(), shadowOf(thumbnails).getResultIntent());

        // The new logo takes index layers - 1, pushing the drawing layer up by one.
        ImageView logo = (ImageView) activity.logoLayout.getChildAt(layers - 1);
        // Glide loads off the main thread, so this idles the looper and waits, up to 200 times 20
        // ms, about 4 seconds.
        for (int i = 0; i < 200 && logo.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(logo.getDrawable());
    }

    @Test
    public void textIsAddedAndEmptyTextIsNot() {
        // A single space trims to nothing, so the toast appears and no child is added.
        addText(" ");
        assertEquals("Enter some text", ShadowToast.getTextOfLatestToast());
        assertEquals(layers, activity.logoLayout.getChildCount());
        addText("Cafe");
        assertEquals("Cafe", ((TextView) activity.logoLayout.getChildAt(layers - 1)).getText().toString());
    }

    @Test
    public void onlyDrawingDrawsTheFingersLine() {
        // Before Drawing is chosen, the touches are ignored and the midpoint stays white.
        assertEquals(Color.WHITE, strokePixel());
        choose(4);
        assertEquals(Color.BLACK, strokePixel());
    }

    @Test
    public void saveWritesAPngAndShowsIt() {
        shadowOf(activity).clickMenuItem(R.id.action_save);
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertFalse(shown.getBooleanExtra("isWork", true));
        File file = new File(Uri.parse(shown.getStringExtra("ImgUrl")).getPath());
        assertEquals(LogoMakerActivity.getDesignsFolder(activity), file.getParentFile());
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.decodeFile(file.getPath(), options);
        assertEquals("image/png", options.outMimeType);
    }

    @Test
    public void menuListsAreFreshAndInScreenOrder() {
        assertNotSame(MenuManager.getMainMenuItems(), MenuManager.getMainMenuItems());
        assertEquals("Drawing", MenuManager.getMainMenuItems().get(4).getText());
        assertEquals("Transform", MenuManager.getTextMenuItems().get(11).getText());
    }
}
