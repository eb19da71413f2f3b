// Stand-in for the MNProgressHUD dialog library (com.customize.mndialoglibrary), which no registry
// here serves: only the members this app calls.
package com.customize.mndialoglibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills clockwise from the top as the progress goes from 0 to 100. */
public class MCircularProgressBar extends View {
    private float progress = 0f;
    private float strokeWidth;
    private float backgroundStrokeWidth;
    private int color = Color.BLACK;
    private int backgroundColor = Color.GRAY;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();

    public MCircularProgressBar(Context context) {
        this(context, null);
    }

    public MCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        strokeWidth = 4 * density;
        backgroundStrokeWidth = 2 * density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.min(100f, Math.max(0f, progress));
        invalidate();
    }

    public void setProgressBarWidth(float width) {
        strokeWidth = width;
        requestLayout();
        invalidate();
    }

    public void setBackgroundProgressBarWidth(float width) {
        backgroundStrokeWidth = width;
        requestLayout();
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    /** The colour of the unfilled ring. */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.max(strokeWidth, backgroundStrokeWidth);
        float size = Math.min(getWidth(), getHeight());
        rectF.set(stroke / 2f, stroke / 2f, size - stroke / 2f, size - stroke / 2f);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStrokeWidth(backgroundStrokeWidth);
        foregroundPaint.setColor(color);
        foregroundPaint.setStrokeWidth(strokeWidth);
        canvas.drawOval(rectF, backgroundPaint);
        canvas.drawArc(rectF, -90f, 360f * progress / 100f, false, foregroundPaint);
    }
}
