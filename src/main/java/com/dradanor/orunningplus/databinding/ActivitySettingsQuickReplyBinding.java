package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Base binding for layout activity_settings_quick_reply: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivitySettingsQuickReplyBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final ImageView ivSettingsQuickReplyAdd;

  public final LinearLayout llQuickReply;

  public final LinearLayout contentLayout;

  public final LinearLayout layoutBackground;

  public final RecyclerView rvQuickReply;

  public final SwitchButton switchQuickReply;

  public final ThemeTextView tvLabel;

  public final ThemeTextView actionButton;

  public final ThemeTextView tvMaxTip;

  public final ThemeTextView tvSubLabel;

  public final android.view.View replyListLayout;

  protected ActivitySettingsQuickReplyBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbar, ImageView ivSettingsQuickReplyAdd, LinearLayout llQuickReply, LinearLayout contentLayout, RecyclerView rvQuickReply, SwitchButton switchQuickReply, ThemeTextView tvLabel, ThemeTextView tvMaxTip, ThemeTextView tvSubLabel, android.view.View replyListLayout) {
    super(_bindingComponent, _root, 1);
    this.replyListLayout = replyListLayout;
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.ivSettingsQuickReplyAdd = ivSettingsQuickReplyAdd;
    this.llQuickReply = llQuickReply;
    this.contentLayout = contentLayout;
    this.layoutBackground = contentLayout;
    this.rvQuickReply = rvQuickReply;
    this.switchQuickReply = switchQuickReply;
    this.tvLabel = tvLabel;
    this.actionButton = tvLabel;
    this.tvMaxTip = tvMaxTip;
    this.tvSubLabel = tvSubLabel;
  }
}
