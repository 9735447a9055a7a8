/*
 * Robolectric tests of the album and the detail screen it opens. Each test writes two empty
 * PNG-named files into the designs folder before building WorkActivity. The older file is
 * back-dated so the newest-first order is known.
 */
package naveen.logomaker.designing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WorkActivityTest {

    private final File older = new File(LogoMakerActivity.getDesignsFolder(RuntimeEnvironment.getApplication()), "logo_1.png");
    private final File newer = new File(older.getParent(), "logo_2.png");
    private final WorkActivity album;
    private final GridView grid;

    public WorkActivityTest() throws Exception {
        // The constructor creates both files before building the album, so the grid lists them.
        older.createNewFile();
        newer.createNewFile();
        // 1,000,000 ms after the epoch puts logo_1 far in the past. logo_2 keeps the current time,
        // so it sits at position 0.
        older.setLastModified(1_000_000);
        album = Robolectric.buildActivity(WorkActivity.class).setup().get();
        grid = album.findViewById(R.id.workGridView);
    }

    private Intent openNewest() {
        grid.performItemClick(null, 0, 0);
        return shadowOf(album).getNextStartedActivity();
    }

    /**
     * Opens ImageDetailActivity with the intent and clicks one of its buttons.
     */
    private ImageDetailActivity click(Intent intent, int button) {
        ImageDetailActivity detail = Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().get();
        detail.findViewById(button).performClick();
        return detail;
    }

    @Test
    public void albumListsNewestFirstAndOpensOneAsWork() {
        assertEquals(View.GONE, album.findViewById(R.id.emptyTextView).getVisibility());
        // Position 1 holds the older file.
        assertEquals(older, grid.getItemAtPosition(1));
        Intent intent = openNewest();
        assertEquals(Uri.fromFile(newer).toString(), intent.getStringExtra("ImgUrl"));
        // When opened from the album as work, the detail screen hides its Done button.
        assertEquals(View.GONE, click(intent, R.id.shareBtn).findViewById(R.id.doneBtn).getVisibility());
    }

    @Test
    public void shareSendsTheDesign() {
        Intent chooser = shadowOf(click(openNewest(), R.id.shareBtn)).getNextStartedActivity();
        // The chooser wraps a send intent whose EXTRA_STREAM is the design's file URI.
        assertEquals(Uri.fromFile(newer), chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteYesRemovesTheDesignFromTheAlbum() {
        Intent intent = openNewest();
        ImageDetailActivity detail = click(intent, R.id.deleteBtn);
        // Yes in the delete dialog removes the file.
        MainActivityTest.press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(newer.exists());
        // Passing the detail's result code back makes the album reload, leaving one item.
        shadowOf(album).receiveResult(intent, shadowOf(detail).getResultCode(), null);
        assertEquals(1, grid.getCount());
    }

    @Test
    public void deleteCancelStaysAndNoClosesKeepingTheDesign() {
        ImageDetailActivity detail = click(openNewest(), R.id.deleteBtn);
        // Cancel keeps the detail screen open; No closes it and keeps the file.
        MainActivityTest.press(DialogInterface.BUTTON_NEUTRAL);
        assertFalse(detail.isFinishing());
        detail.findViewById(R.id.deleteBtn).performClick();
        MainActivityTest.press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(detail.isFinishing());
        assertTrue(newer.exists());
    }

    @Test
    public void doneReturnsToTheHomeScreen() {
        // Here ImgUrl is a plain path and isWork is absent; Done starts the home screen.
        Intent intent = new Intent(album, ImageDetailActivity.class).putExtra("ImgUrl", newer.getPath());
        assertEquals(MainActivity.class.getName(), shadowOf(click(intent, R.id.doneBtn)).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyAlbumShowsTheWord() {
        older.delete();
        newer.delete();
        // With both files deleted, a fresh album shows its empty view.
        WorkActivity emptyAlbum = Robolectric.buildActivity(WorkActivity.class).setup().get();
        assertEquals(View.VISIBLE, emptyAlbum.findViewById(R.id.emptyTextView).getVisibility());
    }
}
