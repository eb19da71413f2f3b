/*
 * Base binding for the connect toolbar layout that keeps only its root RelativeLayout, which the
 * subclass passes in.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarConnectBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public ToolbarConnectBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout) {
    super(_bindingComponent, _root,0 );
    this.rootLayout = rootLayout;
  }
}
