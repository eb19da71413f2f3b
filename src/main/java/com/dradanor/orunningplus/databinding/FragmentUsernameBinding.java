/*
 * Holds typed references to a themed text button, a text input, an image, the root linear layout
 * and an included progress binding. Each is also kept under a one-letter field pointing at the
 * same object, and the button has a third name, btSkipsaveuser, as well.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class FragmentUsernameBinding extends ViewDataBinding {
  @NonNull
  public final ThemeTextView skipSaveButton;

  @NonNull
  public final EditText usernameEdit;

  @NonNull
  public final ImageView saveUsernameImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final WelcomeProgressBinding welcomeProgress;

  public final ThemeTextView b;

  /**
   * Same object as skipSaveButton and b, so a listener set through any of the three names applies
   * to the one button.
   */
  public final ThemeTextView btSkipsaveuser;

  public final EditText c;

  public final ImageView d;

  public final LinearLayout e;

  public final WelcomeProgressBinding f;

  public FragmentUsernameBinding(Object _bindingComponent, View _root,
      ThemeTextView skipSaveButton, EditText usernameEdit, ImageView saveUsernameImage,
      LinearLayout rootLayout, WelcomeProgressBinding welcomeProgress) {
    // The third argument, 1, reserves one local observer slot in ViewDataBinding, which the Impl
    // class uses for welcomeProgress.
    super(_bindingComponent, _root, 1);
    this.skipSaveButton = skipSaveButton;
    this.usernameEdit = usernameEdit;
    this.saveUsernameImage = saveUsernameImage;
    this.rootLayout = rootLayout;
    this.welcomeProgress = welcomeProgress;
    this.b = skipSaveButton;
    this.btSkipsaveuser = skipSaveButton;
    this.c = usernameEdit;
    this.d = saveUsernameImage;
    this.e = rootLayout;
    this.f = welcomeProgress;
  }
}
