/*
 * Holds the sport push seat screen's root layout, its list and its included toolbar binding as
 * public fields. The constructor sets them once and tells the base class there is one observed
 * local field. includeToolbar names the same toolbar object as toolbarCommon.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySportPushSeatBinding extends ViewDataBinding {
    public final ToolbarCommonBinding toolbarCommon;
    public final LinearLayout rootLayout;
    public final RecyclerView sportTypeList;

  public final ToolbarCommonBinding includeToolbar;

    public ActivitySportPushSeatBinding(View _root, LinearLayout rootLayout, RecyclerView sportTypeList, ToolbarCommonBinding toolbarCommon, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        this.toolbarCommon = toolbarCommon;
        this.rootLayout = rootLayout;
        this.sportTypeList = sportTypeList;
    this.includeToolbar = toolbarCommon;
    }
}
