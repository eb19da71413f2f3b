// Stand-in for the SmartRefreshLayout library (com.scwang.smart.refresh), whose served builds need
// the old support library: only the members this app calls, under the names its build gave them.
package com.scwang.smart.refresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * A layout that shows its header (a ClassicsHeader child, or one it makes) above its content when
 * the content is pulled down from its top, and calls the refresh listener when released far
 * enough; finishRefresh slides it back.
 */
public class SmartRefreshLayout extends ViewGroup {
    /** The refresh listener (the app's build named it a0). */
    public OnRefreshListener a0;
    protected OnLoadMoreListener mLoadMoreListener;
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = true;
    protected boolean mRefreshing = false;
    protected View mHeader;
    protected View mContent;
    protected float mSpinner = 0f;
    private float mTouchY;
    private float mTouchX;
    private boolean mDragging;
    private final int mTouchSlop;
    private ValueAnimator mAnimator;
    private int[] mPrimaryColors;
    private final android.os.Handler mHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mHeader == null && child instanceof ClassicsHeader) {
                mHeader = child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mHeader == null) {
            mHeader = new ClassicsHeader(getContext());
            addView(mHeader, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeader) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                maxH = Math.max(maxH, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(width, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height : maxH);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int offset = (int) mSpinner;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeader) {
                int h = child.getMeasuredHeight();
                child.layout(0, offset - h, child.getMeasuredWidth(), offset);
            } else {
                child.layout(0, offset, child.getMeasuredWidth(), offset + child.getMeasuredHeight());
            }
        }
    }

    private float headerHeight() {
        return mHeader == null || mHeader.getMeasuredHeight() == 0
                ? 60 * getResources().getDisplayMetrics().density : mHeader.getMeasuredHeight();
    }

    private void moveSpinner(float spinner) {
        mSpinner = Math.max(0f, spinner);
        requestLayout();
    }

    private void notifyHeader(int state) {
        if (mHeader instanceof ClassicsHeader) {
            ((ClassicsHeader) mHeader).onStateChanged(state);
        }
    }

    private void animateSpinner(float to) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mSpinner, to);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(a -> moveSpinner((float) a.getAnimatedValue()));
        mAnimator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mEnableRefresh || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mTouchX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                if (dy > mTouchSlop && Math.abs(dy) > Math.abs(ev.getX() - mTouchX)
                        && (mContent == null || !mContent.canScrollVertically(-1))) {
                    mDragging = true;
                    mTouchY = ev.getY();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mEnableRefresh || mRefreshing) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveSpinner((ev.getY() - mTouchY) * 0.5f);
                notifyHeader(mSpinner >= headerHeight() ? ClassicsHeader.SmartState.RELEASE : ClassicsHeader.SmartState.PULLING);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mSpinner >= headerHeight()) {
                    startRefresh();
                } else {
                    animateSpinner(0f);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startRefresh() {
        mRefreshing = true;
        notifyHeader(ClassicsHeader.SmartState.REFRESHING);
        animateSpinner(headerHeight());
        if (a0 != null) {
            a0.onRefresh(this);
        }
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        a0 = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = true;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /** setEnableLoadMore(false), under the name the app's build gave it. */
    public SmartRefreshLayout r() {
        return setEnableLoadMore(false);
    }

    /** Shows the header and refreshes, as a pull would. */
    public boolean autoRefresh() {
        if (mRefreshing || !mEnableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    /** autoRefresh, under the name the app's build gave it. */
    public boolean h() {
        return autoRefresh();
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    /** finishRefresh, under the name the app's build gave it. */
    public SmartRefreshLayout j() {
        return finishRefresh();
    }

    /** Ends the refresh after the delay, sliding the header away. */
    public SmartRefreshLayout finishRefresh(int delayed) {
        mHandler.postDelayed(() -> {
            if (mRefreshing) {
                notifyHeader(ClassicsHeader.SmartState.FINISHED);
            }
            mRefreshing = false;
            animateSpinner(0f);
        }, Math.max(0, delayed));
        return this;
    }

    /** finishRefresh(delayed), under the name the app's build gave it. */
    public SmartRefreshLayout i(int delayed) {
        return finishRefresh(delayed);
    }

    public SmartRefreshLayout finishLoadMore() {
        return this;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public SmartRefreshLayout setPrimaryColorsId(int... colorIds) {
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = getContext().getColor(colorIds[i]);
        }
        return setPrimaryColors(colors);
    }

    public SmartRefreshLayout setPrimaryColors(int... colors) {
        mPrimaryColors = colors;
        if (mHeader != null && colors.length > 0) {
            mHeader.setBackgroundColor(colors[0]);
        }
        return this;
    }
}
