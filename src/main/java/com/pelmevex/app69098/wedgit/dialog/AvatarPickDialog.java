/*
 * Builds a title-less dialog of three 50 dp text rows in a white column and pins its window to the
 * bottom at full width. The cancel row cancels the dialog. The camera and album rows get no
 * listener here, so callers attach them through the getters, three of which return the camera row
 * and three the album row.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app69098.util.DensityUtil;

/**
 * Rows at the bottom of the screen: take a photo, pick from the album, cancel.
 */
public class AvatarPickDialog extends Dialog {

    private final TextView cameraRow;
    private final TextView albumRow;

    public AvatarPickDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundColor(Color.WHITE);
        cameraRow = row(rows, "拍照");
        albumRow = row(rows, "从相册选择");
        row(rows, "取消").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        setContentView(rows);
        Window window = getWindow();
        // The null check skips the bottom, full-width placement when there is no window.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Adds a centred 16 sp row, 50 dp tall and full width, to rows and returns it for the caller
     * to wire.
     */
    static TextView row(LinearLayout rows, String text) {
        TextView row = new TextView(rows.getContext());
        row.setText(text);
        row.setTextSize(16);
        row.setTextColor(0xFF333333);
        row.setGravity(Gravity.CENTER);
        rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(rows.getContext(), 50)));
        return row;
    }

    public TextView getCameraButton() {
        return cameraRow;
    }

    public TextView getCameraView() {
        return cameraRow;
    }

    public TextView getTakePhotoButton() {
        return cameraRow;
    }

    public TextView getAlbumButton() {
        return albumRow;
    }

    public TextView getAlbumView() {
        return albumRow;
    }

    public TextView getPickPhotoButton() {
        return albumRow;
    }
}
