package com.dradanor.orunningplus.view.wheelView.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

/**
 * A wheel of items: the selected item stands in the middle between two divider lines in the centre
 * colour (with the label after it), the items around it in the outer colour. Dragging turns the
 * wheel, a fling carries it on, and on release it settles on the nearest item and tells the
 * listener. A cyclic wheel wraps round; otherwise it stops at the first and last item.
 */
public class MyWheelView extends View {

    public enum DividerType { FILL, WRAP }

    private static final int VISIBLE_ITEMS = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private DividerType dividerType = DividerType.FILL;
    private String label;
    private int textXOffset;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic = true;
    private int currentItem;
    /** Pixels the wheel is turned away from currentItem (positive: towards earlier items). */
    private float offset;
    private float lastY;
    private float downY;
    private VelocityTracker velocityTracker;
    private ValueAnimator settle;

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
                context.getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public ArrayWheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = clampOrWrap(currentItem);
        requestLayout();
        invalidate();
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public DividerType getDividerType() {
        return dividerType;
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        this.textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        this.textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    public float getLineSpacingMultiplier() {
        return lineSpacingMultiplier;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        if (settle != null) settle.cancel();
        offset = 0;
        this.currentItem = clampOrWrap(currentItem);
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clampOrWrap(int index) {
        int n = count();
        if (n == 0) return Math.max(index, 0);
        if (cyclic) return ((index % n) + n) % n;
        return Math.max(0, Math.min(index, n - 1));
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // without font metrics (a host with no fonts), the text size stands for the line height
        float textHeight = fm.descent - fm.ascent > 0 ? fm.descent - fm.ascent : paint.getTextSize();
        return textHeight * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        float textWidth = 0;
        for (int i = 0; i < count(); i++) {
            textWidth = Math.max(textWidth, paint.measureText(String.valueOf(adapter.getItem(i))));
        }
        if (label != null) textWidth += paint.measureText(label);
        int wantedWidth = (int) Math.ceil(textWidth) + Math.abs(textXOffset) * 2 + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f + textXOffset;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        float pos = currentItem - offset / h;
        float centerTextWidth = 0;
        if (n > 0) {
            int half = VISIBLE_ITEMS / 2 + 1;
            for (int k = (int) Math.floor(pos) - half; k <= (int) Math.ceil(pos) + half; k++) {
                if (!cyclic && (k < 0 || k >= n)) continue;
                float y = centerY + (k - pos) * h;
                boolean center = Math.abs(k - pos) < 0.5f;
                String text = String.valueOf(adapter.getItem(((k % n) + n) % n));
                if (center && label != null) text = text + label;
                paint.setColor(center ? textColorCenter : textColorOut);
                canvas.drawText(text, centerX, y + baseline, paint);
                if (center) centerTextWidth = paint.measureText(text);
            }
        }
        paint.setColor(dividerColor);
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP) {
            left = centerX - centerTextWidth / 2f - h / 4f;
            right = centerX + centerTextWidth / 2f + h / 4f;
        }
        canvas.drawLine(left, centerY - h / 2f, right, centerY - h / 2f, paint);
        canvas.drawLine(left, centerY + h / 2f, right, centerY + h / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settle != null) settle.cancel();
                lastY = event.getY();
                downY = lastY;
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                if (!cyclic) {
                    float h = itemHeight();
                    offset = Math.max(-(count() - 1 - currentItem) * h, Math.min(offset, currentItem * h));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float h = itemHeight();
                float target;
                if (Math.abs(event.getY() - downY) < h / 4f && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // a tap: the tapped item comes to the middle
                    target = currentItem + Math.round((event.getY() - getHeight() / 2f) / h);
                } else {
                    velocityTracker.computeCurrentVelocity(1000);
                    float flung = -velocityTracker.getYVelocity() * 0.2f / h;
                    target = Math.round(currentItem - offset / h + flung);
                }
                velocityTracker.recycle();
                velocityTracker = null;
                settleOn((int) target);
                return true;
            default:
                return true;
        }
    }

    private void settleOn(int target) {
        if (!cyclic) target = clampOrWrap(target);
        float h = itemHeight();
        float from = offset;
        float to = (currentItem - target) * h;
        final int finalTarget = target;
        settle = ValueAnimator.ofFloat(from, to);
        settle.setDuration(200);
        settle.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        settle.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (cancelled) {
                    return;
                }
                offset = 0;
                currentItem = clampOrWrap(finalTarget);
                invalidate();
                if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(currentItem);
            }
        });
        settle.start();
    }
}
