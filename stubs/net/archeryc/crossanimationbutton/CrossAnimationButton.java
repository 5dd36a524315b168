// Stand-in for CrossAnimationButton (net.archeryc.crossanimationbutton; not served by Maven
// Central): a "+" button that turns into a "x" when tapped and back on the next tap, telling its
// listener each time.
package net.archeryc.crossanimationbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CrossAnimationButton extends View {
    public interface CrossButtonStateChangeListener {
        void onOpen();

        void onClose();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CrossButtonStateChangeListener listener;
    private boolean open;

    public CrossAnimationButton(Context context) {
        this(context, null);
    }

    public CrossAnimationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF333333);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        setClickable(true);
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                open = !open;
                animate().rotation(open ? 45 : 0).setDuration(200).start();
                if (listener != null) {
                    if (open) {
                        listener.onOpen();
                    } else {
                        listener.onClose();
                    }
                }
            }
        });
    }

    public void setCrossButtonStateChangeListener(CrossButtonStateChangeListener listener) {
        this.listener = listener;
    }

    public boolean isOpen() {
        return open;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float half = Math.min(getWidth(), getHeight()) / 4f;
        canvas.drawLine(cx - half, cy, cx + half, cy, paint);
        canvas.drawLine(cx, cy - half, cx, cy + half, paint);
    }
}
