/*
 * Builds a grid of thumbnails from an assets folder named by the fragment's arguments, and tells
 * the host activity which image was tapped. Cell height, column count, scale type and an optional
 * color filter all come from the arguments bundle, which must be set before the fragment is shown.
 */
package naveen.logomaker.commonproject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.io.IOException;

/**
 * A grid of the images in assets parent_folder_path[/child_folder_path]. A tap hands the image's
 * path to the host activity.
 */
public class ThumbnailFragment extends Fragment {

    /**
     * The host activity must implement this, because the click handler casts the activity to it
     * and fails otherwise.
     */
    public interface OnThumbnailSelctionListener {
        void onThumbnailSelected(String selectedImage, int selectedFolderIndex);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String childFolder = args.getString("child_folder_path");
        // An empty child path means the parent folder alone; "logos" and "Animals" give
        // "logos/Animals". The child value must be present, since isEmpty is called on it.
        String folder = childFolder.isEmpty() ? args.getString("parent_folder_path")
                : args.getString("parent_folder_path") + "/" + childFolder;
        String[] files;
        try {
            files = requireActivity().getAssets().list(folder);
        } catch (IOException e) {
            // A folder that can't be listed gives an empty grid rather than a crash.
            files = new String[]{};
        }
        // The height argument is in dp: 100 on a density 2.0 screen gives 200 pixels.
        int itemHeight = (int) (args.getInt("item_height") * getResources().getDisplayMetrics().density);

        GridView gridView = new GridView(getActivity());
        gridView.setNumColumns(args.getInt("num_columns"));
        gridView.setAdapter(new ArrayAdapter<String>(requireActivity(), 0, files) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = new ImageView(getContext());
                imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
                imageView.setScaleType(args.getBoolean("fit_center") ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
                // -1 means no tint.
                if (args.getInt("color_filter") != -1) {
                    imageView.setColorFilter(args.getInt("color_filter"));
                }
                GlideHelper.loadImageWithGlide(requireActivity(), imageView, "assets://" + folder + "/" + getItem(position));
                return imageView;
            }
        });
        // The index handed on is the image's place in its folder.
        gridView.setOnItemClickListener((parent, view, position, id) ->
                ((OnThumbnailSelctionListener) requireActivity()).onThumbnailSelected(folder + "/" + parent.getItemAtPosition(position), position));
        return gridView;
    }
}
