/*
 * Declares the typed fields of a screen with a title text, a RecyclerView, a root RelativeLayout
 * and the included toolbar binding. Each is stored from the matching constructor argument.
 * includeToolbar is a second name for the same toolbar binding object. The count 1 passed to the
 * parent reserves one observed local field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivityShowMoreDataBinding extends ViewDataBinding {
    @NonNull
    public final com.dradanor.orunningplus.databinding.ToolbarCommonBinding toolbarCommon;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ThemeTextView titleText;

  public final ToolbarCommonBinding includeToolbar;

    public ActivityShowMoreDataBinding(Object _bindingComponent, View _root
            , ToolbarCommonBinding toolbarCommon
            , RelativeLayout rootLayout
            , RecyclerView recyclerView
            , ThemeTextView titleText
    ) {
        super(_bindingComponent, _root, 1);
        this.toolbarCommon = toolbarCommon;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    this.includeToolbar = toolbarCommon;
    }
}
