// Stand-in for the SplitEditTextView library (com.al.open), which no registry here serves: only
// the members this app calls, under the names its build gave them.
package com.al.open;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import listener.OnInputListener;

/** An input split into boxes, one character a box, with a blinking cursor in the next box. */
public class SplitEditTextView extends AppCompatEditText {
    private final int mContentNumber = 6;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The cursor paint; its alpha blinks between 0 and 255. */
    public final Paint v = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The blink period of the cursor in milliseconds. */
    public long A = 500;
    private OnInputListener onInputListener;
    private final Runnable mBlink = new Runnable() {
        @Override
        public void run() {
            v.setAlpha(v.getAlpha() == 0 ? 255 : 0);
            invalidate();
            postDelayed(this, A);
        }
    };

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SplitEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(density);
        mBorderPaint.setColor(Color.GRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        v.setStrokeWidth(2 * density);
        v.setColor(Color.GRAY);
        setBackground(null);
        setCursorVisible(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mContentNumber)});
    }

    public OnInputListener getOnInputListener() {
        return onInputListener;
    }

    public void setOnInputListener(OnInputListener listener) {
        onInputListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        if (onInputListener == null || text == null) {
            return;
        }
        String s = text.toString();
        if (s.length() == mContentNumber) {
            onInputListener.onInputFinished(s);
        } else {
            onInputListener.onInputChanged(s);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(mBlink, A);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mBlink);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float stroke = mBorderPaint.getStrokeWidth();
        float box = (w - stroke) / mContentNumber;
        mTextPaint.setColor(getCurrentTextColor());
        mTextPaint.setTextSize(getTextSize());
        CharSequence text = getText();
        int len = text == null ? 0 : text.length();
        for (int i = 0; i < mContentNumber; i++) {
            RectF r = new RectF(i * box + stroke / 2f, stroke / 2f, (i + 1) * box - stroke / 2f, h - stroke / 2f);
            canvas.drawRect(r, mBorderPaint);
            if (i < len) {
                float y = r.centerY() - (mTextPaint.ascent() + mTextPaint.descent()) / 2f;
                canvas.drawText(String.valueOf(text.charAt(i)), r.centerX(), y, mTextPaint);
            } else if (i == len && isFocused()) {
                canvas.drawLine(r.centerX(), r.top + h / 4f, r.centerX(), r.bottom - h / 4f, v);
            }
        }
    }
}
