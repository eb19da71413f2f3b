// Stand-in for the SwitchButton library (com.suke.widget). The registry serves
// com.github.zcweng:switch-button 0.0.3, but its attrs clash with the app's own copies of them in
// res/values/attrs.xml; this stand-in reads those through widget.SwitchButtonAttrs. Only the
// members this app calls: a rounded track and a knob that slides when the state changes.
package com.suke.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

import widget.SwitchButtonAttrs;

public class SwitchButton extends View implements Checkable {
    private int checkedColor = 0xFF51D367;
    private int uncheckColor = 0xFFDDDDDD;
    private int background = Color.WHITE;
    private int buttonColor = Color.WHITE;
    private float borderWidth;
    private int effectDuration = 300;
    private boolean enableEffect = true;
    private boolean shadowEffect = true;
    private boolean isChecked;
    /** 0 = knob left (unchecked), 1 = knob right (checked). */
    private float fraction;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ValueAnimator animator;
    private OnCheckedChangeListener onCheckedChangeListener;
    private boolean broadcasting;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        float density = context.getResources().getDisplayMetrics().density;
        borderWidth = density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, SwitchButtonAttrs.SwitchButton, defStyleAttr, defStyleRes);
            checkedColor = a.getColor(SwitchButtonAttrs.SwitchButton_sb_checked_color, checkedColor);
            uncheckColor = a.getColor(SwitchButtonAttrs.SwitchButton_sb_uncheck_color, uncheckColor);
            background = a.getColor(SwitchButtonAttrs.SwitchButton_sb_background, background);
            buttonColor = a.getColor(SwitchButtonAttrs.SwitchButton_sb_button_color, buttonColor);
            borderWidth = a.getDimension(SwitchButtonAttrs.SwitchButton_sb_border_width, borderWidth);
            effectDuration = a.getInt(SwitchButtonAttrs.SwitchButton_sb_effect_duration, effectDuration);
            enableEffect = a.getBoolean(SwitchButtonAttrs.SwitchButton_sb_enable_effect, enableEffect);
            shadowEffect = a.getBoolean(SwitchButtonAttrs.SwitchButton_sb_shadow_effect, shadowEffect);
            isChecked = a.getBoolean(SwitchButtonAttrs.SwitchButton_sb_checked, false);
            a.recycle();
        }
        fraction = isChecked ? 1f : 0f;
        super.setOnClickListener(null);
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (58 * density), widthMeasureSpec), resolveSize((int) (36 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pad = Math.max(getPaddingLeft(), borderWidth);
        float w = getWidth() - 2 * pad, h = getHeight() - 2 * pad;
        float radius = h / 2f;
        rect.set(pad, pad, pad + w, pad + h);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(background);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(blend(uncheckColor, checkedColor, fraction));
        if (fraction > 0f) {
            canvas.drawRoundRect(rect, radius, radius, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            canvas.drawRoundRect(rect, radius, radius, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        float knobR = radius - borderWidth;
        float cx = pad + radius + (w - 2 * radius) * fraction;
        if (shadowEffect) {
            paint.setColor(0x33000000);
            canvas.drawCircle(cx, pad + radius + borderWidth, knobR, paint);
        }
        paint.setColor(buttonColor);
        canvas.drawCircle(cx, pad + radius, knobR, paint);
    }

    private static int blend(int from, int to, float f) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.argb(a, r, g, b);
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(0, 0, 0, 0);
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked == isChecked) {
            postInvalidate();
            return;
        }
        toggle(enableEffect, false);
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void toggle() {
        toggle(true);
    }

    public void toggle(boolean animate) {
        toggle(animate, true);
    }

    private void toggle(boolean animate, boolean broadcast) {
        if (!isEnabled()) {
            return;
        }
        isChecked = !isChecked;
        float target = isChecked ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
        }
        if (animate && enableEffect && effectDuration > 0) {
            animator = ValueAnimator.ofFloat(fraction, target);
            animator.setDuration(effectDuration);
            animator.addUpdateListener(a -> {
                fraction = (float) a.getAnimatedValue();
                postInvalidate();
            });
            animator.start();
        } else {
            fraction = target;
            postInvalidate();
        }
        if (broadcast) {
            broadcastEvent();
        }
    }

    private void broadcastEvent() {
        if (onCheckedChangeListener != null && !broadcasting) {
            broadcasting = true;
            onCheckedChangeListener.onCheckedChanged(this, isChecked);
            broadcasting = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        toggle(true);
        return true;
    }

    public void setShadowEffect(boolean shadowEffect) {
        this.shadowEffect = shadowEffect;
        postInvalidate();
    }

    public void setEnableEffect(boolean enable) {
        this.enableEffect = enable;
    }

    @Override
    public final void setOnClickListener(View.OnClickListener l) {
    }

    @Override
    public final void setOnLongClickListener(View.OnLongClickListener l) {
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener l) {
        onCheckedChangeListener = l;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
