package com.dradanor.orunningplus.function.contact;

import android.view.MotionEvent;
import android.view.View;

import com.dradanor.orunningplus.function.weather.LeftDeleteView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the open swipe-delete view when a row is touched while deletion is enabled. Both type
 * branches run the same code: on a touch-down with the adapter's deleteEnabled set, it animates
 * the adapter's LeftDeleteView closed and consumes the event.
 */
public final class ContactTouchListener implements View.OnTouchListener {

    public final int type;
    public final ContactListAdapter adapter;

    public ContactTouchListener(ContactListAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean handled;
        switch(this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                // Action 0 is MotionEvent.ACTION_DOWN, so only the first contact of a gesture is
                // checked. Returning true consumes the event; any other action, or disabled
                // deletion, returns false so normal handling continues.
                if (event.getAction() == 0 && this.adapter.deleteEnabled) {
                    LeftDeleteView deleteView = this.adapter.leftDeleteView;
                    // The touch is consumed while deletion is enabled even when no delete view is
                    // open.
                    if (deleteView != null) {
                        deleteView.animateClose();
                    }
                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                // Same rule as the type 0 branch: a touch-down is consumed only while deletion is
                // enabled.
                if (event.getAction() == 0 && this.adapter.deleteEnabled) {
                    LeftDeleteView deleteView = this.adapter.leftDeleteView;
                    if (deleteView != null) {
                        deleteView.animateClose();
                    }

                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
        }
    }
}
