/*
 * Stand-in for the CropImage of the image picker library, which no registry here serves: the crop
 * options that the app sets. There is no crop screen, so only the output format is used: the
 * picker writes the picked image in it.
 */
package com.linchaolong.android.imagepicker.cropper;

import android.graphics.Bitmap;

public class CropImage {

    public static class ActivityBuilder {

        public Bitmap.CompressFormat outputCompressFormat = Bitmap.CompressFormat.JPEG;

        public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setOutputCompressFormat(Bitmap.CompressFormat outputCompressFormat) {
            this.outputCompressFormat = outputCompressFormat;
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            return this;
        }
    }
}
