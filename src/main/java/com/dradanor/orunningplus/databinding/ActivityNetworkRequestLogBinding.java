/*
 * Holds the network request log screen's toolbar include, root layout, switch and text view as
 * final public fields, set once by the constructor from the views its subclass maps.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * 网络请求日志
 */
public abstract class ActivityNetworkRequestLogBinding extends ViewDataBinding {

    public final ToolbarCommonBinding toolbar;
    public final RelativeLayout rootLayout;
    public final SwitchButton switchButton;
    public final ThemeTextView networkRequestText;

    public ActivityNetworkRequestLogBinding(Object bindingComponent, View root, 
        ToolbarCommonBinding toolbar, 
        RelativeLayout rootLayout, 
        SwitchButton switchButton, 
        ThemeTextView networkRequestText) {
        // The 1 is the count of observed local fields, matching the single toolbar include handled
        // as field 0.
        super(bindingComponent, root, 1);
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.switchButton = switchButton;
        this.networkRequestText = networkRequestText;
    }
}
