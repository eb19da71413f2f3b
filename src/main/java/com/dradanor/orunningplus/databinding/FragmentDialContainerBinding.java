package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout fragment_dial_container: the views its screens read, under the names they read them by.
 */
public abstract class FragmentDialContainerBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ImageView avatarImage;

  public final LinearLayout dialContainer;

  public final View kidsHeader;

  public final View placeholderView;

  public final ImageView presetAvatar;

  public final LinearLayout rootLayout;

  public final ToolbarCommonBinding titleBar;

  protected FragmentDialContainerBinding(Object _bindingComponent, View _root, Button actionButton, ImageView avatarImage, LinearLayout dialContainer, View kidsHeader, View placeholderView, ImageView presetAvatar, LinearLayout rootLayout, ToolbarCommonBinding titleBar) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.dialContainer = dialContainer;
    this.kidsHeader = kidsHeader;
    this.placeholderView = placeholderView;
    this.presetAvatar = presetAvatar;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
  }
}
