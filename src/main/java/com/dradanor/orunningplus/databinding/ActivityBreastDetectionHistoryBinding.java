/*
 * Holds the history screen's root layout, list and included toolbar binding as final fields that a
 * subclass constructor fills once.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBreastDetectionHistoryBinding extends ViewDataBinding {
    public final LinearLayout historyLayout;
    public final RecyclerView historyList;
    public final ToolbarCommonBinding toolbarBinding;
    public ActivityBreastDetectionHistoryBinding(View _root
        , LinearLayout historyLayout
        , RecyclerView historyList
        , ToolbarCommonBinding toolbarBinding
        , Object _bindingComponent
    ) {
        // The 1 gives the base class one local field slot; the subclass uses slot 0 for the
        // toolbar.
        super(_bindingComponent, _root, 1);
        this.historyLayout = historyLayout;
        this.historyList = historyList;
        this.toolbarBinding = toolbarBinding;
    }

}
