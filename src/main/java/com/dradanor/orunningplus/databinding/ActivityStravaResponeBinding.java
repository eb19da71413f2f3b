/*
 * Abstract binding base holding typed references to a layout's button, image, root LinearLayout
 * and TyperTextView, plus its included toolbar binding. The concrete subclass fills these from
 * mapped slots and declares no variables.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityStravaResponeBinding extends ViewDataBinding {

    public final Button button;
    public final ToolbarCommonBinding toolbar;
    public final ImageView responseImage;
    public final LinearLayout container;
    public final com.hanks.htextview.typer.TyperTextView messageText;

  /**
   * Holds the same ToolbarCommonBinding object as toolbar, assigned last in the constructor, so
   * either name reaches one child binding.
   */
  public final ToolbarCommonBinding includeToolbar;

    public ActivityStravaResponeBinding(Object _bindingComponent, View _root
        , Button button, ToolbarCommonBinding toolbar, ImageView responseImage, LinearLayout container
        , com.hanks.htextview.typer.TyperTextView messageText
    ) {
        // one observed local field: the included toolbar
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.toolbar = toolbar;
        this.responseImage = responseImage;
        this.container = container;
        this.messageText = messageText;
    this.includeToolbar = toolbar;
    }
}
