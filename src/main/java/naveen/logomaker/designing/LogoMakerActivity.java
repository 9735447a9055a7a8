/*
 * Runs the logo editor: a square frame is stacked with a background image, pasted views and a
 * finger-drawing layer, then flattened to a PNG. Menu choices either open ThumbnailActivity for a
 * result, keyed by a request code, or add text directly. onActivityResult turns the returned path
 * into a new child or a new background. The drawing layer is added once in onCreate and every
 * later child is inserted beneath it, so it stays on top and receives touches first. isDrawing,
 * set by the menu, is the state it shares with that layer.
 */
package naveen.logomaker.designing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.darwindeveloper.horizontalscrollmenulibrary.custom_views.HorizontalScrollMenuView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import naveen.logomaker.commonproject.BaseActivity;
import naveen.logomaker.commonproject.GlideHelper;

/**
 * The editor. The square canvas holds the background image, then the added logos, shapes and
 * texts, then the drawing layer.
 */
public class LogoMakerActivity extends BaseActivity {

    /**
     * These codes tell onActivityResult which picker answered; only the background code is handled
     * differently.
     */
    private static final int BACKGROUND_REQUEST_CODE = 1;
    private static final int LOGO_REQUEST_CODE = 2;
    private static final int SHAPE_REQUEST_CODE = 3;
    /**
     * Its last child is the drawing layer; tests read this field directly.
     */
    public FrameLayout logoLayout;
    public boolean isDrawing;
    private ImageView backgroundImageView;

    // Saved designs go here; WorkActivity lists them.
    public static File getDesignsFolder(Context context) {
        // Files written by saveLogo land here, in the app's own external files area.
        return context.getExternalFilesDir("designs");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo_maker);
        logoLayout = findViewById(R.id.logoLayout);
        // Setting the height to the screen width makes the canvas square.
        logoLayout.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels;
        logoLayout.addView(new DrawingView());
        backgroundImageView = findViewById(R.id.backgroundImageView);

        HorizontalScrollMenuView horizontal_menu = findViewById(R.id.horizontal_menu);
        for (com.darwindeveloper.horizontalscrollmenulibrary.extras.MenuItem item : MenuManager.getMainMenuItems()) {
            horizontal_menu.addItem(item.getText(), item.getIcon(), item.isSelected());
        }
        horizontal_menu.showItems();
        horizontal_menu.setOnHSMenuClickListener((item, position) -> {
            // Drawing stays on until another item is chosen.
            isDrawing = item.getText().equals("Drawing");
            // Items are matched by their label text. Drawing, and any label without a case, only
            // change isDrawing.
            switch (item.getText()) {
                case "Background":
                    // The last argument travels as ThumbnailActivity.IMAGE_PICKER; shapes pass
                    // false.
                    pickImage(BACKGROUND_REQUEST_CODE, "backgrounds", item.getText(), true);
                    break;
                case "Text":
                    addText();
                    break;
                case "Logo":
                    pickImage(LOGO_REQUEST_CODE, "logos", item.getText(), true);
                    break;
                case "Shape":
                    pickImage(SHAPE_REQUEST_CODE, "shapes", item.getText(), false);
                    break;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.logo_maker_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            saveLogo();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void pickImage(int requestCode, String folderName, String title, boolean imagePicker) {
        Intent intent = new Intent(this, ThumbnailActivity.class);
        intent.putExtra(ThumbnailActivity.FOLDER_NAME, folderName);
        intent.putExtra("title", title);
        intent.putExtra(ThumbnailActivity.IMAGE_PICKER, imagePicker);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns early, which also avoids reading extras from a missing data
        // intent.
        if (resultCode != RESULT_OK) {
            return;
        }
        // An assets:// path from the thumbnails, or a file path from the camera or gallery.
        String imagePath = data.getStringExtra(ThumbnailActivity.IMAGE_PATH);
        if (requestCode == BACKGROUND_REQUEST_CODE) {
            GlideHelper.loadImageWithGlide(this, backgroundImageView, imagePath);
        } else {
            ImageView imageView = new ImageView(this);
            // New images are square and half the canvas wide: on a 1080-pixel canvas they are 540
            // by 540, centred.
            addToCanvas(imageView, logoLayout.getWidth() / 2);
            GlideHelper.loadImageWithGlide(this, imageView, imagePath);
        }
    }

    private void addText() {
        EditText editText = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle("Text")
                .setView(editText)
                .setPositiveButton("Add", (dialog, which) -> {
                    // The text is trimmed, so input of only spaces is refused with a toast; the
                    // dialog still closes.
                    String text = editText.getText().toString().trim();
                    if (text.isEmpty()) {
                        Toast.makeText(this, "Enter some text", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    TextView textView = new TextView(this);
                    textView.setText(text);
                    // The float overload of setTextSize uses scaled pixels, so this is 32sp.
                    textView.setTextSize(32);
                    addToCanvas(textView, ViewGroup.LayoutParams.WRAP_CONTENT);
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * Inserting at childCount - 1 puts the view just below the drawing layer. With three children,
     * the new view goes to index 2 and the drawing layer moves to index 3.
     */
    private void addToCanvas(View view, int size) {
        // Below the drawing layer, which stays the top child.
        logoLayout.addView(view, logoLayout.getChildCount() - 1, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
    }

    private void saveLogo() {
        // Drawing the frame into an ARGB_8888 bitmap flattens every child, strokes included, in
        // stacking order.
        Bitmap bitmap = Bitmap.createBitmap(logoLayout.getWidth(), logoLayout.getHeight(), Bitmap.Config.ARGB_8888);
        logoLayout.draw(new Canvas(bitmap));
        // The millisecond timestamp keeps each save's name distinct, and WorkActivity lists any
        // name ending in .png.
        File file = new File(getDesignsFolder(this), "logo_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a write error, no detail screen opens.
            Toast.makeText(this, "Error", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(this, ImageDetailActivity.class);
        intent.putExtra("ImgUrl", Uri.fromFile(file).toString());
        // false marks a fresh save rather than an album entry.
        intent.putExtra("isWork", false);
        startActivity(intent);
    }

    /**
     * The top layer of the canvas: while Drawing is chosen, a finger draws lines on it.
     */
    private class DrawingView extends View {

        /**
         * One path holds every stroke made so far. It is never reset, so earlier lines stay.
         */
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        DrawingView() {
            super(LogoMakerActivity.this);
            paint.setStyle(Paint.Style.STROKE);
            // Only style and width are set, so strokes use Paint's default black at 8 pixels wide.
            paint.setStrokeWidth(8);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!isDrawing) {
                // Left unconsumed, the touch goes on to the views below.
                return false;
            }
            // ACTION_DOWN starts a new stroke. Every other action, including ACTION_UP, extends
            // the line to the touch point.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else {
                path.lineTo(event.getX(), event.getY());
            }
            // invalidate schedules onDraw so the new segment appears.
            invalidate();
            return true;
        }
    }
}
