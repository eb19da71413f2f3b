package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_key_check: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityKeyCheckBinding extends ViewDataBinding {
  public final Button tvCheck;

  public final Button tvClear;

  public final EditText etContent;

  public final EditText tvKeyValue;

  public final ToolbarCommonBinding toolbarCommon;

  public final ToolbarCommonBinding includeToolbar;

  public final LinearLayout rootLayout;

  protected ActivityKeyCheckBinding(Object _bindingComponent, View _root, Button tvCheck, Button tvClear, EditText etContent, ToolbarCommonBinding toolbarCommon, LinearLayout rootLayout) {
    super(_bindingComponent, _root, 1);
    this.tvCheck = tvCheck;
    this.tvClear = tvClear;
    this.etContent = etContent;
    this.tvKeyValue = etContent;
    this.toolbarCommon = toolbarCommon;
    this.includeToolbar = toolbarCommon;
    this.rootLayout = rootLayout;
  }
}
