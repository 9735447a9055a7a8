/*
 * Shows one saved image whose location arrives in the "ImgUrl" extra and lets the user share it,
 * delete it, or jump back to MainActivity. onCreate stores that location in imgUrl, and both
 * onClick and the delete confirmation callback later read it. The "isWork" extra switches the
 * screen into a mode that hides the done button and turns the delete button into a labelled
 * "Delete" action. A successful delete finishes with RESULT_OK so the caller learns the file is
 * gone.
 */
package naveen.logomaker.designing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;

import naveen.logomaker.ads.AdmobAds;
import naveen.logomaker.commonproject.BaseActivity;
import naveen.logomaker.commonproject.GlideHelper;
import naveen.logomaker.commonproject.SmartAdAlert;

public class ImageDetailActivity extends BaseActivity implements View.OnClickListener {


    public String imgUrl = null;
    private boolean isWork = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_detail);
        AdmobAds.loadBanner(this);
        ImageView mainImageView = findViewById(R.id.mainImageView);

        // Defaults to false when the caller omits the extra, which leaves all three buttons in
        // their layout state.
        isWork = getIntent().getBooleanExtra("isWork", false);

        Button shareBtn = findViewById(R.id.shareBtn);
        Button deleteBtn = findViewById(R.id.deleteBtn);
        Button doneBtn = findViewById(R.id.doneBtn);

        if (isWork) {

            // Looks the view up again by id; it is the same button already held in doneBtn.
            findViewById(R.id.doneBtn).setVisibility(View.GONE);
            deleteBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_delete_forever_black_24dp, 0, 0, 0);
            deleteBtn.setText("Delete");

        }

        // Read before any click can arrive, so onClick and deleted() always see the value set
        // here.
        imgUrl = getIntent().getStringExtra("ImgUrl");

        shareBtn.setOnClickListener(this);
        deleteBtn.setOnClickListener(this);
        doneBtn.setOnClickListener(this);

        GlideHelper.loadImageWithGlide(this, mainImageView, imgUrl);
    }

    @Override
    public void onClick(View v) {
        // Called before the switch, so it runs for every button, not only for share.
        handleUriExposedException();
        switch (v.getId()) {
            case R.id.shareBtn:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                // The stored string is parsed as-is, so the receiving app gets exactly the URI
                // this screen was opened with.
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imgUrl));
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The store listing link is built from the running package name, so it follows
                // whatever application id the build uses.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(shareIntent, "via"));
                break;
            case R.id.deleteBtn:
                deleted();
                break;
            case R.id.doneBtn:
                Intent returnIntent = new Intent(ImageDetailActivity.this, MainActivity.class);
                // With CLEAR_TOP, an existing MainActivity in the task is reused and every
                // activity above it, including this one, is removed instead of stacking a new
                // copy.
                returnIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                returnIntent.putExtra("start", false);
                startActivity(returnIntent);
                break;
        }
    }

    private void deleted() {

        SmartAdAlert.confirm(ImageDetailActivity.this, "Do you want to delete this design?",
                (sDialog, which) -> {

                    // The callback passes a numeric choice: 1 deletes the file, 2 only closes the
                    // screen, 3 only closes the dialog.
                    switch (which) {
                        case 1:
                            File fileLocation = new File(Uri.parse(imgUrl).getPath());
                            // File.delete reports failure by returning false rather than throwing,
                            // so the else branch is the only error path.
                            boolean done = fileLocation.delete();

                            if (done) {
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG).show();
                            }
                            break;
                        case 2:
                            // Finishes without setResult, so the caller receives the default
                            // RESULT_CANCELED.
                            finish();
                            break;
                        case 3:
                            sDialog.dismiss();
                            break;
                    }
                });
    }
}
