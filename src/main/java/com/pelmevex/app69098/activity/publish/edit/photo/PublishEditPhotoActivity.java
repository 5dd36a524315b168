/*
 * Lets the user check and turn a captured photo before handing its path back. The file is decoded
 * once at about screen size into the bitmap field, each rotate click replaces that bitmap with a
 * copy turned 90 degrees more, and the rotated flag records that the file no longer matches. Done
 * writes the bitmap over the same file only when it was turned, then returns the path; any other
 * click closes without a result.
 */
package com.pelmevex.app69098.activity.publish.edit.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageLoader;

import java.io.FileOutputStream;

/**
 * Shows the photo just taken (extra "edit_photo_path"); it can be turned by 90 degrees. Done
 * saves it back and returns "photo_path".
 */
public class PublishEditPhotoActivity extends BaseActivity implements View.OnClickListener {
    private String path;
    private Bitmap bitmap;
    private ImageView imageView;
    private boolean rotated;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_publish_edit_media);
        path = getIntent().getStringExtra("edit_photo_path");
        imageView = (ImageView) findViewById(R.id.iv_preview);
        // Sampling to the screen size keeps the bitmap small; with no path the view shows nothing
        // and rotate does nothing.
        bitmap = path == null ? null : ImageLoader.decodeSampledBitmap(path, DensityUtil.getScreenWidth(this), DensityUtil.getScreenHeight(this));
        imageView.setImageBitmap(bitmap);
        findViewById(R.id.rl_finish).setOnClickListener(this);
        findViewById(R.id.tv_rotate).setOnClickListener(this);
        findViewById(R.id.tv_done).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rotate:
                if (bitmap != null) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(90);
                    // Each turn builds a new bitmap from the last one, so two clicks give 180
                    // degrees.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    imageView.setImageBitmap(bitmap);
                    rotated = true;
                }
                break;
            case R.id.tv_done:
                // An unturned photo is handed back without rewriting, so the file stays as it was
                // taken.
                if (rotated) {
                    try {
                        // This overwrites the original file at path as a JPEG of quality 90.
                        FileOutputStream out = new FileOutputStream(path);
                        boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        out.close();
                        // If compression or writing fails the activity stays open with no result
                        // set.
                        if (!saved) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                setResult(RESULT_OK, new Intent().putExtra("photo_path", path));
                finish();
                break;
            default:
                // The close button and any other click end with the default cancelled result, so
                // the caller gets no path.
                finish();
                break;
        }
    }

    @Override
    protected void setupLayout() {

    }
}
