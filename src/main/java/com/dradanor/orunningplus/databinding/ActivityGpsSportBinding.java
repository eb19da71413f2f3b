package com.dradanor.orunningplus.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_gps_sport: the views its screens read, under the names they read them by.
 */
public abstract class ActivityGpsSportBinding extends ViewDataBinding {
  public final ViewSportEditBinding includeSportData;

  public final ViewSportDetailBinding includeSportDetail;

  public final ViewSportMapBinding includeSportMap;

  public final ViewSportEditBinding includeSportSelect;


  /** The data panel (view_sport_edit) and the map panel under the names the sport callbacks read. */
  public final ViewSportEditBinding layoutSportData;

  public final ViewSportEditBinding layoutSportInfo;

  public final ViewSportEditBinding infoBinding;

  public final ViewSportMapBinding mapBinding;

  /** The map panel under the names the GPS screens' click listeners read. */
  public final ViewSportMapBinding layoutMap;

  public final ViewSportMapBinding mapLayout;

  /** The data panel under the name GpsSportActivity's callbacks read. */
  public final ViewSportEditBinding sportDataLayout;

  /** The start countdown (view_sport_count_down). */
  public final ViewSportCountDownBinding layoutCountdown;

  public final ViewSportCountDownBinding countdownLayout;

  /** The locked panel lives in the detail panel (rl_locked). */
  public final ViewSportDetailBinding layoutLock;

  public final ViewSportDetailBinding lockLayout;
  protected ActivityGpsSportBinding(Object _bindingComponent, View _root, ViewSportEditBinding includeSportData, ViewSportDetailBinding includeSportDetail, ViewSportMapBinding includeSportMap, ViewSportEditBinding includeSportSelect, ViewSportCountDownBinding layoutCountdown) {
    super(_bindingComponent, _root, 1);
    this.includeSportData = includeSportData;
    this.includeSportDetail = includeSportDetail;
    this.includeSportMap = includeSportMap;
    this.includeSportSelect = includeSportSelect;
    this.layoutSportData = includeSportData;
    this.layoutSportInfo = includeSportData;
    this.infoBinding = includeSportData;
    this.mapBinding = includeSportMap;
    this.layoutMap = includeSportMap;
    this.mapLayout = includeSportMap;
    this.sportDataLayout = includeSportData;
    this.layoutCountdown = layoutCountdown;
    this.countdownLayout = layoutCountdown;
    this.layoutLock = includeSportDetail;
    this.lockLayout = includeSportDetail;
  }
}
