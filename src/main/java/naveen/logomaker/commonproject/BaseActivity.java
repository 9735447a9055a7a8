/*
 * Shared base for the app's activities: it routes runtime permission checks to a single
 * onPermissionGranted hook, and offers helpers that share or open the app's store page, open the
 * privacy policy page and confirm before exiting. A subclass calls askForPermission with its own
 * request code and overrides onPermissionGranted. That hook then runs with the same code, either
 * at once or after the system dialog answers.
 */
package naveen.logomaker.commonproject;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.StrictMode;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import naveen.logomaker.designing.R;

public class BaseActivity extends AppCompatActivity {

    /**
     * When the permission is already granted, the hook runs synchronously. Otherwise the answer
     * arrives later through onRequestPermissionsResult.
     */
    public void askForPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted(requestCode);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    /**
     * Empty, so a subclass that doesn't override it ignores grants.
     */
    public void onPermissionGranted(int requestCode) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read. An empty array, as when the request is interrupted,
        // counts as denied and shows the toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted(requestCode);
        } else {
            Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
        }
    }

    private String getStoreUrl() {
        // The package name becomes the id query value, so the URL follows whatever package the app
        // is built as.
        return "https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    public void shareAppUrl() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, getStoreUrl());
        // Wrapped in a chooser titled "via", so the user picks the receiving app.
        startActivity(Intent.createChooser(shareIntent, "via"));
    }

    public void promotionalAppView() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getStoreUrl())));
    }

    public void openPrivacyPolicy() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))));
    }

    public void showAppExitDialog() {
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", (dialog, which) -> finish())
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .show();
    }

    // Lets a file:// URI be handed to another app.
    public void handleUriExposedException() {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    public Activity getActivityContext() {
        return this;
    }
}
