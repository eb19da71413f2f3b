/*
 * Base binding for a region map list item that exposes no views and tracks zero observable fields,
 * the 0 passed to ViewDataBinding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRegionMapLocalBinding extends ViewDataBinding {

    public ItemRegionMapLocalBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
