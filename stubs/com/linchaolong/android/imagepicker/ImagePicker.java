/*
 * Stand-in for the ImagePicker of the image picker library, which no registry here serves. It
 * starts the gallery, the camera or a chooser of both, and writes the picked image in the crop
 * options' output format to a new file for onCropImage. There is no crop screen.
 */
package com.linchaolong.android.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.linchaolong.android.imagepicker.cropper.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImagePicker {

    private static final int PICK_IMAGE_REQUEST_CODE = 200;
    private Callback callback;

    public void startChooser(Activity activity, Callback callback) {
        Intent chooser = Intent.createChooser(galleryIntent(), null);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        start(activity, callback, chooser);
    }

    public void startCamera(Activity activity, Callback callback) {
        start(activity, callback, new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    public void startGallery(Activity activity, Callback callback) {
        start(activity, callback, galleryIntent());
    }

    private Intent galleryIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    private void start(Activity activity, Callback callback, Intent intent) {
        this.callback = callback;
        activity.startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE);
    }

    /**
     * Reads the picked image: a content or file Uri, or the camera's "data" bitmap.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE_REQUEST_CODE || resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri imageUri = data.getData();
        callback.onPickImage(imageUri);
        CropImage.ActivityBuilder builder = new CropImage.ActivityBuilder();
        callback.cropConfig(builder);
        File cropFile = new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis());
        try (FileOutputStream out = new FileOutputStream(cropFile)) {
            Bitmap bitmap = imageUri == null ? (Bitmap) data.getExtras().get("data")
                    : BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(imageUri));
            bitmap.compress(builder.outputCompressFormat, 100, out);
            callback.onCropImage(Uri.fromFile(cropFile));
        } catch (IOException e) {
            callback.onCropImage(null);
        }
    }

    /**
     * The picker asks for no permission, so there is no request of its own to answer.
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

    }

    public static abstract class Callback {

        public abstract void onPickImage(Uri imageUri);

        public void onCropImage(Uri imageUri) {

        }

        public void cropConfig(CropImage.ActivityBuilder builder) {

        }

        public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {

        }
    }
}
