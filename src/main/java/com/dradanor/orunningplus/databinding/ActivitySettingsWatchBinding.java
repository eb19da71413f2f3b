/*
 * Declares the typed view fields of the watch settings screen, each stored once from a constructor
 * argument. After that, a second set of fields is pointed at the same objects: includeToolbar,
 * ivIconSettingsUpdate, rlSettingItem19, tvIcDisplay10 and tvIcDisplay14 to tvIcDisplay31. Code
 * written against either set of names therefore reaches the same views. The parent ViewDataBinding
 * is told to track one observed local field, which the subclass uses for the included toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public abstract class ActivitySettingsWatchBinding extends ViewDataBinding {
    /**
     * Card that the subclass fills from the slot mapped to the cv_activity_watch id.
     */
    @NonNull
    public final CardView cvActivityWatch;
    /**
     * A child binding for the included toolbar layout, not a view. includeToolbar holds the same
     * reference.
     */
    @NonNull
    public final com.dradanor.orunningplus.databinding.ToolbarCommonBinding toolbarCommon;
    /**
     * The same ImageView is also reachable as ivIconSettingsUpdate.
     */
    @NonNull
    public final ImageView ivIconIcSettingsUpdate;
    @NonNull
    public final RelativeLayout llContact;
    @NonNull
    public final RelativeLayout llSettingsAgps;
    @NonNull
    public final RelativeLayout llWatchOrientation;
    @NonNull
    public final RelativeLayout rlContactIce;
    /**
     * The numbered row fields rlSettingItem1 to rlSettingItem18 are declared in no numeric order.
     * The constructor pairs values by parameter name, so reordering these declarations changes
     * nothing, but reordering the parameters would.
     */
    @NonNull
    public final RelativeLayout rlSettingItem3;
    @NonNull
    public final RelativeLayout rlSettingItem4;
    @NonNull
    public final RelativeLayout rlSettingItem14;
    @NonNull
    public final RelativeLayout rlSettingItem15;
    @NonNull
    public final RelativeLayout rlSettingItem10;
    @NonNull
    public final RelativeLayout rlSettingItem2;
    @NonNull
    public final RelativeLayout rlSettingItem18;
    @NonNull
    public final RelativeLayout rlSettingItem7;
    @NonNull
    public final RelativeLayout rlSettingItem1;
    @NonNull
    public final RelativeLayout rlSettingItem13;
    @NonNull
    public final RelativeLayout rlSettingItem9;
    @NonNull
    public final RelativeLayout rlSettingItem6;
    @NonNull
    public final RelativeLayout rlSettingItem17;
    @NonNull
    public final RelativeLayout rlSettingItem12;
    @NonNull
    public final RelativeLayout rlSettingItem8;
    @NonNull
    public final RelativeLayout rlSettingItem16;
    @NonNull
    public final RelativeLayout rlSettingItem5;
    @NonNull
    public final RelativeLayout rlSettingItem11;
    /**
     * Layout root. rlSettingItem19 is assigned this same object.
     */
    @NonNull
    public final RelativeLayout rlRoot;
    /**
     * The only switch field on this screen.
     */
    @NonNull
    public final SwitchButton sbIcHour;
    @NonNull
    public final ThemeTextView tvDisconn;
    /**
     * Not the same view as tvIcDisplay12 below. This one is aliased as tvIcDisplay10.
     */
    @NonNull
    public final ThemeTextView tvDisplay12;
    /**
     * tvIcDisplay11, tvIcDisplay12 and tvIcDisplay13 are distinct views of their own.
     * tvIcDisplay10 and tvIcDisplay14 to tvIcDisplay31 only alias other fields.
     */
    @NonNull
    public final ThemeTextView tvIcDisplay11;
    @NonNull
    public final ThemeTextView tvIcDisplay12;
    @NonNull
    public final ThemeTextView tvIcDisplay13;
    /**
     * tvName and the name fields after it each get a tvIcDisplay alias in declaration order,
     * starting at 14.
     */
    @NonNull
    public final ThemeTextView tvName;
    @NonNull
    public final ThemeTextView tvName1;
    @NonNull
    public final ThemeTextView tvName2;
    @NonNull
    public final ThemeTextView tvName3;
    @NonNull
    public final ThemeTextView tvNameDeviceInfomation;
    @NonNull
    public final ThemeTextView tvNameIcHourFormart;
    @NonNull
    public final ThemeTextView tvNameIcNewTypeSettingReminder;
    @NonNull
    public final ThemeTextView tvNameIcSettingsBusinessCard;
    @NonNull
    public final ThemeTextView tvNameIcSettingsCamera;
    @NonNull
    public final ThemeTextView tvNameIcSettingsDisturb;
    @NonNull
    public final ThemeTextView tvNameIcSettingsFind;
    @NonNull
    public final ThemeTextView tvNameIcSettingsFirmware;
    @NonNull
    public final ThemeTextView tvNameIcSettingsOfflineMaps;
    @NonNull
    public final ThemeTextView tvNameIcSettingsPointer;
    @NonNull
    public final ThemeTextView tvNameIcSettingsSportPush;
    @NonNull
    public final ThemeTextView tvNameIcSettingsWakeUp;
    @NonNull
    public final ThemeTextView tvNameQulckReply;
    @NonNull
    public final ThemeTextView tvNameWorldClock;

  public final ToolbarCommonBinding includeToolbar;

  /**
   * Holds the same ImageView as ivIconIcSettingsUpdate.
   */
  public final ImageView ivIconSettingsUpdate;

  /**
   * Not a nineteenth row: the constructor assigns it rlRoot.
   */
  public final RelativeLayout rlSettingItem19;

  /**
   * Each of tvIcDisplay10 and tvIcDisplay14 to tvIcDisplay31 is set only in the constructor, from
   * one name field. For example, tvIcDisplay14 is tvName and tvIcDisplay31 is tvNameWorldClock.
   * Numbers 11 to 13 are skipped in this run because those names are real fields above.
   */
  public final ThemeTextView tvIcDisplay10;

  public final ThemeTextView tvIcDisplay14;

  public final ThemeTextView tvIcDisplay15;

  public final ThemeTextView tvIcDisplay16;

  public final ThemeTextView tvIcDisplay17;

  public final ThemeTextView tvIcDisplay18;

  public final ThemeTextView tvIcDisplay19;

  public final ThemeTextView tvIcDisplay20;

  public final ThemeTextView tvIcDisplay21;

  public final ThemeTextView tvIcDisplay22;

  public final ThemeTextView tvIcDisplay23;

  public final ThemeTextView tvIcDisplay24;

  public final ThemeTextView tvIcDisplay25;

  public final ThemeTextView tvIcDisplay26;

  public final ThemeTextView tvIcDisplay27;

  public final ThemeTextView tvIcDisplay28;

  public final ThemeTextView tvIcDisplay29;

  public final ThemeTextView tvIcDisplay30;

  public final ThemeTextView tvIcDisplay31;

    /**
     * Parameters are purely positional, and many are of the same type. If two adjacent
     * RelativeLayout or ThemeTextView arguments were swapped, here or in the caller, views would
     * land in the wrong fields with no error.
     */
    public ActivitySettingsWatchBinding(Object _bindingComponent, View _root
            , CardView cvActivityWatch
            , ToolbarCommonBinding toolbarCommon
            , ImageView ivIconIcSettingsUpdate
            , RelativeLayout llContact
            , RelativeLayout llSettingsAgps
            , RelativeLayout llWatchOrientation
            , RelativeLayout rlContactIce
            , RelativeLayout rlSettingItem3
            , RelativeLayout rlSettingItem4
            , RelativeLayout rlSettingItem14
            , RelativeLayout rlSettingItem15
            , RelativeLayout rlSettingItem10
            , RelativeLayout rlSettingItem2
            , RelativeLayout rlSettingItem18
            , RelativeLayout rlSettingItem7
            , RelativeLayout rlSettingItem1
            , RelativeLayout rlSettingItem13
            , RelativeLayout rlSettingItem9
            , RelativeLayout rlSettingItem6
            , RelativeLayout rlSettingItem17
            , RelativeLayout rlSettingItem12
            , RelativeLayout rlSettingItem8
            , RelativeLayout rlSettingItem16
            , RelativeLayout rlSettingItem5
            , RelativeLayout rlSettingItem11
            , RelativeLayout rlRoot
            , SwitchButton sbIcHour
            , ThemeTextView tvDisconn
            , ThemeTextView tvDisplay12
            , ThemeTextView tvIcDisplay11
            , ThemeTextView tvIcDisplay12
            , ThemeTextView tvIcDisplay13
            , ThemeTextView tvName
            , ThemeTextView tvName1
            , ThemeTextView tvName2
            , ThemeTextView tvName3
            , ThemeTextView tvNameDeviceInfomation
            , ThemeTextView tvNameIcHourFormart
            , ThemeTextView tvNameIcNewTypeSettingReminder
            , ThemeTextView tvNameIcSettingsBusinessCard
            , ThemeTextView tvNameIcSettingsCamera
            , ThemeTextView tvNameIcSettingsDisturb
            , ThemeTextView tvNameIcSettingsFind
            , ThemeTextView tvNameIcSettingsFirmware
            , ThemeTextView tvNameIcSettingsOfflineMaps
            , ThemeTextView tvNameIcSettingsPointer
            , ThemeTextView tvNameIcSettingsSportPush
            , ThemeTextView tvNameIcSettingsWakeUp
            , ThemeTextView tvNameQulckReply
            , ThemeTextView tvNameWorldClock
    ) {
        // The 1 reserves a single observed local field. The subclass's onFieldChange treats local
        // id 0 as the toolbar.
        super(_bindingComponent, _root, 1);
        this.cvActivityWatch = cvActivityWatch;
        this.toolbarCommon = toolbarCommon;
        this.ivIconIcSettingsUpdate = ivIconIcSettingsUpdate;
        this.llContact = llContact;
        this.llSettingsAgps = llSettingsAgps;
        this.llWatchOrientation = llWatchOrientation;
        this.rlContactIce = rlContactIce;
        this.rlSettingItem3 = rlSettingItem3;
        this.rlSettingItem4 = rlSettingItem4;
        this.rlSettingItem14 = rlSettingItem14;
        this.rlSettingItem15 = rlSettingItem15;
        this.rlSettingItem10 = rlSettingItem10;
        this.rlSettingItem2 = rlSettingItem2;
        this.rlSettingItem18 = rlSettingItem18;
        this.rlSettingItem7 = rlSettingItem7;
        this.rlSettingItem1 = rlSettingItem1;
        this.rlSettingItem13 = rlSettingItem13;
        this.rlSettingItem9 = rlSettingItem9;
        this.rlSettingItem6 = rlSettingItem6;
        this.rlSettingItem17 = rlSettingItem17;
        this.rlSettingItem12 = rlSettingItem12;
        this.rlSettingItem8 = rlSettingItem8;
        this.rlSettingItem16 = rlSettingItem16;
        this.rlSettingItem5 = rlSettingItem5;
        this.rlSettingItem11 = rlSettingItem11;
        this.rlRoot = rlRoot;
        this.sbIcHour = sbIcHour;
        this.tvDisconn = tvDisconn;
        this.tvDisplay12 = tvDisplay12;
        this.tvIcDisplay11 = tvIcDisplay11;
        this.tvIcDisplay12 = tvIcDisplay12;
        this.tvIcDisplay13 = tvIcDisplay13;
        this.tvName = tvName;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvNameDeviceInfomation = tvNameDeviceInfomation;
        this.tvNameIcHourFormart = tvNameIcHourFormart;
        this.tvNameIcNewTypeSettingReminder = tvNameIcNewTypeSettingReminder;
        this.tvNameIcSettingsBusinessCard = tvNameIcSettingsBusinessCard;
        this.tvNameIcSettingsCamera = tvNameIcSettingsCamera;
        this.tvNameIcSettingsDisturb = tvNameIcSettingsDisturb;
        this.tvNameIcSettingsFind = tvNameIcSettingsFind;
        this.tvNameIcSettingsFirmware = tvNameIcSettingsFirmware;
        this.tvNameIcSettingsOfflineMaps = tvNameIcSettingsOfflineMaps;
        this.tvNameIcSettingsPointer = tvNameIcSettingsPointer;
        this.tvNameIcSettingsSportPush = tvNameIcSettingsSportPush;
        this.tvNameIcSettingsWakeUp = tvNameIcSettingsWakeUp;
        this.tvNameQulckReply = tvNameQulckReply;
        this.tvNameWorldClock = tvNameWorldClock;
    // Aliases are assigned from the same parameters as the primary fields. Since all of them are
    // final, each alias and its primary field stay the same object for the binding's lifetime.
    this.includeToolbar = toolbarCommon;
    this.ivIconSettingsUpdate = ivIconIcSettingsUpdate;
    // The screen's background behind the rows.
    this.rlSettingItem19 = rlRoot;
    // The names the screen colours the row labels by, one label each.
    this.tvIcDisplay10 = tvDisplay12;
    // Pairing follows the parameter list: tvName to 14, tvName1 to 15, tvName2 to 16, tvName3 to
    // 17, and so on up to tvNameWorldClock to 31.
    this.tvIcDisplay14 = tvName;
    this.tvIcDisplay15 = tvName1;
    this.tvIcDisplay16 = tvName2;
    this.tvIcDisplay17 = tvName3;
    this.tvIcDisplay18 = tvNameDeviceInfomation;
    this.tvIcDisplay19 = tvNameIcHourFormart;
    this.tvIcDisplay20 = tvNameIcNewTypeSettingReminder;
    this.tvIcDisplay21 = tvNameIcSettingsBusinessCard;
    this.tvIcDisplay22 = tvNameIcSettingsCamera;
    this.tvIcDisplay23 = tvNameIcSettingsDisturb;
    this.tvIcDisplay24 = tvNameIcSettingsFind;
    this.tvIcDisplay25 = tvNameIcSettingsFirmware;
    this.tvIcDisplay26 = tvNameIcSettingsOfflineMaps;
    this.tvIcDisplay27 = tvNameIcSettingsPointer;
    this.tvIcDisplay28 = tvNameIcSettingsSportPush;
    this.tvIcDisplay29 = tvNameIcSettingsWakeUp;
    this.tvIcDisplay30 = tvNameQulckReply;
    this.tvIcDisplay31 = tvNameWorldClock;
    }
}
