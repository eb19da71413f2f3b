// Stand-in for the GroupedRecyclerViewAdapter library (com.donkingliang.groupedadapter), which no
// registry here serves: only the members this app calls, under the names its build gave them.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame around a grouped RecyclerView; c asks it to refresh the header it keeps on top. */
public class StickyHeaderLayout extends FrameLayout {
    /** The view type of sticky headers. */
    public static int i = -101;
    private boolean mSticky = true;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSticky(boolean sticky) {
        mSticky = sticky;
    }

    public boolean isSticky() {
        return mSticky;
    }

    /** Refreshes the sticky header; when forced, relayout follows at once. */
    public void c(boolean imperative) {
        if (imperative) {
            requestLayout();
        }
        invalidate();
    }
}
