// Stand-in for the Highlight guide library (zhy.com.highlight; not served by Maven Central): dims the anchor view, cuts the highlighted views out of the
// dim layer and shows each one's guide layout where its position callback puts it; a tap
// removes the guide.
package zhy.com.highlight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.shape.LightShape;

public class HighLight {
    public interface OnPosCallback {
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    public static class MarginInfo {
        public float topMargin;
        public float leftMargin;
        public float rightMargin;
        public float bottomMargin;
    }

    private static class Item {
        int viewId;
        int layoutId;
        OnPosCallback callback;
        LightShape shape;
    }

    private final Context context;
    private final List<Item> items = new ArrayList<>();
    private View anchor;
    private FrameLayout overlay;

    public HighLight(Context context) {
        this.context = context;
    }

    public HighLight anchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public HighLight addHighLight(int viewId, int decorLayoutId, OnPosCallback callback, LightShape shape) {
        Item item = new Item();
        item.viewId = viewId;
        item.layoutId = decorLayoutId;
        item.callback = callback;
        item.shape = shape;
        items.add(item);
        return this;
    }

    private RectF rectOf(View view) {
        int[] at = new int[2];
        int[] base = new int[2];
        view.getLocationInWindow(at);
        anchor.getLocationInWindow(base);
        float left = at[0] - base[0];
        float top = at[1] - base[1];
        return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
    }

    public HighLight show() {
        // When no anchor has been set, or the anchor is not a ViewGroup, show() does nothing in
        // this stub; the real HighLight instead takes the activity's content view as its default
        // anchor.
        if (overlay != null || !(anchor instanceof ViewGroup)) {
            return this;
        }
        final List<RectF> rects = new ArrayList<>();
        final List<LightShape> shapes = new ArrayList<>();
        overlay = new FrameLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                if (getWidth() > 0 && getHeight() > 0) {
                    Bitmap mask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas maskCanvas = new Canvas(mask);
                    maskCanvas.drawColor(0xCC000000);
                    Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
                    clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    for (int i = 0; i < rects.size(); i++) {
                        shapes.get(i).shape(maskCanvas, clear, rects.get(i));
                    }
                    canvas.drawBitmap(mask, 0, 0, null);
                    mask.recycle();
                }
                super.dispatchDraw(canvas);
            }
        };
        overlay.setWillNotDraw(false);
        for (Item item : items) {
            View target = anchor.findViewById(item.viewId);
            if (target == null) {
                continue;
            }
            RectF rect = rectOf(target);
            rects.add(rect);
            shapes.add(item.shape);
            MarginInfo margin = new MarginInfo();
            item.callback.getPos(anchor.getWidth() - rect.right, anchor.getHeight() - rect.bottom, rect, margin);
            View decor = LayoutInflater.from(context).inflate(item.layoutId, overlay, false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = (int) margin.topMargin;
            lp.leftMargin = (int) margin.leftMargin;
            lp.rightMargin = (int) margin.rightMargin;
            lp.bottomMargin = (int) margin.bottomMargin;
            lp.gravity = margin.rightMargin != 0 ? android.view.Gravity.END : android.view.Gravity.START;
            overlay.addView(decor, lp);
        }
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove();
            }
        });
        ((ViewGroup) anchor).addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public HighLight remove() {
        if (overlay != null) {
            ((ViewGroup) anchor).removeView(overlay);
            overlay = null;
        }
        return this;
    }
}
