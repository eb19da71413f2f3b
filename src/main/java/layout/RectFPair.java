/*
 * Carrier whose final fields pair an outer and an inner RectF with an offset and a scale; it
 * performs no computation.
 */
package layout;

import android.graphics.RectF;

public final class RectFPair {
    public final RectF outerRect;
    public final RectF innerRect;
    public final float offset;
    public final float scale;

    public RectFPair(RectF outerRect, RectF innerRect, float offset, float scale) {
        this.outerRect = outerRect;
        this.innerRect = innerRect;
        this.offset = offset;
        this.scale = scale;
    }
}
