/*
 * Abstract base that holds the included toolbar binding and the award icon RecyclerView, with b
 * and c set to the same two references.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAwardIconSelectBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarCommonBinding toolbar;
    @NonNull
    public final RecyclerView awardIconList;

  public final ToolbarCommonBinding b;

  public final RecyclerView c;

    public ActivityAwardIconSelectBinding(Object _bindingComponent, View _root
        , ToolbarCommonBinding toolbar, RecyclerView awardIconList) {
        // The 1 reserves one observed local field; the Impl handles the toolbar as local field 0.
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        this.awardIconList = awardIconList;
    this.b = toolbar;
    this.c = awardIconList;
    }

}
