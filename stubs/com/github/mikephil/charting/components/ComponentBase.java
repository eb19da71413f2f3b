// Stand-in for the MPAndroidChart library, which no registry here serves: only the members this
// app calls, drawing for real on the Canvas.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

/**
 * Fields carry the names the app's build gave them: a enabled, b x offset, c y offset, d text size,
 * e text colour.
 */
public abstract class ComponentBase {
    public boolean a = true;
    public float b = 5f;
    public float c = 5f;
    protected Typeface mTypeface = null;
    public float d = Utils.convertDpToPixel(10f);
    public int e = Color.BLACK;

    public boolean isEnabled() {
        return a;
    }

    public void setEnabled(boolean enabled) {
        a = enabled;
    }

    public float getXOffset() {
        return b;
    }

    public void setXOffset(float xOffsetDp) {
        b = Utils.convertDpToPixel(xOffsetDp);
    }

    public float getYOffset() {
        return c;
    }

    public void setYOffset(float yOffsetDp) {
        c = Utils.convertDpToPixel(yOffsetDp);
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setTypeface(Typeface tf) {
        mTypeface = tf;
    }

    public float getTextSize() {
        return d;
    }

    public void setTextSize(float sizeDp) {
        d = Utils.convertDpToPixel(Math.max(6f, Math.min(24f, sizeDp)));
    }

    public int getTextColor() {
        return e;
    }

    public void setTextColor(int color) {
        e = color;
    }
}
