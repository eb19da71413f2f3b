package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Base for the common toolbar; fields are assigned once and never change.
 */
public abstract class ToolbarCommonBinding extends ViewDataBinding {
  public final ImageView ivBack;
  public final ImageView ivRight;
  public final LinearLayout layoutContainer;
  public final ToolbarTextView toolbarAppName;
  public final ToolbarTextView toolbarTitle;

  public final ToolbarTextView btnReportCancel;

  public final ToolbarTextView btnReportProblem;

  public final LinearLayout llReportProblem;

  public final LinearLayout webContainer;

  // The names other screens read the title, back icon and bar background by.
  public final ToolbarTextView tvTitle;

  public final ToolbarTextView tvToolbarTitle;

  public final ImageView ibBack;

  public final ImageView ivLift;

  public final LinearLayout clRoot;

  public final LinearLayout toolbarLayout;

  public final LinearLayout toolbarBackground;

  public final LinearLayout viewToolbarBg;

  public final LinearLayout toolbarBg;

  public final LinearLayout titleBarLayout;

  public final LinearLayout viewBttom;

  public final LinearLayout titleBg;

  public final ImageView backIv;

  public final ImageView ivLeft;

  // The watch-face container names them titleLayout, titleText and backIcon.
  public final LinearLayout titleLayout;

  public final ToolbarTextView titleText;

  public final ImageView backIcon;

  // The settings page names them toolbar, tvtripTitle and ivRightAction.
  public final LinearLayout toolbar;

  public final ToolbarTextView tvtripTitle;

  public final ImageView ivRightAction;

  public final ImageView backButton;

  // The ECG page names the right icon ivIcon and the bar titleBar.
  public final ImageView ivIcon;

  public final LinearLayout titleBar;

  public final ImageView b;

  public final ImageView c;

  public final LinearLayout d;

  public final ToolbarTextView e;

  public final ToolbarTextView f;

  /**
   * Parameter order defines which data slot the subclass must pass for each view.
   */
  // Aliases under the names the detail screens read (same views).
  public final LinearLayout mainLay;

  // The toolbar background and its end icon, under the names the device connection screen reads.
  public final LinearLayout llBg;

  public final ImageView ivEnd;

  public final ImageView toolbarBack;
  public ToolbarCommonBinding(Object _bindingComponent, View _root, ImageView ivBack, ImageView ivRight, LinearLayout layoutContainer, ToolbarTextView toolbarAppName, ToolbarTextView toolbarTitle) {
    // Zero observable fields, so no listener slots are allocated.
    super(_bindingComponent, _root,0 );
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.layoutContainer = layoutContainer;
    this.toolbarAppName = toolbarAppName;
    this.toolbarTitle = toolbarTitle;
    this.btnReportCancel = toolbarTitle;
    this.btnReportProblem = toolbarAppName;
    this.llReportProblem = layoutContainer;
    this.webContainer = layoutContainer;
    this.tvTitle = toolbarTitle;
    this.tvToolbarTitle = toolbarTitle;
    this.ibBack = ivBack;
    this.ivLift = ivBack;
    this.clRoot = layoutContainer;
    this.toolbarLayout = layoutContainer;
    this.toolbarBackground = layoutContainer;
    this.viewToolbarBg = layoutContainer;
    this.toolbarBg = layoutContainer;
    this.titleBarLayout = layoutContainer;
    this.viewBttom = layoutContainer;
    this.titleBg = layoutContainer;
    this.backIv = ivBack;
    this.ivLeft = ivBack;
    this.titleLayout = layoutContainer;
    this.titleText = toolbarTitle;
    this.backIcon = ivBack;
    this.toolbar = layoutContainer;
    this.tvtripTitle = toolbarTitle;
    this.ivRightAction = ivRight;
    this.llBg = layoutContainer;
    this.ivEnd = ivRight;
    this.backButton = ivBack;
    this.ivIcon = ivRight;
    this.titleBar = layoutContainer;

    this.b = ivBack;
    this.c = ivRight;
    this.d = layoutContainer;
    this.e = toolbarAppName;
    this.f = toolbarTitle;
    this.mainLay = layoutContainer;
    this.toolbarBack = ivBack;
  }
}
