package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout fragment_dial_design_element_direction: the views its screens read, under the names they read them by.
 */
public abstract class FragmentDialDesignElementDirectionBinding extends ViewDataBinding {
  public final LinearLayout bottomPanel;

  public final Button btnBackground;

  public final Button btnColor;

  public final Button btnPosition;

  public final Button btnPreview;

  public final Button btnStyle;

  public final Button btnText;

  public final LinearLayout hintPanel;

  public final LinearLayout previewPanel;

  public final LinearLayout rootLayout;

  public final RecyclerView rvDialColor;

  public final ToolbarCommonBinding titleBar;

  public final LinearLayout topPanel;

  public final TextView tvBackgroundTitle;

  public final TextView tvColorTitle;

  public final TextView tvPositionTitle;

  public final TextView tvPreviewTitle;

  public final TextView tvStyleTitle;

  public final TextView tvTextTitle;

  // The column / row arrangement choice and the battery orientation choice.
  public final android.widget.ImageView ivArrangementVertical;

  public final android.widget.ImageView ivArrangementHorizontal;

  public final android.widget.ImageView ivBatteryVertical;

  public final android.widget.ImageView ivBatteryHorizontal;

  protected FragmentDialDesignElementDirectionBinding(Object _bindingComponent, View _root, LinearLayout bottomPanel, Button btnBackground, Button btnColor, Button btnPosition, Button btnPreview, Button btnStyle, Button btnText, LinearLayout hintPanel, LinearLayout previewPanel, LinearLayout rootLayout, RecyclerView rvDialColor, ToolbarCommonBinding titleBar, LinearLayout topPanel, TextView tvBackgroundTitle, TextView tvColorTitle, TextView tvPositionTitle, TextView tvPreviewTitle, TextView tvStyleTitle, TextView tvTextTitle, android.widget.ImageView ivArrangementVertical, android.widget.ImageView ivArrangementHorizontal, android.widget.ImageView ivBatteryVertical, android.widget.ImageView ivBatteryHorizontal) {
    super(_bindingComponent, _root, 1);
    this.bottomPanel = bottomPanel;
    this.btnBackground = btnBackground;
    this.btnColor = btnColor;
    this.btnPosition = btnPosition;
    this.btnPreview = btnPreview;
    this.btnStyle = btnStyle;
    this.btnText = btnText;
    this.hintPanel = hintPanel;
    this.previewPanel = previewPanel;
    this.rootLayout = rootLayout;
    this.rvDialColor = rvDialColor;
    this.titleBar = titleBar;
    this.topPanel = topPanel;
    this.tvBackgroundTitle = tvBackgroundTitle;
    this.tvColorTitle = tvColorTitle;
    this.tvPositionTitle = tvPositionTitle;
    this.tvPreviewTitle = tvPreviewTitle;
    this.tvStyleTitle = tvStyleTitle;
    this.tvTextTitle = tvTextTitle;
    this.ivArrangementVertical = ivArrangementVertical;
    this.ivArrangementHorizontal = ivArrangementHorizontal;
    this.ivBatteryVertical = ivBatteryVertical;
    this.ivBatteryHorizontal = ivBatteryHorizontal;
  }
}
