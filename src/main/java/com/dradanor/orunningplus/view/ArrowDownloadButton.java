package com.dradanor.orunningplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round send button that turns into a progress ring: startAnimating or a progress switches from the
 * arrow to the ring, setProgress (0..100) fills it, setCompleted shows the finished state and reset goes
 * back to the arrow.
 */
public class ArrowDownloadButton extends View {

    private int progress = 0;
    private boolean animating = false;
    private boolean completed = false;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density = getResources().getDisplayMetrics().density;

    public ArrowDownloadButton(Context context) {
        this(context, null);
    }

    public ArrowDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(3 * density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void startAnimating() {
        animating = true;
        completed = false;
        invalidate();
    }

    public void reset() {
        animating = false;
        completed = false;
        progress = 0;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        animating = true;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
        if (completed) {
            animating = false;
        }
        invalidate();
    }

    public boolean isCompleted() {
        return completed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(Color.parseColor("#4CD964"));
        if (completed) {
            canvas.drawLine(cx - r / 2, cy, cx - r / 8, cy + r / 3, paint);
            canvas.drawLine(cx - r / 8, cy + r / 3, cx + r / 2, cy - r / 3, paint);
        } else if (animating) {
            oval.set(cx - r, cy - r, cx + r, cy + r);
            canvas.drawArc(oval, -90f, 360f * Math.max(0, Math.min(progress, 100)) / 100f, false, paint);
        } else {
            canvas.drawLine(cx, cy - r / 2, cx, cy + r / 2, paint);
            canvas.drawLine(cx - r / 3, cy + r / 6, cx, cy + r / 2, paint);
            canvas.drawLine(cx + r / 3, cy + r / 6, cx, cy + r / 2, paint);
        }
    }
}
