package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Binding for the welcome progress view with an image and three labels.
 */
public abstract class WelcomeProgressBinding extends ViewDataBinding {

  public final ImageView ivProgress;

  public final ThemeTextView deviceText;

  public final ThemeTextView goalsText;

  public final ThemeTextView personalText;

  // The welcome pages name the same views by letter: b the step image, c the device label,
  // d the goals label, e the personal label.
  public final ImageView b;

  public final ThemeTextView c;

  public final ThemeTextView d;

  public final ThemeTextView e;

  // The goal pages name them by their place around the goals step: imgTrack the step image,
  // tvTrackPassed the personal label, tvTrackNow the goals label, tvTrackNext the device label;
  // the calorie, distance and connect pages by their order: tvTotal personal, tvIndex goals,
  // tvbarContent device.
  public final ImageView imgTrack;

  public final ThemeTextView tvTrackPassed;

  public final ThemeTextView tvTrackNow;

  public final ThemeTextView tvTrackNext;

  public final ThemeTextView tvTotal;

  public final ThemeTextView tvIndex;

  public final ThemeTextView tvbarContent;

  /**
   * Argument order must match the Impl constructor's index-based casts.
   */
  public WelcomeProgressBinding(Object _bindingComponent, View _root,
      ImageView ivProgress, ThemeTextView deviceText, ThemeTextView goalsText,
      ThemeTextView personalText) {
    super(_bindingComponent, _root, 0);
    this.ivProgress = ivProgress;
    this.deviceText = deviceText;
    this.goalsText = goalsText;
    this.personalText = personalText;
    this.b = ivProgress;
    this.c = deviceText;
    this.d = goalsText;
    this.e = personalText;
    this.imgTrack = ivProgress;
    this.tvTrackPassed = personalText;
    this.tvTrackNow = goalsText;
    this.tvTrackNext = deviceText;
    this.tvTotal = personalText;
    this.tvIndex = goalsText;
    this.tvbarContent = deviceText;
  }
}
