/*
 * Robolectric tests of the home screen. Each test clicks a button and reads the intent it started,
 * answering permission requests by hand where needed. press is also used by the other test classes
 * to answer AlertDialogs.
 */
package naveen.logomaker.designing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Returns the next started intent, or null when the click started nothing.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Checks the request code that was actually asked for, then replies as the system would, with
     * a one-element result.
     */
    private void answer(int requestCode, int grantResult) {
        assertEquals(requestCode, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{grantResult});
    }

    static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling runs anything the click posted to the main thread before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void createNewOpensTheEditorWhenStorageIsHeld() {
        // With the permission granted beforehand, askForPermission goes straight to
        // onPermissionGranted.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals(LogoMakerActivity.class.getName(), click(R.id.create_new).getComponent().getClassName());
    }

    @Test
    public void createNewRefusedOpensNothing() {
        click(R.id.create_new);
        // 101 is the code create_new asks with; a denial only shows the toast.
        answer(101, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void myAlbumOpensWorkActivityOnceGranted() {
        click(R.id.my_album);
        // 102 is the album's code.
        answer(102, PackageManager.PERMISSION_GRANTED);
        assertEquals(WorkActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareRateMoreAndPrivacyOpenTheirPages() {
        String storeUrl = "https://play.google.com/store/apps/details?id=naveen.logomaker.designing";
        // The share button starts a chooser; the actual send intent is inside it as EXTRA_INTENT.
        Intent shareIntent = click(R.id.share_app).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(storeUrl, shareIntent.getStringExtra(Intent.EXTRA_TEXT));
        // Rate and More both view the same store URL.
        assertEquals(storeUrl, click(R.id.rate_app).getDataString());
        assertEquals(storeUrl, click(R.id.more_app).getDataString());
        assertEquals(activity.getString(R.string.privacy_policy_url), click(R.id.app_privacy).getDataString());
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Back shows the exit dialog: No leaves the activity running, Yes finishes it.
        activity.onBackPressed();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
