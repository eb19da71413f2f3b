/*
 * Holds the share screen's views as public fields, each set once in the constructor. Each view
 * argument is stored under its layout-derived name and again under a second, descriptive name that
 * refers to the same object, so code may use either name. The exception is noGpsLayout, which is
 * looked up by id on the root instead of being passed in.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivitySportShareBinding extends ViewDataBinding {
    public final CircleImageView civMap;
    public final CircleImageView civPic;
    public final ToolbarTextviewBinding toolbar;
    public final ImageView ivImageView;
    public final ImageView ivSportIcon;
    public final LinearLayout mapLayoutTwo;
    public final LinearLayout layoutMap;
    public final LinearLayout layoutPic;
    public final LinearLayout llShareType;
    public final RelativeLayout rlShareContent;
    /** The share card that is saved or shared as an image (the same view). */
    public final RelativeLayout llShareContent;
    public final LinearLayout rootLayout;
    public final FrameLayout rlMap;
    public final RelativeLayout rlSpeedLine2;
    public final RecyclerView rvSportData;
    public final CircleImageView sportUserImage;
    public final ThemeTextView tvDate;
    public final ThemeTextView tvUserName;

  /**
   * This field and the ones below alias the constructor's views under other names; for example,
   * dateText is the tvDate view.
   */
  public final ThemeTextView dateText;

  public final ToolbarTextviewBinding includeToolbar;

  public final FrameLayout mapFrame;

  public final CircleImageView mapImage;

  /** The picture shown when a photo is the share background. */
  public final ImageView imageView;

  public final LinearLayout mapLayout;

  public final LinearLayout moreLayout;

  public final LinearLayout noGpsLayout;

  public final CircleImageView picImage;

  public final LinearLayout picLayout;

  public final LinearLayout saveLayout;

  public final RelativeLayout speedLine2Layout;

  public final RecyclerView sportDataList;

  public final ImageView sportIcon;

  public final CircleImageView userAvatar;

  public final ThemeTextView userNameText;

    public ActivitySportShareBinding(Object _bindingComponent, View _root, CircleImageView civMap, CircleImageView civPic, ToolbarTextviewBinding toolbar, ImageView ivImageView, ImageView ivSportIcon, LinearLayout mapLayoutTwo, LinearLayout layoutMap, LinearLayout layoutPic, LinearLayout llShareType, RelativeLayout rlShareContent, LinearLayout rootLayout, FrameLayout rlMap, RelativeLayout rlSpeedLine2, RecyclerView rvSportData, CircleImageView sportUserImage, ThemeTextView tvDate, ThemeTextView tvUserName) {
        // The 1 tells the base class to track one observed local field, the included toolbar
        // binding.
        super(_bindingComponent, _root, 1);
        this.civMap = civMap;
        this.civPic = civPic;
        this.toolbar = toolbar;
        this.ivImageView = ivImageView;
        this.ivSportIcon = ivSportIcon;
        this.mapLayoutTwo = mapLayoutTwo;
        this.layoutMap = layoutMap;
        this.layoutPic = layoutPic;
        this.llShareType = llShareType;
        this.rlShareContent = rlShareContent;
        this.llShareContent = rlShareContent;
        this.rootLayout = rootLayout;
        this.rlMap = rlMap;
        this.rlSpeedLine2 = rlSpeedLine2;
        this.rvSportData = rvSportData;
        this.sportUserImage = sportUserImage;
        this.tvDate = tvDate;
        this.tvUserName = tvUserName;
    this.dateText = tvDate;
    this.includeToolbar = toolbar;
    this.mapFrame = rlMap;
    this.mapImage = civMap;
    this.imageView = ivImageView;
    // mapLayout is the mapLayoutTwo view, which the impl fills from ll_map.
    this.mapLayout = mapLayoutTwo;
    // moreLayout takes layoutMap, which the impl fills from the ll_more view.
    this.moreLayout = layoutMap;
    // This view is found on the root rather than passed in, so it is null when the inflated layout
    // has no view with that id, and code that uses it needs a null check.
    this.noGpsLayout = _root.findViewById(com.dradanor.orunningplus.R.id.no_gps_layout);
    this.picImage = civPic;
    this.picLayout = layoutPic;
    // saveLayout takes llShareType, which the impl fills from the ll_save view.
    this.saveLayout = llShareType;
    this.speedLine2Layout = rlSpeedLine2;
    this.sportDataList = rvSportData;
    this.sportIcon = ivSportIcon;
    this.userAvatar = sportUserImage;
    this.userNameText = tvUserName;
    }
}
