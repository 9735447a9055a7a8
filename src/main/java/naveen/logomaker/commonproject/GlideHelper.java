package naveen.logomaker.commonproject;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideHelper {

    /**
     * Loads a URI string or a file path into the view. "assets://X" names the app's asset X.
     */
    public static void loadImageWithGlide(Activity activity, ImageView imageView, String url) {
        Glide.with(activity).load(url.replace("assets://", "file:///android_asset/")).into(imageView);
    }
}
