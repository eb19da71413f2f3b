package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_world_clock_abbreviation: the views its binding class finds, under the names the
 * screens read: the field (etAbbreviation), its word (tvAbbreviation), restore default (tvConfirm)
 * and save (tvCustomAbbreviation); the tips line (tvTips), which the binding class passes none
 * for, is looked up by its id.
 */
public abstract class ActivityWorldClockAbbreviationBinding extends ViewDataBinding {
  public final ThemeTextView tvCustomAbbreviation;

  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final RelativeLayout root;

  public final RelativeLayout rootLayout;

  public final ThemeTextView tvAbbreviation;

  public final ThemeTextView tvConfirm;

  public final ThemeTextView tvTips;


  /** The abbreviation input, which the save block and the updater read. */
  public final EditText etAbbreviation;
  protected ActivityWorldClockAbbreviationBinding(Object _bindingComponent, View _root, EditText etAbbreviation, ToolbarCommonBinding toolbar, RelativeLayout root, ThemeTextView tvAbbreviation, ThemeTextView tvConfirm, ThemeTextView tvCustomAbbreviation) {
    super(_bindingComponent, _root, 1);
    this.tvCustomAbbreviation = tvCustomAbbreviation;
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.root = root;
    this.rootLayout = root;
    this.tvAbbreviation = tvAbbreviation;
    this.tvConfirm = tvConfirm;
    this.tvTips = _root.findViewById(com.dradanor.orunningplus.R.id.tv_tips);
    this.etAbbreviation = etAbbreviation;
  }
}
