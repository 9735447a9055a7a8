/*
 * Robolectric tests of the image picker over the test assets. A folder of subfolders gets one
 * pager page per subfolder, kept in step with the menu. A folder of images gets a single page with
 * the menu hidden. A camera shot comes back as a PNG file.
 */
package naveen.logomaker.designing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowFolderAssetManager.class)
public class ThumbnailActivityTest {

    /**
     * Only the folder name is passed; other extras keep their defaults.
     */
    private static ThumbnailActivity open(String folderName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThumbnailActivity.class)
                .putExtra(ThumbnailActivity.FOLDER_NAME, folderName);
        return Robolectric.buildActivity(ThumbnailActivity.class, intent).setup().get();
    }

    /**
     * Idles the looper so the pager's fragments are attached, then finds a page by the tag
     * FragmentPagerAdapter gives it.
     */
    static GridView page(ThumbnailActivity activity, int index) {
        shadowOf(Looper.getMainLooper()).idle();
        return (GridView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + index).getView();
    }

    @Test
    public void folderOfSubfoldersGivesAPagePerSubfolderInStepWithTheMenu() {
        ThumbnailActivity activity = open("logos");
        ViewGroup menuRow = (ViewGroup) activity.horizontal_menu.getChildAt(0);
        // logos holds two subfolders, so there are two pages.
        assertEquals(2, activity.vp.getAdapter().getCount());
        menuRow.getChildAt(1).performClick();
        // A menu tap moves the pager.
        assertEquals(1, activity.vp.getCurrentItem());
        activity.vp.setCurrentItem(0);
        // A page change highlights its menu item in light gray.
        assertEquals(Color.LTGRAY, ((ColorDrawable) menuRow.getChildAt(0).getBackground()).getColor());

        page(activity, 0).performItemClick(null, 1, 1);
        assertEquals("assets://logos/Animals/dog.png", shadowOf(activity).getResultIntent().getStringExtra(ThumbnailActivity.IMAGE_PATH));
    }

    @Test
    public void folderOfImagesGivesOnePage() {
        ThumbnailActivity activity = open("shapes");
        assertEquals(1, activity.vp.getAdapter().getCount());
        assertEquals(View.GONE, activity.horizontal_menu.getVisibility());
        // shapes holds two images directly.
        assertEquals(2, page(activity, 0).getCount());
    }

    @Test
    public void cameraImageReturnsAsAWrittenPng() {
        ThumbnailActivity activity = open("backgrounds");
        shadowOf(activity).clickMenuItem(R.id.action_camera);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera's answer is faked with an 8 by 8 bitmap in the "data" extra.
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        Intent result = shadowOf(activity).getResultIntent();
        // IMAGE_PICKER set to true marks an image that did not come from the assets.
        assertTrue(result.getBooleanExtra(ThumbnailActivity.IMAGE_PICKER, false));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The returned path is a file on disk, decoded here to check that it was written as a PNG.
        BitmapFactory.decodeFile(result.getStringExtra(ThumbnailActivity.IMAGE_PATH), options);
        assertEquals("image/png", options.outMimeType);
    }
}
