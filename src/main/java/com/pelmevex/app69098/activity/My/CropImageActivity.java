/*
 * Shows a square, centre-cropped copy of an image and saves it as JPEG when the user confirms.
 * initData decodes and crops once into the cropped field, and onClick reads that field. Confirm
 * therefore works only after a successful initData. A decode failure finishes the activity before
 * any listener is attached.
 */
package com.pelmevex.app69098.activity.My;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Crops the image at extra "path" to its centre square. With extra isPhoto "photo" the result
 * file becomes the single entry of MyApplication.getmSeletedImg(); otherwise it is written to
 * AppConstants.FACE_IMAGE_PATH. Returns RESULT_OK once saved.
 */
public class CropImageActivity extends BaseActivity implements View.OnClickListener {
    private static final int MAX_SIZE = 640;
    /**
     * Holds the final cropped and possibly scaled bitmap between initData and the confirm click.
     */
    private Bitmap cropped;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_crop_image);
        String path = getIntent().getStringExtra("path");
        if (path != null && path.startsWith("file://")) {
            path = path.substring("file://".length());
        }
        // The image is decoded at a sample size bounded by the screen dimensions, so very large
        // photos do not load at full resolution. An empty path skips decoding and takes the
        // failure branch.
        Bitmap bitmap = TextUtils.isEmpty(path) ? null
                : ImageLoader.decodeSampledBitmap(path, DensityUtil.getScreenWidth(this), DensityUtil.getScreenHeight(this));
        if (bitmap == null) {
            Toast.makeText(this, "获取失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Example: a 1000x600 bitmap gives side 600 and a crop starting at x 200, y 0.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        // This step only shrinks. An 800-pixel square becomes 640x640, while a 500-pixel one is
        // kept as is.
        if (side > MAX_SIZE) {
            cropped = Bitmap.createScaledBitmap(cropped, MAX_SIZE, MAX_SIZE, true);
        }
        ((ImageView) findViewById(R.id.iv_crop)).setImageBitmap(cropped);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            boolean isPhoto = "photo".equals(getIntent().getStringExtra("isPhoto"));
            // Photo crops get a timestamped name, so earlier results are not overwritten. Other
            // crops always replace the same face file.
            String outPath = isPhoto ? AppConstants.PICTURE_TEMP_DIR + "crop_" + System.currentTimeMillis() + ".jpg"
                    : AppConstants.FACE_IMAGE_PATH;
            File file = new File(outPath);
            file.getParentFile().mkdirs();
            try {
                FileOutputStream out = new FileOutputStream(file);
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                // On a write error the activity stays open without a result, so the user can retry
                // or cancel.
                return;
            }
            if (isPhoto) {
                MyApplication.getmSeletedImg().clear();
                MyApplication.getmSeletedImg().add(outPath);
            }
            setResult(RESULT_OK);
        }
        // Cancel also reaches here, finishing without setting RESULT_OK.
        finish();
    }

    @Override
    protected void setupLayout() {

    }
}
