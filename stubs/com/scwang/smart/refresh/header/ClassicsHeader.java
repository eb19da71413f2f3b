// Stand-in for the SmartRefreshLayout library (com.scwang.smart.refresh), whose served builds need
// the old support library: only the members this app calls, under the names its build gave them.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The classic header: a title that follows the pull state, a spinner, and the last update time. */
public class ClassicsHeader extends LinearLayout {
    public static String REFRESH_HEADER_PULLING = "Pull Down To Refresh";
    public static String REFRESH_HEADER_REFRESHING = "Refreshing...";
    public static String REFRESH_HEADER_RELEASE = "Release To Refresh";
    public static String REFRESH_HEADER_FINISH = "Refresh Finished";
    protected final TextView mTitleText;
    protected final TextView mLastUpdateText;
    protected final ProgressBar mProgressView;
    protected DateFormat mLastUpdateFormat = new SimpleDateFormat("'Last update' M-d HH:mm", Locale.getDefault());
    protected Date mLastTime;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        mProgressView = new ProgressBar(context);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        addView(mProgressView, new LayoutParams(size, size));
        mProgressView.setVisibility(GONE);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.DKGRAY);
        mTitleText.setTextSize(16);
        mTitleText.setText(REFRESH_HEADER_PULLING);
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setTextColor(Color.GRAY);
        mLastUpdateText.setTextSize(12);
        texts.addView(mTitleText);
        texts.addView(mLastUpdateText);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = pad;
        addView(texts, lp);
        setLastUpdateTime(new Date());
    }

    /** setTimeFormat, under the name the app's build gave it. */
    public ClassicsHeader l(DateFormat format) {
        return setTimeFormat(format);
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        mLastUpdateFormat = format;
        if (mLastTime != null) {
            mLastUpdateText.setText(format.format(mLastTime));
        }
        return this;
    }

    public ClassicsHeader setLastUpdateTime(Date time) {
        mLastTime = time;
        mLastUpdateText.setText(mLastUpdateFormat.format(time));
        return this;
    }

    public ClassicsHeader setAccentColor(int color) {
        mTitleText.setTextColor(color);
        mLastUpdateText.setTextColor(color);
        return this;
    }

    /** Shows the state of the layout that holds the header. */
    public void onStateChanged(int state) {
        mProgressView.setVisibility(state == SmartState.REFRESHING ? VISIBLE : GONE);
        switch (state) {
            case SmartState.RELEASE:
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                break;
            case SmartState.REFRESHING:
                mTitleText.setText(REFRESH_HEADER_REFRESHING);
                break;
            case SmartState.FINISHED:
                mTitleText.setText(REFRESH_HEADER_FINISH);
                setLastUpdateTime(new Date());
                break;
            default:
                mTitleText.setText(REFRESH_HEADER_PULLING);
        }
    }

    /** The states a header shows. */
    public static final class SmartState {
        public static final int PULLING = 0;
        public static final int RELEASE = 1;
        public static final int REFRESHING = 2;
        public static final int FINISHED = 3;
    }
}
