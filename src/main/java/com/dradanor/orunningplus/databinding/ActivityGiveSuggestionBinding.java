package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_give_suggestion: the views its screens read, under the names they read them by.
 */
public abstract class ActivityGiveSuggestionBinding extends ViewDataBinding {
  public final Button btnSend;

  public final ToolbarCommonBinding includeToolbar;

  public final LinearLayout layoutBackground;

  public final LinearLayout layoutContent;

  public final TextView tvHint;

  public final TextView tvTitle;

  public final android.widget.EditText etContent;


  public final android.widget.EditText editContent;
  protected ActivityGiveSuggestionBinding(Object _bindingComponent, View _root, Button btnSend, ToolbarCommonBinding includeToolbar, LinearLayout layoutBackground, LinearLayout layoutContent, TextView tvHint, TextView tvTitle, android.widget.EditText etContent) {
    super(_bindingComponent, _root, 1);
    this.etContent = etContent;
    this.btnSend = btnSend;
    this.includeToolbar = includeToolbar;
    this.layoutBackground = layoutBackground;
    this.layoutContent = layoutContent;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.editContent = etContent;
  }
}
