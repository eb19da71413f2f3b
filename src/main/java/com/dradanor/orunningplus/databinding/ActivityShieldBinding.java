/*
 * Declares the typed fields of the shield screen: an OK button, a message text view, the root
 * layout and the included toolbar binding. Each is stored from a constructor argument.
 * includeToolbar is a second name for the same toolbar binding, and the parent is told to track
 * one observed local field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivityShieldBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOk;
    @NonNull
    public final com.dradanor.orunningplus.databinding.ToolbarCommonBinding toolbarCommon;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final ThemeTextView tvMessage;

  public final ToolbarCommonBinding includeToolbar;

    public ActivityShieldBinding(Object _bindingComponent, View _root
            , Button btnOk
            , ToolbarCommonBinding toolbarCommon
            , LinearLayout llRoot
            , ThemeTextView tvMessage
    ) {
        super(_bindingComponent, _root, 1);
        this.btnOk = btnOk;
        this.toolbarCommon = toolbarCommon;
        this.llRoot = llRoot;
        this.tvMessage = tvMessage;
    this.includeToolbar = toolbarCommon;
    }
}
