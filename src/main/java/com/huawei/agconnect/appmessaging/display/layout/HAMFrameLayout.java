package com.huawei.agconnect.appmessaging.display.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

/**
 * The root of every message layout. The message sits in its own window, so the back key reaches
 * this view rather than the activity; it is passed to the listener (released key only).
 */
public class HAMFrameLayout extends FrameLayout {
    private OnBackButtonClickListener onBackButtonClickListener;

    public HAMFrameLayout(Context context) {
        super(context);
    }

    public HAMFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HAMFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnBackButtonClickListener(OnBackButtonClickListener listener) {
        this.onBackButtonClickListener = listener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && onBackButtonClickListener != null) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackButtonClickListener.onBackButtonClick();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
