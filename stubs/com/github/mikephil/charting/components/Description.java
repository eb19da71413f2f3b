// Stand-in for the MPAndroidChart library, which no registry here serves: only the members this
// app calls, drawing for real on the Canvas.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

/** A short text in the lower right corner of the chart. */
public class Description extends ComponentBase {
    /** The text (the app's build named it f). */
    public String f = "Description Label";
    private Paint.Align mTextAlign = Paint.Align.RIGHT;

    public Description() {
        d = Utils.convertDpToPixel(8f);
    }

    public void setText(String text) {
        this.f = text;
    }

    public String getText() {
        return f;
    }

    public void setTextAlign(Paint.Align align) {
        mTextAlign = align;
    }

    public Paint.Align getTextAlign() {
        return mTextAlign;
    }
}
