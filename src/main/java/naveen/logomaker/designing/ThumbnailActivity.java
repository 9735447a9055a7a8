package naveen.logomaker.designing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.darwindeveloper.horizontalscrollmenulibrary.custom_views.HorizontalScrollMenuView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import naveen.logomaker.commonproject.BaseActivity;
import naveen.logomaker.commonproject.ThumbnailFragment;

public class ThumbnailActivity extends BaseActivity implements ThumbnailFragment.OnThumbnailSelctionListener {

    public static final String IMAGE_PATH = "image_path";
    /**
     * Used in both directions: as an incoming extra it shows the picker button, and as an outgoing
     * extra it marks a result that came from the cropper.
     */
    public static final String IMAGE_PICKER = "image_picker";
    public static final String FOLDER_NAME = "folder_name";
    public static final String MENU_ICONS = "menu_icons";
    public HorizontalScrollMenuView horizontal_menu;
    public ViewPager vp;
    /**
     * Set only by loadChildFolders and false until then; it decides the title handling, the menu,
     * and the page count.
     */
    public boolean isMultiple;
    public String parentFolderName;
    private TextView textView;
    public ImagePicker.Callback callback = new ImagePicker.Callback() {
        // 反回选择的图片
        @Override
        public void onPickImage(Uri imageUri) {

        }

        // 反回裁剪后的图片
        @Override
        public void onCropImage(Uri imageUri) {
            // A null URI leaves the activity open and returns nothing.
            if (imageUri != null) {
                Intent intent = new Intent();
                intent.putExtra(IMAGE_PATH, imageUri.getPath());
                intent.putExtra(IMAGE_PICKER, true);
                setResult(RESULT_OK, intent);
                finish();
            }
        }

        @Override
        public void cropConfig(CropImage.ActivityBuilder builder) {
            // Crops are single-touch rectangles without guidelines and are saved as PNG.
            builder
                    .setMultiTouchEnabled(false)
                    .setGuidelines(CropImageView.Guidelines.OFF)
                    .setOutputCompressFormat(Bitmap.CompressFormat.PNG)
                    .setCropShape(CropImageView.CropShape.RECTANGLE);
        }

        @Override
        public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
            super.onPermissionDenied(requestCode, permissions, grantResults);
        }
    };
    public ArrayList<String> childFolders = new ArrayList<>();
    public ImagePicker imagePicker;
    private int[] menuIcons;

    /**
     * Runs before onCreate; menuIcons starts empty rather than null, so the length check below
     * works when MENU_ICONS is absent.
     */
    public ThumbnailActivity() {
        imagePicker = new ImagePicker();
        menuIcons = new int[]{};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thumbnail_pager);
        textView = findViewById(R.id.notifyTextView);
        FloatingActionButton fab = findViewById(R.id.pickerFab);
        // The button is made visible only when the caller sets IMAGE_PICKER, but its click
        // listener is attached in every case.
        if (getIntent().getBooleanExtra(IMAGE_PICKER, false)) {
            fab.setVisibility(View.VISIBLE);
        }
        fab.setOnClickListener(view -> imagePicker.startChooser(getActivityContext(), callback));


        parentFolderName = getIntent().getStringExtra(FOLDER_NAME);
        horizontal_menu = findViewById(R.id.horizontal_menu);
        vp = findViewById(R.id.viewpager);
        // Must run before the isMultiple check and before the adapter is set, since both read
        // isMultiple and childFolders.
        loadChildFolders();
        if (isMultiple) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
            }

            if (getIntent().getIntArrayExtra(MENU_ICONS) != null)
                menuIcons = getIntent().getIntArrayExtra(MENU_ICONS);

            for (int i = 0; i < childFolders.size(); i++) {
                if (menuIcons != null) {
                    // Icons are used only if there is at least one per folder; for example, four
                    // folders with three icons give text-only items.
                    if (menuIcons.length >= childFolders.size()) {
                        // Passes true only for the first folder, the page the ViewPager shows
                        // first.
                        horizontal_menu.addItem(childFolders.get(i), menuIcons[i], i == 0);
                    } else {
                        horizontal_menu.addItem(childFolders.get(i), i == 0);
                    }
                }
            }
            horizontal_menu.showItems();

            // Menu clicks and page swipes drive each other; the positions line up because both are
            // built from childFolders in the same order.
            horizontal_menu.setOnHSMenuClickListener((item, position) -> vp.setCurrentItem(position));

            vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    horizontal_menu.setItemSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            horizontal_menu.setVisibility(View.GONE);
            // Unlike the multi-folder branch, a missing action bar here throws a
            // NullPointerException.
            Objects.requireNonNull(getSupportActionBar()).setTitle(getIntent().getStringExtra("title"));
        }
        vp.setAdapter(new PagerAdapter(getSupportFragmentManager()));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gallery_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_camera) {
            // Camera and gallery picks share the same callback as the floating button.
            imagePicker.startCamera(getActivityContext(), callback);
            return true;
        } else if (id == R.id.action_gallery) {
            imagePicker.startGallery(getActivityContext(), callback);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void loadChildFolders() {

        try {
            // Names are relative to the parent folder; an empty listing leaves isMultiple false,
            // giving a single page.
            String[] filesName = getAssets().list(parentFolderName);
            if (filesName.length > 0) {
                // Only the first entry is checked: a listing like ["Animals","Shapes"] has no dot
                // and becomes tabs, while ["a.png"] becomes one page.
                isMultiple = !filesName[0].contains(".");
                if (isMultiple) {
                    childFolders.addAll(Arrays.asList(filesName));
                }

            }

        } catch (IOException e) {
            // On failure the error text is shown and isMultiple stays false, so one page is still
            // created.
            textView.setText(e.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the picker can receive the camera, gallery and crop results it started.
        imagePicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onThumbnailSelected(String selectedImage, int selectedFolderIndex) {

        Intent returnIntent = new Intent();
        returnIntent.putExtra(IMAGE_PATH, "assets://".concat(selectedImage));
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    private class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(FragmentManager fragmentManager) {
            // Only the visible page is resumed; the other created pages stop at STARTED.
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int index) {
            ThumbnailFragment fragment = new ThumbnailFragment();
            Bundle folderBundle = new Bundle();
            folderBundle.putString("parent_folder_path", parentFolderName);
            // In single mode getCount is 1, so the index is always 0 and the child path is empty.
            folderBundle.putString("child_folder_path", isMultiple ? childFolders.get(index) : "");
            // Fit-center defaults to isMultiple unless the caller sets it; the color filter
            // defaults to -1, item height to 100, and columns to 3.
            folderBundle.putBoolean("fit_center", getIntent().getBooleanExtra("fit_center", isMultiple));
            folderBundle.putInt("color_filter", getIntent().getIntExtra("color_filter", -1));
            folderBundle.putInt("item_height", getIntent().getIntExtra("item_height", 100));
            folderBundle.putInt("num_columns", getIntent().getIntExtra("num_columns", 3));

            fragment.setArguments(folderBundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // Gives one page per subfolder, or exactly one page when the folder holds files or
            // could not be listed.
            return isMultiple ? childFolders.size() : 1;
        }
    }
}
