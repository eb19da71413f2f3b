/*
 * Abstract binding base exposing a layout's root LinearLayout as loadingContainer, with zero
 * observed local fields and no variables.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySyncLoadingBinding extends ViewDataBinding {

    public final LinearLayout loadingContainer;

    public ActivitySyncLoadingBinding(Object _bindingComponent, View _root
        , LinearLayout loadingContainer
    ) {
        super(_bindingComponent, _root, 0);
        this.loadingContainer = loadingContainer;
    }
}
