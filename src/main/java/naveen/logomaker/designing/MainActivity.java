/*
 * Home screen that routes its buttons through onButtonClicked. Creating a logo or opening saved
 * work first asks for storage write permission, tagged with request code 101 or 102.
 * onPermissionGranted maps that code back to the screen to open. Back presses show an exit dialog
 * instead of closing at once.
 */
package naveen.logomaker.designing;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import naveen.logomaker.ads.AdmobAds;
import naveen.logomaker.commonproject.BaseActivity;

public class MainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdmobAds.loadNativeAds(this,null);

    }

    public void onButtonClicked(View view) {
        switch (view.getId()){
            case R.id.create_new:
                // Code 101 is matched in onPermissionGranted to open the logo editor.
                askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,101);
                break;
            case R.id.my_album:
                askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,102);
                break;
            case R.id.share_app:
                shareAppUrl();
                break;
            case R.id.rate_app:
            // Rate and more-apps fall through to the same promotional view.
            case R.id.more_app:
                promotionalAppView();
                break;
            case R.id.app_privacy:
                openPrivacyPolicy();
                break;
        }
    }
    @Override
    public void onPermissionGranted(int requestCode) {
        // Runs the base handling before the codes are matched here.
        super.onPermissionGranted(requestCode);
        if(requestCode==101){

            startActivity(new Intent(MainActivity.this,LogoMakerActivity.class));
        }else if(requestCode==102){
            startActivity(new Intent(MainActivity.this,WorkActivity.class));
            // The full-screen ad is requested only on the saved-work path, after WorkActivity is
            // started.
            AdmobAds.showFullAds(null);
        }
    }
    @Override
    public void onBackPressed() {
        showAppExitDialog();
    }

}
