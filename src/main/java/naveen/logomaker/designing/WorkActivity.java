/*
 * Shows the saved PNG designs from LogoMakerActivity's designs folder in a grid, and reloads the
 * grid when a detail screen reports a change. loadWorks rebuilds the adapter from disk each time
 * it runs, so the list matches the folder as of that call.
 */
package naveen.logomaker.designing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.Arrays;

import naveen.logomaker.commonproject.BaseActivity;
import naveen.logomaker.commonproject.GlideHelper;

/**
 * My album: a grid of the saved designs, newest first. A tap opens the design in
 * ImageDetailActivity, which answers RESULT_OK when it was deleted.
 */
public class WorkActivity extends BaseActivity {

    private static final int DETAIL_REQUEST_CODE = 1;
    private GridView gridView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work);
        gridView = findViewById(R.id.workGridView);
        // The empty view replaces the grid whenever the adapter has no items.
        gridView.setEmptyView(findViewById(R.id.emptyTextView));
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(WorkActivity.this, ImageDetailActivity.class);
            // Each adapter item is a File, passed on as a file URI string.
            intent.putExtra("ImgUrl", Uri.fromFile((File) parent.getItemAtPosition(position)).toString());
            intent.putExtra("isWork", true);
            startActivityForResult(intent, DETAIL_REQUEST_CODE);
        });
        loadWorks();
    }

    private void loadWorks() {
        // Only names ending in .png are listed.
        File[] files = LogoMakerActivity.getDesignsFolder(this).listFiles((dir, name) -> name.endsWith(".png"));
        // Files are sorted by modification time, newest first: a file stamped 2000 comes before
        // one stamped 1000.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        // Each cell is half the screen width tall.
        int itemHeight = getResources().getDisplayMetrics().widthPixels / 2;
        gridView.setAdapter(new ArrayAdapter<File>(this, 0, files) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = new ImageView(getContext());
                imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
                GlideHelper.loadImageWithGlide(WorkActivity.this, imageView, getItem(position).getPath());
                return imageView;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the detail screen triggers a reload; any other result leaves the
        // grid as it was.
        if (requestCode == DETAIL_REQUEST_CODE && resultCode == RESULT_OK) {
            loadWorks();
        }
    }
}
