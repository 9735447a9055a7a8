package naveen.logomaker.designing;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.Arrays;

/**
 * Robolectric lists every file below an assets folder ("Animals/cat.png"); Android lists the
 * folder's own entries ("Animals"), which ThumbnailActivity.loadChildFolders reads.
 */
@Implements(AssetManager.class)
public class ShadowFolderAssetManager extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        return Arrays.stream(ShadowArscAssetManager14.nativeList(ptr, path))
                .map(name -> name.split("/")[0]).distinct().toArray(String[]::new);
    }
}
