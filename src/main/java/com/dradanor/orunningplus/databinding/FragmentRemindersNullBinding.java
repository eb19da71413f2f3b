package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * View holder for the empty reminders state, used as an included binding inside the reminder
 * screen.
 */
public abstract class FragmentRemindersNullBinding extends ViewDataBinding {

    /** The three texts and the background under the names the reminder screen's theming reads (the same views). */
    public final ThemeTextView tvHeaderLeft;

    public final ThemeTextView tvHeaderCenter;

    public final ThemeTextView tvHeaderRight;

    public final RelativeLayout headerBg;

    public FragmentRemindersNullBinding(Object _bindingComponent, View _root,
        RelativeLayout rootLayout, ThemeTextView reminderStr1, ThemeTextView reminderStr2,
        ThemeTextView reminderStr3) {
        // No observed fields. The outer binding only watches this binding object itself.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.reminderStr1 = reminderStr1;
        this.reminderStr2 = reminderStr2;
        this.reminderStr3 = reminderStr3;
        this.emptyView = rootLayout;
        this.tvNoData = reminderStr1;
        this.tvNoDataDesc = reminderStr2;
        this.tvNoDataApp = reminderStr3;
        this.tvHeaderLeft = reminderStr1;
        this.tvHeaderCenter = reminderStr2;
        this.tvHeaderRight = reminderStr3;
        this.headerBg = rootLayout;
    }

    public final RelativeLayout rootLayout;

    public final ThemeTextView reminderStr1;

    public final ThemeTextView reminderStr2;

    public final ThemeTextView reminderStr3;

    public final RelativeLayout emptyView;

    // The reminder screen names the three texts by what they say: the "no data" title, its
    // description and the app hint.
    public final ThemeTextView tvNoData;

    public final ThemeTextView tvNoDataDesc;

    public final ThemeTextView tvNoDataApp;
}
