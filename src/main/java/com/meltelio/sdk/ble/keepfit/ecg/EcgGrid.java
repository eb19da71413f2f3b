/*
 * Draws ECG graph paper: square cells sized from the sample rate, a thin line per cell, a wider
 * middle-colored line every fifth cell, and on vertical lines the large color every 25th cell.
 * Colors are read from styled attributes once at construction, and setRate changes the cell size
 * and schedules a redraw.
 */
package com.meltelio.sdk.ble.keepfit.ecg;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ble.remote.EcgStyleable;

public class EcgGrid extends View {
    public final Paint gridPaint;
    public int gridColorSmall = Color.parseColor("#ffccdd");
    public int gridColorMiddle = Color.parseColor("#d4616e");
    public int gridColorLarge = Color.parseColor("#990000");
    public float rate = 256;
    public final int zoom = 1;
    public final int cellsPerSecond = 25;

    public EcgGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setDither(true);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
            attrs, EcgStyleable.EcgGrid, 0, 0);
        // The theme attributes replace the field initializers; an absent attribute falls back to
        // the grey values passed here, not to the initial colors.
        gridColorSmall = typedArray.getColor(EcgStyleable.EcgGrid_grid_color_small, 0xfff5f5f5);
        gridColorMiddle = typedArray.getColor(EcgStyleable.EcgGrid_grid_color_middle, 0xffe9e9e9);
        gridColorLarge = typedArray.getColor(EcgStyleable.EcgGrid_grid_color_large, 0xffe9e9e9);
        typedArray.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cells per view are width in seconds times 25, so spacing reduces to rate / (zoom * 25):
        // rate 256 on a 512-pixel view gives 50 cells of 10.24 pixels.
        float xGridCount = (getWidth() / (rate / zoom)) * cellsPerSecond;
        float xSpaceDots = getWidth() / xGridCount;
        // Rows reuse the column spacing so cells stay square; the row count is whatever fits the
        // height.
        float ySpaceDots = xSpaceDots;
        float yGridCount = (getHeight() / ySpaceDots);

        for (int i = 0; i <= xGridCount; i++) {
            gridPaint.setColor(gridColorSmall);
            gridPaint.setStrokeWidth(1);
            // Lines run from the top of the view to its bottom, in local canvas coordinates.
            canvas.drawLine(i * xSpaceDots, 0,
                i * xSpaceDots, getHeight(), gridPaint);
            // Every fifth line is drawn again over the thin one, wider and in the middle color,
            // and multiples of 25 switch to the large color.
            if (i % 5 == 0) {
                gridPaint.setColor(gridColorMiddle);
                gridPaint.setStrokeWidth(1.5f);
                if ((i % 25) == 0) gridPaint.setColor(gridColorLarge);
                canvas.drawLine(i * xSpaceDots, 0,
                    i * xSpaceDots, getHeight(), gridPaint);
            }
        }

        // Horizontal lines use only the small and middle colors.
        for (int i = 0; i <= yGridCount; i++) {
            gridPaint.setColor(gridColorSmall);
            gridPaint.setStrokeWidth(1);
            canvas.drawLine(0, i * ySpaceDots,
                getWidth(), i * ySpaceDots, gridPaint);
            if (i % 5 == 0) {
                gridPaint.setColor(gridColorMiddle);
                gridPaint.setStrokeWidth(1.5f);
                canvas.drawLine(0, i * ySpaceDots,
                    getWidth(), i * ySpaceDots, gridPaint);
            }
        }
    }

    /**
     * postInvalidate lets any thread change the rate; the new spacing applies on the next onDraw.
     */
    public void setRate(float r) {
        this.rate = r;
        postInvalidate();
    }
}
