/*
 * Base binding holding only the root LinearLayout; the 0 passed to ViewDataBinding declares no
 * observable fields to track.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOpenaiSelectBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public ActivityOpenaiSelectBinding(Object _bindingComponent, View _root,LinearLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
