// Stand-in for the HTextView library (com.hanks.htextview), which no registry here serves: only the
// members this app calls, under the names its build gave them.
package com.hanks.htextview.evaporate;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.hanks.htextview.base.HTextView;

/** The old text rises and fades while the new text rises into place. */
public class EvaporateTextView extends HTextView {
    private CharSequence mOldText = "";
    private float mProgress = 1f;
    private final TextPaint mOldPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private long mDuration = 300;

    public EvaporateTextView(Context context) {
        super(context);
    }

    public EvaporateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EvaporateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void animateText(CharSequence text) {
        mOldText = getText();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        setText(text);
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(mDuration);
        mAnimator.addUpdateListener(a -> setProgress((float) a.getAnimatedValue()));
        mProgress = 0f;
        mAnimator.start();
    }

    @Override
    public void setProgress(float progress) {
        mProgress = progress;
        invalidate();
    }

    public void setAnimationDuration(long duration) {
        mDuration = duration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mProgress >= 1f) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        float baseline = getBaseline();
        float rise = getTextSize() * 0.6f;
        mOldPaint.set(paint);
        mOldPaint.setAlpha((int) (255 * (1f - mProgress)));
        String old = mOldText == null ? "" : mOldText.toString();
        float oldX = (getWidth() - mOldPaint.measureText(old)) / 2f;
        canvas.drawText(old, oldX, baseline - rise * mProgress, mOldPaint);
        String now = getText().toString();
        int alpha = paint.getAlpha();
        paint.setAlpha((int) (255 * mProgress));
        float x = (getWidth() - paint.measureText(now)) / 2f;
        canvas.drawText(now, x, baseline + rise * (1f - mProgress), paint);
        paint.setAlpha(alpha);
    }
}
