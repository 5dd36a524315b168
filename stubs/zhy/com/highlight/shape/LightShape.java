// Stand-in for the Highlight guide library (zhy.com.highlight; not served by Maven Central): the shape cut out around a highlighted view.
package zhy.com.highlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface LightShape {
    void shape(Canvas canvas, Paint paint, RectF rect);
}
