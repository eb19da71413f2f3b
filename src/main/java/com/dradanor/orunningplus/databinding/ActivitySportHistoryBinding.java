/*
 * Abstract binding for the sport history layout, exposing its one FragmentContainerView as a final
 * field and registering no observable local fields (count 0).
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivitySportHistoryBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    public ActivitySportHistoryBinding(Object _bindingComponent, View _root, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
