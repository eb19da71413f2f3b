package com.dradanor.orunningplus.view.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The time text on a dial being designed: it can be dragged anywhere inside its parent, and when
 * let go it tells the listener which part of the dial it stands in (0 top, 1 middle, 2 bottom
 * third of the parent's height).
 */
public class DialDragView extends TextView {

    public interface OnTimeTextDirectionListener {
        void onChange(int direction);
    }

    private OnTimeTextDirectionListener listener;
    private float lastX;
    private float lastY;

    public DialDragView(Context context) {
        this(context, null);
    }

    public DialDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimeTextDirectionListener(OnTimeTextDirectionListener listener) {
        this.listener = listener;
    }

    /** Puts the text back in the middle of its parent. */
    public void setLayout() {
        setTranslationX(0);
        setTranslationY(0);
        post(() -> {
            View parent = (View) getParent();
            if (parent == null) return;
            setTranslationX((parent.getWidth() - getWidth()) / 2f - getLeft());
            setTranslationY((parent.getHeight() - getHeight()) / 2f - getTop());
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = getTranslationX() + event.getRawX() - lastX;
                float y = getTranslationY() + event.getRawY() - lastY;
                lastX = event.getRawX();
                lastY = event.getRawY();
                if (parent != null) {
                    x = Math.max(-getLeft(), Math.min(x, parent.getWidth() - getWidth() - getLeft()));
                    y = Math.max(-getTop(), Math.min(y, parent.getHeight() - getHeight() - getTop()));
                }
                setTranslationX(x);
                setTranslationY(y);
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null && parent != null && parent.getHeight() > 0) {
                    float centerY = getTop() + getTranslationY() + getHeight() / 2f;
                    int third = (int) (centerY * 3 / parent.getHeight());
                    listener.onChange(Math.max(0, Math.min(third, 2)));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
