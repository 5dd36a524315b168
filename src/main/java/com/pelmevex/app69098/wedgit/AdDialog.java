/*
 * A dialog that shows one ad picture sized from the ad's width and height, with an optional mark
 * at its bottom right and a close image below. The constructor builds the whole view tree in code,
 * and setAdImage loads the picture, sets the mark and shows the dialog. Clicks are left to the
 * caller through getAdView and getCloseView.
 */
package com.pelmevex.app69098.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.util.DensityUtil;

/**
 * A pop-up ad: the picture at its own aspect ratio (70% of the screen wide), an "ad" mark when
 * asked, and a close button under it. setAdImage fills and shows it.
 */
public class AdDialog extends Dialog {

    private final SimpleDraweeView adView;
    private final ImageView closeView;
    private final TextView markView;

    public AdDialog(Context context, int width, int height) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // w is 70% of the screen width, and h keeps the ad's ratio by multiplying before dividing
        // in int math. E.g. screen 1080 and ad 600x300 give w = 756 and h = 756 * 300 / 600 = 378.
        // A width of 0 or less gives a square.
        int w = DensityUtil.getScreenWidth(context) * 7 / 10;
        int h = width > 0 ? w * height / width : w;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        FrameLayout frame = new FrameLayout(context);
        adView = new SimpleDraweeView(context);
        frame.addView(adView, new FrameLayout.LayoutParams(w, h));
        markView = new TextView(context);
        markView.setText("广告");
        markView.setTextSize(10);
        markView.setTextColor(Color.WHITE);
        markView.setBackgroundColor(0x66000000);
        // Hidden until setAdImage decides.
        markView.setVisibility(View.GONE);
        frame.addView(markView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        root.addView(frame);
        closeView = new ImageView(context);
        closeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        int size = DensityUtil.dp2px(context, 36);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.topMargin = DensityUtil.dp2px(context, 16);
        root.addView(closeView, lp);
        setContentView(root);
        // A transparent window background leaves only the picture and the close image visible.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * @param showAd 1 shows the "ad" mark
     */
    public void setAdImage(String url, int showAd) {
        // The "" + prefix keeps a null url from reaching Uri.parse as null.
        adView.setImageURI(Uri.parse("" + url));
        // Any showAd other than 1 hides the mark.
        markView.setVisibility(showAd == 1 ? View.VISIBLE : View.GONE);
        show();
    }

    /**
     * No click listener is set on the close image here; callers attach one, for example to dismiss
     * the dialog.
     */
    public ImageView getCloseView() {
        return closeView;
    }

    public SimpleDraweeView getAdView() {
        return adView;
    }
}
