/*
 * Declares the typed fields of the body composition history screen's binding: a root
 * RelativeLayout, a RecyclerView, and an included toolbar binding reachable under two field names
 * that refer to one object.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBodyCompositionHistoryBinding extends ViewDataBinding {
    public final RecyclerView recyclerHistory;
    public final ToolbarCommonBinding toolbarBinding;
    /** The toolbar under the name the screen reads it by. */
    public final ToolbarCommonBinding includeToolbar;
    public final RelativeLayout rootLayout;

    public ActivityBodyCompositionHistoryBinding(View _root, RelativeLayout rootLayout, RecyclerView recyclerHistory,
                                           ToolbarCommonBinding toolbarBinding, Object _bindingComponent) {
        // The 1 reserves one observable local field in ViewDataBinding. This constructor takes the
        // root first and the binding component last, the reverse of the order it passes to super.
        super(_bindingComponent, _root, 1);
        this.recyclerHistory = recyclerHistory;
        this.toolbarBinding = toolbarBinding;
        // Both fields hold the same instance, so a change made through either one shows in the
        // other.
        this.includeToolbar = toolbarBinding;
        this.rootLayout = rootLayout;
    }

}
