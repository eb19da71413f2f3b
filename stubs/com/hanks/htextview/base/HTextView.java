// Stand-in for the HTextView library (com.hanks.htextview), which no registry here serves: only the
// members this app calls, under the names its build gave them.
package com.hanks.htextview.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView that animates from its old text to a new one. */
public abstract class HTextView extends TextView {
    public HTextView(Context context) {
        super(context);
    }

    public HTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void animateText(CharSequence text);

    public abstract void setProgress(float progress);
}
