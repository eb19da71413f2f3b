/*
 * Sweep-style ECG trace: setData queues samples, and each onDraw moves up to five into a point
 * buffer at the write position, overwriting the previous sweep, then draws the buffer with a gap
 * there plus a vertical scan line. The write position wraps to zero at the right edge. Sample
 * values are used directly as pixel y coordinates, and nothing in this class requests a redraw, so
 * drawing pace depends on whoever invalidates the view.
 */
package com.meltelio.sdk.ble.keepfit.ecg;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;

import ble.remote.EcgStyleable;

import listener.LoadingListener;

public class EcgView extends View implements Runnable {

    public Paint linePaint;
    public Paint scanPaint;
    public final ArrayDeque dataQueue = new ArrayDeque();
    public final float xScale = 1f;
    public final int batchSize = 5;
    public int drawIndex = 0;
    public final ArrayList points = new ArrayList();

    /**
     * This constructor sets up both paints with the default colors and widths.
     */
    public EcgView(Context context) {
        this(context, null);
    }

    public EcgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setKeepScreenOn(true);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, EcgStyleable.EcgView, 0, 0);
        linePaint.setColor(ta.getColor(EcgStyleable.EcgView_line_color, 0xfff38340));
        // Fallback width is 1.5 dp rounded to whole pixels: density 2 gives 3.5, truncated to 3.
        int thickness = (int) (context.getResources().getDisplayMetrics().density * 1.5f + 0.5f);
        linePaint.setStrokeWidth(ta.getDimension(EcgStyleable.EcgView_line_width, thickness));
        scanPaint = new Paint();
        scanPaint.setAntiAlias(true);
        scanPaint.setStyle(Paint.Style.STROKE);
        scanPaint.setColor(ta.getColor(EcgStyleable.EcgView_line_color_scan, 0xff51dca9));
        ta.recycle();
        scanPaint.setStrokeWidth((int) (context.getResources().getDisplayMetrics().density * 0.5f + 0.5f));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // At most batchSize samples per frame: with 12 queued, 5 are drawn now and 7 wait.
        int samples = Math.min(dataQueue.size(), batchSize);

        for (int i = 0; i < samples; i++) {
            Double value = (Double) dataQueue.poll();
            int idx = drawIndex + i;
            // After a wrap the buffer already covers idx, so the old sample is replaced; during
            // the first sweep the buffer grows by appending.
            if (points.size() > idx) {
                points.set(idx, value.floatValue());
            } else {
                points.add(value.floatValue());
            }
        }

        drawIndex += samples;

        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            float y = (float) points.get(i);
            // A new subpath at drawIndex leaves a gap between the newest sample and the oldest one
            // left from the previous sweep.
            if (i == 0 || i == drawIndex) {
                path.moveTo(i * xScale, y);
            } else {
                path.lineTo(i * xScale, y);
            }
        }
        canvas.drawPath(path, linePaint);

        // Draw scan line
        canvas.drawLine(drawIndex, 0, drawIndex, getHeight(), scanPaint);

        // Reset when reaching edge
        if (drawIndex >= getWidth() / xScale) {
            // drawIndex grows in steps of up to five, so it can pass the width by a few samples
            // before wrapping, and the buffer keeps those extra points.
            drawIndex = 0;
        }
    }

    @Override
    public final void run() {

    }

    /**
     * The value is boxed as a Double, which the cast in onDraw expects.
     */
    public void setData(double data) {
        dataQueue.add(data);
    }

    public void setOnLoadingListener(LoadingListener loadingListener) {

    }
}
