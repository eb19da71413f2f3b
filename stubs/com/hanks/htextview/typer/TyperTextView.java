// Stand-in for the HTextView library (com.hanks.htextview), which no registry here serves: only the
// members this app calls, under the names its build gave them.
package com.hanks.htextview.typer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import com.hanks.htextview.base.HTextView;

import java.util.Random;

/**
 * Types its text out: every step appends e characters of c, after f plus a random part of f
 * milliseconds.
 */
public class TyperTextView extends HTextView {
    static final int TYPE = 1895;
    /** Random part of the step delay. */
    public final Random b = new Random();
    /** The whole text being typed. */
    public CharSequence c = "";
    /** Posts each typing step. */
    public Handler d;
    /** Characters added per step. */
    public int e = 1;
    /** Base delay of a step in milliseconds. */
    public int f = 100;

    public TyperTextView(Context context) {
        this(context, null);
    }

    public TyperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TyperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        d = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what != TYPE) {
                return false;
            }
            int shown = getText().length();
            if (shown < c.length()) {
                if (e + shown > c.length()) {
                    e = c.length() - shown;
                }
                append(c.subSequence(shown, shown + e));
                Message next = Message.obtain();
                next.what = TYPE;
                d.sendMessageDelayed(next, f + b.nextInt(f));
            }
            return true;
        });
    }

    @Override
    public void animateText(CharSequence text) {
        if (text == null) {
            throw new RuntimeException("text must not be null");
        }
        c = text;
        setText("");
        d.removeMessages(TYPE);
        Message message = Message.obtain();
        message.what = TYPE;
        d.sendMessage(message);
    }

    /** Types the given text out from the start. */
    public void showText(CharSequence text) {
        animateText(text);
    }

    public void setTyperSpeed(int speed) {
        f = speed;
    }

    public void setCharIncrease(int increase) {
        e = increase;
    }

    @Override
    public void setProgress(float progress) {
        setText(c.subSequence(0, (int) (c.length() * progress)));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        d.removeMessages(TYPE);
    }
}
