// Stand-in for the Highlight guide library (zhy.com.highlight; not served by Maven Central): a round cut-out around a highlighted view.
package zhy.com.highlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class CircleLightShape implements LightShape {
    @Override
    public void shape(Canvas canvas, Paint paint, RectF rect) {
        float radius = Math.max(rect.width(), rect.height()) / 2;
        canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint);
    }
}
