/*
 * Stand-in for the CropImageView of the image picker library, which no registry here serves: only
 * the option values that the app sets. There is no crop screen.
 */
package com.linchaolong.android.imagepicker.cropper;

public class CropImageView {

    public enum Guidelines {
        OFF
    }

    public enum CropShape {
        RECTANGLE
    }
}
