/*
 * Declares the views and the four bound variables of the automatic data-sharing screen, leaving
 * the setters to a concrete subclass. The plain getters read the m-fields directly. Two extra
 * Boolean accessor pairs are aliases: the healthConnected pair reads and writes the wifiOnly
 * variable, and the googleFitConnected pair reads and writes the autoUpload variable. Each alias
 * write goes through the abstract setter.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public abstract class ActivityAutomaticDataSharingBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbar;

  public final RelativeLayout itemFirst;

  public final RelativeLayout itemSecond;

  public final RelativeLayout itemThird;

  public final RelativeLayout itemFourth;

  public final SwitchButton autoUploadSwitch;

  public final ThemeTextView labelFirst;

  public final ThemeTextView labelSecond;

  public final ThemeTextView labelThird;

  public final ThemeTextView labelFourth;

  public final ThemeTextView labelFifth;

  public final ThemeTextView labelSixth;

  public final ThemeTextView labelSeventh;

  public final ThemeTextView labelEighth;

  /**
   * Defaults to 0 until setSyncType runs. The three Boolean variables stay null until they are
   * set, so callers that unbox them must handle null.
   */
  public int mSyncType;

  public Boolean mAutoUpload;

  public Boolean mWifiOnly;

  public Boolean mNotify;

  public ActivityAutomaticDataSharingBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding toolbar, RelativeLayout itemFirst,
      RelativeLayout itemSecond, RelativeLayout itemThird, RelativeLayout itemFourth,
      SwitchButton autoUploadSwitch, ThemeTextView labelFirst, ThemeTextView labelSecond,
      ThemeTextView labelThird, ThemeTextView labelFourth, ThemeTextView labelFifth,
      ThemeTextView labelSixth, ThemeTextView labelSeventh, ThemeTextView labelEighth) {
    // Reserves one observable local field slot in the parent ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.itemFourth = itemFourth;
    this.autoUploadSwitch = autoUploadSwitch;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.labelSeventh = labelSeventh;
    this.labelEighth = labelEighth;
  }

  public abstract void setSyncType(int syncType);

  public abstract void setAutoUpload(Boolean autoUpload);

  public abstract void setWifiOnly(Boolean wifiOnly);

  public abstract void setNotify(Boolean notify);

  public int getSyncType() {
    return mSyncType;
  }

  public Boolean getNotify() {
    return mNotify;
  }

  public Boolean getAutoUpload() {
    return mAutoUpload;
  }

  public Boolean getWifiOnly() {
    return mWifiOnly;
  }

  /**
   * The Health Connect status that the screen sets; it is shown by the status text of the health
   * row (the wifiOnly variable of the binding class).
   */
  public Boolean getHealthConnected() {
    // Returns the same field as getWifiOnly, so both names always agree.
    return mWifiOnly;
  }

  public void setHealthConnected(Boolean healthConnected) {
    // Goes through setWifiOnly instead of assigning mWifiOnly, so whatever the subclass setter
    // does on a change also runs for this name.
    setWifiOnly(healthConnected);
  }

  /**
   * The Google Fit status that the screen sets; it is shown by the status text of the Google Fit
   * row (the autoUpload variable of the binding class).
   */
  public Boolean getGoogleFitConnected() {
    return mAutoUpload;
  }

  public void setGoogleFitConnected(Boolean googleFitConnected) {
    // Works like the alias above: the value becomes the autoUpload variable, which both
    // getAutoUpload and getGoogleFitConnected read back.
    setAutoUpload(googleFitConnected);
  }
}
