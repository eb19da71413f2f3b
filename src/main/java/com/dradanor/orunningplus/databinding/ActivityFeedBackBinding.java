/*
 * Holds typed references to the views of a feedback form, which an implementation class fills from
 * a slot array. The constructor stores each view it is given and also fills four alias fields.
 * includeToolbar, llRoot, tvFeedbackDeviceType and tvFeedbackGratitude refer to the same objects
 * as toolbarCommon, llBrand, tvFeedbackDevicetype and tvFeedFeedbackGratitude. etDescription and
 * etFirmware come from their own trailing arguments.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cdSubmit;
    public final android.widget.EditText etBrand;
    public final android.widget.EditText etMessage;
    public final android.widget.EditText etModel;
    /**
     * This is the included toolbar binding, and includeToolbar refers to the same object.
     */
    public final com.dradanor.orunningplus.databinding.ToolbarCommonBinding toolbarCommon;
    public final android.widget.ImageView ivAddPic;
    public final android.widget.LinearLayout llBrands;
    /**
     * ActivityFeedBackBindingImpl passes slot 0, the root view, for this parameter, which is why
     * llRoot is set from it.
     */
    public final android.widget.LinearLayout llBrand;
    public final android.widget.LinearLayout llMessage;
    public final android.widget.LinearLayout llModels;
    public final androidx.recyclerview.widget.RecyclerView rvImages;
    public final com.dradanor.orunningplus.view.them.ThemeTextView ttvText;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvBrand;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvFeedFeedbackGratitude;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvFeedScore;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvFeedSubmit;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvFeedbackDevicetype;

  /**
   * Alias of toolbarCommon.
   */
  public final com.dradanor.orunningplus.databinding.ToolbarCommonBinding includeToolbar;

  /**
   * Alias of llBrand, so it holds whatever view the caller passed as llBrand.
   */
  public final android.widget.LinearLayout llRoot;

  /**
   * Alias of tvFeedbackDevicetype; the two names differ only in the case of "type".
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvFeedbackDeviceType;

  /**
   * Alias of tvFeedFeedbackGratitude.
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvFeedbackGratitude;

  /**
   * Set only from the second-to-last constructor argument; ActivityFeedBackBindingImpl passes slot
   * 20.
   */
  public final android.widget.EditText etDescription;

  /**
   * Set only from the last constructor argument; ActivityFeedBackBindingImpl passes slot 21.
   */
  public final android.widget.EditText etFirmware;

    public ActivityFeedBackBinding(Object _bindingComponent, View _root
        , androidx.cardview.widget.CardView cdSubmit
        , android.widget.EditText etBrand
        , android.widget.EditText etMessage
        , android.widget.EditText etModel
        , com.dradanor.orunningplus.databinding.ToolbarCommonBinding toolbarCommon
        , android.widget.ImageView ivAddPic
        , android.widget.LinearLayout llBrands
        , android.widget.LinearLayout llBrand
        , android.widget.LinearLayout llMessage
        , android.widget.LinearLayout llModels
        , androidx.recyclerview.widget.RecyclerView rvImages
        , com.dradanor.orunningplus.view.them.ThemeTextView ttvText
        , com.dradanor.orunningplus.view.them.ThemeTextView tvBrand
        , com.dradanor.orunningplus.view.them.ThemeTextView tvFeedFeedbackGratitude
        , com.dradanor.orunningplus.view.them.ThemeTextView tvFeedScore
        , com.dradanor.orunningplus.view.them.ThemeTextView tvFeedSubmit
        , com.dradanor.orunningplus.view.them.ThemeTextView tvFeedbackDevicetype
        , android.widget.EditText etDescription, android.widget.EditText etFirmware) {
        // Passes 1 as the number of observed local fields. The toolbar binding uses local id 0 in
        // ActivityFeedBackBindingImpl.
        super(_bindingComponent, _root, 1);
    this.etDescription = etDescription;
    this.etFirmware = etFirmware;
        this.cdSubmit = cdSubmit;
        this.etBrand = etBrand;
        this.etMessage = etMessage;
        this.etModel = etModel;
        this.toolbarCommon = toolbarCommon;
        this.ivAddPic = ivAddPic;
        this.llBrands = llBrands;
        this.llBrand = llBrand;
        this.llMessage = llMessage;
        this.llModels = llModels;
        this.rvImages = rvImages;
        this.ttvText = ttvText;
        this.tvBrand = tvBrand;
        this.tvFeedFeedbackGratitude = tvFeedFeedbackGratitude;
        this.tvFeedScore = tvFeedScore;
        this.tvFeedSubmit = tvFeedSubmit;
        this.tvFeedbackDevicetype = tvFeedbackDevicetype;
    // The aliases copy references, so both names act on the same view or binding object.
    this.includeToolbar = toolbarCommon;
    this.llRoot = llBrand;
    this.tvFeedbackDeviceType = tvFeedbackDevicetype;
    this.tvFeedbackGratitude = tvFeedFeedbackGratitude;
    }
}
