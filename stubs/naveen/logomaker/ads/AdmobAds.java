/*
 * Stand-in for the app's ad service, which is not rebuilt here: the calls that the screens make,
 * each showing no ad.
 */
package naveen.logomaker.ads;

import android.app.Activity;
import android.view.ViewGroup;

public class AdmobAds {

    public static void loadBanner(Activity activity) {

    }

    public static void loadNativeAds(Activity activity, ViewGroup adContainer) {

    }

    public static void showFullAds(Activity activity) {

    }
}
