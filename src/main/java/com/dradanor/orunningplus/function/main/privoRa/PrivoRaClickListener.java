/*
 * Routes every click on the reminder-editing screen through one listener class, choosing the
 * action by an integer code fixed at construction. Codes 0 and 1 open bottom popups for the
 * reminder type and the repeat days, and while building them, wire each popup's rows and buttons
 * to new instances with codes 5 to 22. Those instances change state shared through the activity
 * and its presenter: repeatMode, the seven repeatFlag booleans, the check box fields, and the
 * presenter's day digits and hour. Code 2 opens an hour and minute picker, code 3 builds a
 * RemindModel from that shared state and hands it to the current watch manager, and code 4 leaves
 * without saving. The popup codes rely on code 0 or 1 having first stored that popup's check boxes
 * on the activity.
 */
package com.dradanor.orunningplus.function.main.privoRa;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbelia.bluetooth.pkt.FunDo.b0_2;
import com.dradanor.db.model.RemindModel;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.base.WatchDeviceService;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.manager.UserDeviceRepository;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.DateUtilsHolder;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.w_2;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import app.privora.AddPrivoRaPresenter;
import app.privora.PrivoRaAddView;

import kotlin.Lazy;
import kotlin.Pair;

import app.resources.StringResources;

/**
 * Holds no state beyond its code and the activity, so a fresh instance is made for each view it
 * serves, and every edit lands on the shared activity and presenter.
 */
public final class PrivoRaClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 type popup, 1 repeat popup, 2 time picker, 3 save, 4 leave,
     * 5 and 6 confirm and cancel the type popup, 7 to 12 pick type 1 to 6, 13 and 14 confirm and
     * cancel the repeat popup, 15 once, 16 to 21 Sunday to Friday; 22 and any other value fall to
     * the Saturday toggle.
     */
    public final int clickType;
    /**
     * Screen whose fields, presenter and popupWindow every branch reads and writes.
     */
    public final AddPrivoRaActivity activity;

    /**
     * No check is made on clickType, so an unknown code still reaches onClick and ends in the
     * Saturday toggle.
     */
    public PrivoRaClickListener(AddPrivoRaActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    /**
     * Saturday toggle, reached through the default branch by the rl_add_sat row's code 22. The
     * once box is cleared so it cannot stay checked beside a day, and dayCheckBox9 is inverted
     * from its own state. The presenter digit is written from the flag before the flip, so the two
     * move together: flag false gives repeatSat 1 and then flag true; a second click gives 0 and
     * false.
     */
    private final void toggleLastRepeatDay() {
        CompoundButton compoundButton = this.activity.dayCheckBox1;
        if (compoundButton != null) {
            compoundButton.setChecked(false);
        }
        CompoundButton compoundButton2 = this.activity.dayCheckBox9;
        if (compoundButton2 != null) {
            Boolean valueOf = Boolean.valueOf(compoundButton2.isChecked());
            compoundButton2.setChecked(!valueOf.booleanValue());
        }
        if (this.activity.repeatFlag6) {
            this.activity.getPresenter().repeatSat = 0;
        } else {
            this.activity.getPresenter().repeatSat = 1;
        }
        this.activity.repeatFlag6 ^= true;
    }

    /**
     * The clicked view is not read; the action depends only on clickType, and every case returns,
     * so no case runs into the next.
     */
    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0: {
                AddPrivoRaActivity remindActivity = this.activity;

                // A new view tree is inflated on every open, with no parent, so its root layout
                // params take effect only once it becomes the popup's content.
                View pop_remind_type = LayoutInflater.from(remindActivity).inflate(LayoutIds.pop_remind_type, null);
                RelativeLayout rv_add1 = pop_remind_type.findViewById(ViewIds.rv_add1);
                RelativeLayout rv_add2 = pop_remind_type.findViewById(ViewIds.rv_add2);
                RelativeLayout rv_add3 = pop_remind_type.findViewById(ViewIds.rv_add3);
                RelativeLayout rv_add4 = pop_remind_type.findViewById(ViewIds.rv_add4);
                RelativeLayout rv_add5 = pop_remind_type.findViewById(ViewIds.rv_add5);
                RelativeLayout rv_add6 = pop_remind_type.findViewById(ViewIds.rv_add6);
                TextView tv_add1 = pop_remind_type.findViewById(ViewIds.tv_add1);
                TextView tv_add2 = pop_remind_type.findViewById(ViewIds.tv_add2);
                TextView tv_add3 = pop_remind_type.findViewById(ViewIds.tv_add3);
                TextView tv_add4 = pop_remind_type.findViewById(ViewIds.tv_add4);
                TextView tv_add5 = pop_remind_type.findViewById(ViewIds.tv_add5);
                TextView tv_add6 = pop_remind_type.findViewById(ViewIds.tv_add6);

                // Storing the six mode boxes on the activity replaces any left from an earlier
                // opening, so activity code that works on the modeCheckBox fields reaches the
                // boxes of the popup now built.
                remindActivity.modeCheckBox1 = pop_remind_type.findViewById(ViewIds.cb_add1);
                remindActivity.modeCheckBox2 = pop_remind_type.findViewById(ViewIds.cb_add2);
                remindActivity.modeCheckBox3 = pop_remind_type.findViewById(ViewIds.cb_add3);
                remindActivity.modeCheckBox4 = pop_remind_type.findViewById(ViewIds.cb_add4);
                remindActivity.modeCheckBox5 = pop_remind_type.findViewById(ViewIds.cb_add5);
                remindActivity.modeCheckBox6 = pop_remind_type.findViewById(ViewIds.cb_add6);

                TextView tv_pop_reminders_type_negtive = pop_remind_type.findViewById(ViewIds.tv_pop_reminders_type_negtive);
                TextView tv_pop_reminders_type_positive = pop_remind_type.findViewById(ViewIds.tv_pop_reminders_type_positive);

                // Theme colors are applied only when a theme exists and has a global text color;
                // otherwise the layout's own colors stay. Title, row texts and both buttons take
                // the global text color, while the panel background takes the home cell color,
                // each string going through parseColorOrDefault.
                if ((remindActivity.getThemeColor() == null ? null : remindActivity.getThemeColor().getGlobalTextColor()) != null) {
                    TextView tv_pop_reminders_type_title = pop_remind_type.findViewById(ViewIds.tv_pop_reminders_type_title);
                    tv_pop_reminders_type_title.setTextColor(ZenmefenUtils.parseColorOrDefault(remindActivity.getThemeColor()==null?null : remindActivity.getThemeColor().getGlobalTextColor()));
                    tv_add1.setTextColor(ZenmefenUtils.parseColorOrDefault(remindActivity.getThemeColor()==null?null : remindActivity.getThemeColor().getGlobalTextColor()));
                    tv_add2.setTextColor(ZenmefenUtils.parseColorOrDefault(remindActivity.getThemeColor()==null?null : remindActivity.getThemeColor().getGlobalTextColor()));
                    tv_add3.setTextColor(ZenmefenUtils.parseColorOrDefault(remindActivity.getThemeColor()==null?null : remindActivity.getThemeColor().getGlobalTextColor()));
                    tv_add4.setTextColor(ZenmefenUtils.parseColorOrDefault(remindActivity.getThemeColor()==null?null : remindActivity.getThemeColor().getGlobalTextColor()));
                    tv_add5.setTextColor(ZenmefenUtils.parseColorOrDefault(remindActivity.getThemeColor()==null?null : remindActivity.getThemeColor().getGlobalTextColor()));
                    tv_add6.setTextColor(ZenmefenUtils.parseColorOrDefault(remindActivity.getThemeColor()==null?null : remindActivity.getThemeColor().getGlobalTextColor()));

                    tv_pop_reminders_type_negtive.setTextColor(ZenmefenUtils.parseColorOrDefault(remindActivity.getThemeColor()==null?null : remindActivity.getThemeColor().getGlobalTextColor()));
                    tv_pop_reminders_type_positive.setTextColor(ZenmefenUtils.parseColorOrDefault(remindActivity.getThemeColor()==null?null : remindActivity.getThemeColor().getGlobalTextColor()));
                    LinearLayout ll_pop_reminders_type_bgk = pop_remind_type.findViewById(ViewIds.ll_pop_reminders_type_bgk);
                    ll_pop_reminders_type_bgk.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(remindActivity.getThemeColor()==null?null : remindActivity.getThemeColor().getHomeCellBackColor()));
                }
                // Positive applies the chosen type with code 5; negative only dismisses, with code
                // 6.
                tv_pop_reminders_type_positive.setOnClickListener(new PrivoRaClickListener(remindActivity, 5));
                tv_pop_reminders_type_negtive.setOnClickListener(new PrivoRaClickListener(remindActivity, 6));
                // Rows 1 to 6 get codes 7 to 12, which set repeatMode 1 to 6; a row absent from
                // the layout is skipped, while the text views above are used without such a check.
                if (rv_add1 != null) {
                    rv_add1.setOnClickListener(new PrivoRaClickListener(remindActivity, 7));
                }
                if (rv_add2 != null) {
                    rv_add2.setOnClickListener(new PrivoRaClickListener(remindActivity, 8));
                }
                if (rv_add3 != null) {
                    rv_add3.setOnClickListener(new PrivoRaClickListener(remindActivity, 9));
                }
                if (rv_add4 != null) {
                    rv_add4.setOnClickListener(new PrivoRaClickListener(remindActivity, 10));
                }
                if (rv_add5 != null) {
                    rv_add5.setOnClickListener(new PrivoRaClickListener(remindActivity, 11));
                }
                if (rv_add6 != null) {
                    rv_add6.setOnClickListener(new PrivoRaClickListener(remindActivity, 12));
                }
                // Both popups share this one popupWindow, so setting the content here replaces
                // whatever the repeat popup left in it.
                remindActivity.popupWindow.setContentView(pop_remind_type);
                // The popup spans the full width and takes its content's height.
                remindActivity.popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                remindActivity.popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                remindActivity.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // Outside touches and focus let a tap beside the sheet or the back key dismiss it;
                // clipping off lets it sit flush against the screen's bottom edge.
                remindActivity.popupWindow.setOutsideTouchable(true);
                remindActivity.popupWindow.setFocusable(true);
                remindActivity.popupWindow.setClippingEnabled(false);
                // The view slides up from one parent height below to its resting place over 200 ms.
                Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                // The accelerating curve starts the slide slowly and speeds it up toward the end.
                animation.setInterpolator(new AccelerateInterpolator());
                animation.setDuration(200);
                // If a popup is already showing, only its content and settings are replaced; no
                // new show, animation or dimming takes place.
                if (!remindActivity.popupWindow.isShowing()) {
                    // Calls setRepeatMode with the activity's current mode right after the new
                    // boxes are stored and before the sheet appears.
                    remindActivity.setRepeatMode(remindActivity.repeatMode);

                    String str = LogConfig.LINE_SEPARATOR;
                    androidx.viewpager.widget.a_2.o("currType ", remindActivity.repeatMode);

                    // The sheet is anchored to the bottom of the screen.
                    remindActivity.popupWindow.showAtLocation((android.view.View) remindActivity.findViewById(ViewIds.ll_add_remind), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    pop_remind_type.startAnimation(animation);
                    // Dims the activity window behind the sheet to half opacity.
                    remindActivity.setWindowAlpha(0.5f);
                }
                // Registered whether or not the popup was just shown; built with 0 here and with 1
                // for the repeat popup.
                remindActivity.popupWindow.setOnDismissListener(new DismissAlphaListener(remindActivity, 0));
                return;
            }
            case 1: {
                AddPrivoRaActivity AddRemindActivity1_ = this.activity;

                // Builds the repeat-day popup the same way as the type popup, but with eight rows:
                // once, then Sunday through Saturday.
                View pop_remind_repcat = LayoutInflater.from(AddRemindActivity1_).inflate(LayoutIds.pop_remind_repcat, null);
                RelativeLayout rl_add_once = pop_remind_repcat.findViewById(ViewIds.rl_add_once);
                RelativeLayout rl_add_sun = pop_remind_repcat.findViewById(ViewIds.rl_add_sun);
                RelativeLayout rl_add_mon = pop_remind_repcat.findViewById(ViewIds.rl_add_mon);
                RelativeLayout rl_add_tue = pop_remind_repcat.findViewById(ViewIds.rl_add_tue);
                RelativeLayout rl_add_wed = pop_remind_repcat.findViewById(ViewIds.rl_add_wed);
                RelativeLayout rl_add_thu = pop_remind_repcat.findViewById(ViewIds.rl_add_thu);
                RelativeLayout rl_add_fri = pop_remind_repcat.findViewById(ViewIds.rl_add_fri);
                RelativeLayout rl_add_sat = pop_remind_repcat.findViewById(ViewIds.rl_add_sat);

                TextView tv_add1 = pop_remind_repcat.findViewById(ViewIds.tv_add1);
                TextView tv_add2 = pop_remind_repcat.findViewById(ViewIds.tv_add2);
                TextView tv_add3 = pop_remind_repcat.findViewById(ViewIds.tv_add3);
                TextView tv_add4 = pop_remind_repcat.findViewById(ViewIds.tv_add4);
                TextView tv_add5 = pop_remind_repcat.findViewById(ViewIds.tv_add5);
                TextView tv_add6 = pop_remind_repcat.findViewById(ViewIds.tv_add6);
                TextView tv_add7 = pop_remind_repcat.findViewById(ViewIds.tv_add7);
                TextView tv_add8 = pop_remind_repcat.findViewById(ViewIds.tv_add8);

                // The day branches below flip these as: dayCheckBox1 once, dayCheckBox2 to
                // dayCheckBox5 Sunday to Wednesday, then dayCheckBox7, dayCheckBox8 and
                // dayCheckBox9 for Thursday, Friday and Saturday; no dayCheckBox6 is set. The new
                // boxes keep the layout's checked state, since the flags are not pushed into them
                // here.
                AddRemindActivity1_.dayCheckBox1 = pop_remind_repcat.findViewById(ViewIds.cb_add1);
                AddRemindActivity1_.dayCheckBox2 = pop_remind_repcat.findViewById(ViewIds.cb_add2);
                AddRemindActivity1_.dayCheckBox3 = pop_remind_repcat.findViewById(ViewIds.cb_add3);
                AddRemindActivity1_.dayCheckBox4 = pop_remind_repcat.findViewById(ViewIds.cb_add4);
                AddRemindActivity1_.dayCheckBox5 = pop_remind_repcat.findViewById(ViewIds.cb_add5);
                AddRemindActivity1_.dayCheckBox7 = pop_remind_repcat.findViewById(ViewIds.cb_add6);
                AddRemindActivity1_.dayCheckBox8 = pop_remind_repcat.findViewById(ViewIds.cb_add7);
                AddRemindActivity1_.dayCheckBox9 = pop_remind_repcat.findViewById(ViewIds.cb_add8);

                TextView tv_pop_reminders_type_negtive = pop_remind_repcat.findViewById(ViewIds.tv_pop_reminders_type_negtive);
                TextView tv_pop_reminders_type_positive = pop_remind_repcat.findViewById(ViewIds.tv_pop_reminders_type_positive);

                if ((AddRemindActivity1_.getThemeColor() == null ? null : AddRemindActivity1_.getThemeColor().getGlobalTextColor()) != null) {
                    TextView tv_pop_reminders_type_title = pop_remind_repcat.findViewById(ViewIds.tv_pop_reminders_type_title);
                    tv_pop_reminders_type_title.setTextColor(ZenmefenUtils.parseColorOrDefault(AddRemindActivity1_.getThemeColor()==null?null : AddRemindActivity1_.getThemeColor().getGlobalTextColor()));
                    tv_add1.setTextColor(ZenmefenUtils.parseColorOrDefault(AddRemindActivity1_.getThemeColor()==null?null : AddRemindActivity1_.getThemeColor().getGlobalTextColor()));
                    tv_add2.setTextColor(ZenmefenUtils.parseColorOrDefault(AddRemindActivity1_.getThemeColor()==null?null : AddRemindActivity1_.getThemeColor().getGlobalTextColor()));
                    tv_add3.setTextColor(ZenmefenUtils.parseColorOrDefault(AddRemindActivity1_.getThemeColor()==null?null : AddRemindActivity1_.getThemeColor().getGlobalTextColor()));
                    tv_add4.setTextColor(ZenmefenUtils.parseColorOrDefault(AddRemindActivity1_.getThemeColor()==null?null : AddRemindActivity1_.getThemeColor().getGlobalTextColor()));
                    tv_add5.setTextColor(ZenmefenUtils.parseColorOrDefault(AddRemindActivity1_.getThemeColor()==null?null : AddRemindActivity1_.getThemeColor().getGlobalTextColor()));
                    tv_add6.setTextColor(ZenmefenUtils.parseColorOrDefault(AddRemindActivity1_.getThemeColor()==null?null : AddRemindActivity1_.getThemeColor().getGlobalTextColor()));
                    tv_add7.setTextColor(ZenmefenUtils.parseColorOrDefault(AddRemindActivity1_.getThemeColor()==null?null : AddRemindActivity1_.getThemeColor().getGlobalTextColor()));
                    tv_add8.setTextColor(ZenmefenUtils.parseColorOrDefault(AddRemindActivity1_.getThemeColor()==null?null : AddRemindActivity1_.getThemeColor().getGlobalTextColor()));

                    tv_pop_reminders_type_negtive.setTextColor(ZenmefenUtils.parseColorOrDefault(AddRemindActivity1_.getThemeColor()==null?null : AddRemindActivity1_.getThemeColor().getGlobalTextColor()));
                    tv_pop_reminders_type_positive.setTextColor(ZenmefenUtils.parseColorOrDefault(AddRemindActivity1_.getThemeColor()==null?null : AddRemindActivity1_.getThemeColor().getGlobalTextColor()));
                    LinearLayout ll_pop_reminders_type_bgk = pop_remind_repcat.findViewById(ViewIds.ll_pop_reminders_type_bgk);
                    ll_pop_reminders_type_bgk.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(AddRemindActivity1_.getThemeColor()==null?null : AddRemindActivity1_.getThemeColor().getHomeCellBackColor()));
                }
                // Positive with 13 writes the day summary; negative with 14 only dismisses.
                tv_pop_reminders_type_positive.setOnClickListener(new PrivoRaClickListener(AddRemindActivity1_, 13));
                tv_pop_reminders_type_negtive.setOnClickListener(new PrivoRaClickListener(AddRemindActivity1_, 14));
                // Row codes run 15 to 22 for once, then Sunday through Saturday; 22 has no case of
                // its own and reaches the default branch.
                if (rl_add_once != null) {
                    rl_add_once.setOnClickListener(new PrivoRaClickListener(AddRemindActivity1_, 15));
                }
                if (rl_add_sun != null) {
                    rl_add_sun.setOnClickListener(new PrivoRaClickListener(AddRemindActivity1_, 16));
                }
                if (rl_add_mon != null) {
                    rl_add_mon.setOnClickListener(new PrivoRaClickListener(AddRemindActivity1_, 17));
                }
                if (rl_add_tue != null) {
                    rl_add_tue.setOnClickListener(new PrivoRaClickListener(AddRemindActivity1_, 18));
                }
                if (rl_add_wed != null) {
                    rl_add_wed.setOnClickListener(new PrivoRaClickListener(AddRemindActivity1_, 19));
                }
                if (rl_add_thu != null) {
                    rl_add_thu.setOnClickListener(new PrivoRaClickListener(AddRemindActivity1_, 20));
                }
                if (rl_add_fri != null) {
                    rl_add_fri.setOnClickListener(new PrivoRaClickListener(AddRemindActivity1_, 21));
                }
                if (rl_add_sat != null) {
                    rl_add_sat.setOnClickListener(new PrivoRaClickListener(AddRemindActivity1_, 22));
                }
                AddRemindActivity1_.popupWindow.setContentView(pop_remind_repcat);
                AddRemindActivity1_.popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                AddRemindActivity1_.popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                AddRemindActivity1_.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                AddRemindActivity1_.popupWindow.setOutsideTouchable(true);
                AddRemindActivity1_.popupWindow.setFocusable(true);
                AddRemindActivity1_.popupWindow.setClippingEnabled(false);
                Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                animation.setInterpolator(new AccelerateInterpolator());
                animation.setDuration(200);
                // Same show-once rule as the type popup, but with no setRepeatMode call before
                // showing.
                if (!AddRemindActivity1_.popupWindow.isShowing()) {
                    AddRemindActivity1_.popupWindow.showAtLocation((android.view.View) AddRemindActivity1_.findViewById(ViewIds.ll_add_remind), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    pop_remind_repcat.startAnimation(animation);
                    AddRemindActivity1_.setWindowAlpha(0.5f);
                }
                // Built with 1, where the type popup passes 0.
                AddRemindActivity1_.popupWindow.setOnDismissListener(new DismissAlphaListener(AddRemindActivity1_, 1));
                return;
            }

            case 2: {
                AddPrivoRaActivity AddRemindActivity2_ = this.activity;
                // The picker opens on presenter.timeText, which must be "H:M" with digits on both
                // sides; a missing colon or an empty part makes the indexing or Integer.valueOf
                // throw.
                AddPrivoRaPresenter AddRemindPresenter = AddRemindActivity2_.getPresenter();
                ArrayList options1Items = new ArrayList<>();
                ArrayList options2Items = new ArrayList<>();
                // One loop fills both columns: 60 minute labels and, while i is below 24, the hour
                // labels. Values under 10 get a leading "0", so 7 becomes "07" and 15 stays "15".
                int i = 0;
                while (i < 60) {
                    options2Items.add((i > 9 ? "" : "0") + i);
                    if (i < 24) {
                        options1Items.add((i > 9 ? "" : "0") + i);
                    }
                    ++i;
                }
                // Kotlin split on ":" with no limit, so "08:30" gives "08" and "30"; further parts
                // from extra colons are ignored.
                String[] parat = ((Collection<String>) StringsKt.split(AddRemindPresenter.timeText, new String[]{":"}, false, 0)).toArray(new String[0]);
                // trim surrounding whitespace of the hour part
                int hourLength = parat[0].length() - 1;
                int hourStart = 0;
                boolean hourStartFound = false;
                // Moves hourStart forward past characters at or below a space, then, once a
                // visible character is found, moves hourLength back the same way; for " 08 " it
                // stops at start 1 and end 2, keeping "08".
                while (hourStart <= hourLength) {
                    boolean hourCharBlank = Intrinsics.compare(parat[0].charAt(!hourStartFound ? hourStart : hourLength), 32) <= 0;
                    if (hourStartFound) {
                        if (!hourCharBlank) {
                            break;
                        }
                        hourLength--;
                    } else if (!hourCharBlank) {
                        hourStartFound = true;
                    } else {
                        hourStart++;
                    }
                }
                // "08" parses to 8; because the labels start at "00", the value is also the row
                // index used when the picker opens.
                Integer hourPosition = Integer.valueOf(parat[0].subSequence(hourStart, hourLength + 1).toString());
                // trim surrounding whitespace of the minute part
                int minuteLength = parat[1].length() - 1;
                int minuteStart = 0;
                boolean minuteStartFound = false;
                // Same two-ended trim as the hour, applied to the minute part.
                while (minuteStart <= minuteLength) {
                    boolean minuteCharBlank = Intrinsics.compare(parat[1].charAt(!minuteStartFound ? minuteStart : minuteLength), 32) <= 0;
                    if (minuteStartFound) {
                        if (!minuteCharBlank) {
                            break;
                        }
                        minuteLength--;
                    } else if (!minuteCharBlank) {
                        minuteStartFound = true;
                    } else {
                        minuteStart++;
                    }
                }
                Integer minPosition = Integer.valueOf(parat[1].subSequence(minuteStart, minuteLength + 1).toString());
                // Skipped when the presenter has no view attached; the view is cast to
                // AddPrivoRaActivity, so it must be that activity.
                PrivoRaAddView privoRaAddView = AddRemindPresenter.view;
                if (privoRaAddView != null) {
                    int intValue = hourPosition.intValue();
                    int intValue2 = minPosition.intValue();
                    AddPrivoRaActivity privoRaActivity = (AddPrivoRaActivity) privoRaAddView;
                    String timeTitle = privoRaActivity.getString(StringResources.sport_chart_time);
                    // The selection handler receives both label lists, 18 and the activity; colors
                    // come from the activity's dateTextColor, icon color and primaryColor, and the
                    // picker attaches to the content view of the activity window.
                    OptionsPickerView build = new OptionsPickerBuilder(privoRaActivity, new androidx.transition.a_2(options1Items, options2Items, 18, privoRaActivity)).setTitleColor(privoRaActivity.dateTextColor).setSubmitColor(privoRaActivity.getIconColor()).setCancelColor(privoRaActivity.getIconColor()).setTextColorCenter(privoRaActivity.getIconColor()).setTitleText(timeTitle).setDecorView((ViewGroup) privoRaActivity.getWindow().getDecorView().findViewById(android.R.id.content)).setSubmitText(privoRaActivity.getString(StringResources.ok)).setCancelText(privoRaActivity.getString(StringResources.button_cancel)).setTitleBgColor(privoRaActivity.primaryColor).setBgColor(privoRaActivity.primaryColor).build();
                    // Hour and minute are set as independent columns, with no third column.
                    build.setNPicker(options1Items, options2Items, null);
                    // Because each value equals its row index, "23:05" selects rows 23 and 5.
                    build.setSelectOptions(intValue, intValue2);
                    build.show();
                }
                return;
            }
            case 3: {
                AddPrivoRaActivity AddRemindActivity3_ = this.activity;
                AddPrivoRaPresenter AddRemindPresenter = AddRemindActivity3_.getPresenter();

                // Reads the clock once, so the day, hour and minute below all refer to the same
                // instant.
                Date date1 = new Date();
                MainEventHandler dateHelper = DateUtilsHolder.instance;

                int minutesAhead;
                int hourOfDay = MainEventHandler.getHourOfDay(date1);
                int minuteOfHour = MainEventHandler.getMinuteOfHour(date1);

                int week = MainEventHandler.getDayOfWeek(date1);

                boolean isToday;
                // Day numbers map with 0 as Saturday, 1 as Sunday and so on up to 6 as Friday; any
                // other value counts as not today.
                switch (week) {
                    case 0:
                        isToday = AddRemindPresenter.repeatSat == 1;
                        break;
                    case 1:
                        isToday = AddRemindPresenter.repeatSun == 1;
                        break;
                    case 2:
                        isToday = AddRemindPresenter.repeatMon == 1;
                        break;
                    case 3:
                        isToday = AddRemindPresenter.repeatTue == 1;
                        break;
                    case 4:
                        isToday = AddRemindPresenter.repeatWed == 1;
                        break;
                    case 5:
                        isToday = AddRemindPresenter.repeatThu == 1;
                        break;
                    case 6:
                        isToday = AddRemindPresenter.repeatFri == 1;
                        break;
                    default:
                        isToday = false;
                        break;
                }
                // With an empty timeText nothing is built or sent, and the screen closes at the
                // end.
                if (!(AddRemindPresenter.timeText.length() == 0)) {
                    // Split once, then turned into an array twice, for the hour and for the minute
                    // part.
                    Collection<String> timeParts = (Collection<String>) StringsKt.split(AddRemindPresenter.timeText, new String[]{":"}, false, 0);
                    String par = timeParts.toArray(new String[0])[0];

                    // trim surrounding whitespace of the hour part
                    int hourLength = par.length() - 1;
                    int hourStart = 0;
                    boolean hourStartFound = false;
                    // Same two-ended trim as in the picker branch: start moves past leading
                    // blanks, then end moves back past trailing ones.
                    while (hourStart <= hourLength) {
                        boolean hourCharBlank = Intrinsics.compare(par.charAt(!hourStartFound ? hourStart : hourLength), 32) <= 0;
                        if (hourStartFound) {
                            if (!hourCharBlank) {
                                break;
                            }
                            hourLength--;
                        } else if (!hourCharBlank) {
                            hourStartFound = true;
                        } else {
                            hourStart++;
                        }
                    }
                    Integer hour = Integer.valueOf(par.subSequence(hourStart, hourLength + 1).toString());

                    String minuteText = timeParts.toArray(new String[0])[1];
                    // trim surrounding whitespace of the minute part
                    int minuteLength = minuteText.length() - 1;
                    int minuteStart = 0;
                    boolean minuteStartFound = false;
                    while (minuteStart <= minuteLength) {
                        boolean minuteCharBlank = Intrinsics.compare(minuteText.charAt(!minuteStartFound ? minuteStart : minuteLength), 32) <= 0;
                        if (minuteStartFound) {
                            if (!minuteCharBlank) {
                                break;
                            }
                            minuteLength--;
                        } else if (!minuteCharBlank) {
                            minuteStartFound = true;
                        } else {
                            minuteStart++;
                        }
                    }
                    Integer minute = Integer.valueOf(minuteText.subSequence(minuteStart, minuteLength + 1).toString());
                    // The labelled block lets the device check skip the save while still reaching
                    // finish() below.
                    saveRemind:
                    {
                        // on CRP devices an alarm due today within the next one or two minutes is not saved, a tip is shown instead
                        if (isToday && (1 <= (minutesAhead = minute.intValue() - minuteOfHour) && minutesAhead < 3) && hour != null && hourOfDay == hour.intValue()) {

                            Lazy instanceLazy = UserDeviceRepository.instanceLazy;

                            // When this check does not hold, control leaves the if and saves as
                            // usual.
                            if (com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_CRP")) {
                                PrivoRaAddView privoRaAddView = AddRemindPresenter.view;
                                if (privoRaAddView != null) {
                                    AddPrivoRaActivity AddRemindActivity1_ = (AddPrivoRaActivity) privoRaAddView;
                                    String remainder_tip = AddRemindActivity1_.getString(StringResources.remainder_tip);
                                    // The toast is the only feedback; the screen still closes
                                    // afterward.
                                    AddRemindActivity1_.showToast(remainder_tip);
                                }
                                break saveRemind;
                            }
                        }
                        // Seven digits, Sunday first, each the presenter's day value, which this
                        // listener only ever sets to 0 or 1.
                        StringBuilder sb = new StringBuilder();
                        sb.append(AddRemindPresenter.repeatSun);
                        sb.append(AddRemindPresenter.repeatMon);
                        sb.append(AddRemindPresenter.repeatTue);
                        sb.append(AddRemindPresenter.repeatWed);
                        sb.append(AddRemindPresenter.repeatThu);
                        sb.append(AddRemindPresenter.repeatFri);
                        sb.append(AddRemindPresenter.repeatSat);

                        Lazy instanceLazy = UserDeviceRepository.instanceLazy;

                        String deviceType = b0_2.j();
                        // A trailing "0" is always added for other device types. For the MELRITEC
                        // and FUNDO types it is added only when Sunday is off, so the string is 7
                        // or 8 digits long. For example, Monday and Friday on a non-MELRITEC
                        // device gives "01000100".
                        boolean equals = Intrinsics.areEqual(deviceType, "DEVICE_MELRITEC") || Intrinsics.areEqual(deviceType, "DEVICE_FUNDO");
                        if (equals) {
                            if (AddRemindPresenter.repeatSun != 1) {
                                sb.append("0");
                            }
                        } else {
                            sb.append("0");
                        }
                        // The id comes from the activity's remindId; every save marks remind false
                        // and open true.
                        RemindModel remindModel = new RemindModel();
                        remindModel.setId(AddRemindActivity3_.remindId);
                        remindModel.setBleMac(com.dradanor.orunningplus.manager.DeviceProvider.getDeviceAddress());
                        remindModel.setRemind(false);
                        remindModel.setOpen(true);
                        String sb2 = sb.toString();
                        remindModel.setRepeat(sb2);
                        // The type is taken from presenter.hour, which code 5 fills with the
                        // chosen repeatMode rather than an hour of the day.
                        remindModel.setType(AddRemindPresenter.hour);
                        // Start hour and minute are the values parsed from timeText above.
                        remindModel.setStartHour(hour);
                        remindModel.setStartMinute(minute);

                        String str = LogConfig.LINE_SEPARATOR;

                        // The model is logged before it is sent.
                        MainEventHandler.logDebugObject("保存闹钟  " + remindModel);
                        Lazy instanceLazy2 = BleDeviceManager.managerLock;

                        // The manager comes from MainEventHandler.getWorldClockManager(); when its
                        // currManager is null, nothing reaches the watch, but the update event
                        // below is still posted.
                        BleDeviceManager instanceLazy3 = MainEventHandler.getWorldClockManager();
                        // Wrapped in a one-element list, as saveReminds takes a list.
                        List l = kotlin.collections.CollectionsKt.listOf(remindModel);
                        WatchDeviceService currManager = instanceLazy3.currManager;
                        if (currManager != null) {
                            currManager.saveReminds(l);
                        }
                        // "UPDATE_TYPE_ALARM" and the default EventBus go to a_2.s once the save
                        // call has been made.
                        androidx.viewpager.widget.a_2.s("UPDATE_TYPE_ALARM", EventBus.getDefault());
                    }
                }
                // Reached on every path: saved, stopped by the device check, or empty time.
                AddRemindActivity3_.finish();
                return;
            }

            case 4: {
                AddPrivoRaActivity AddRemindActivity4_ = this.activity;
                // Closes the screen; no model is built and nothing is sent to the watch.
                AddRemindActivity4_.finish();
                return;
            }
            case 5: {
                AddPrivoRaActivity AddRemindActivity5_ = this.activity;

                String str = LogConfig.LINE_SEPARATOR;

                // Logs the mode before it is applied.
                MainEventHandler.logDebugObject("设置类型 " + AddRemindActivity5_.repeatMode);

                // Copying the mode into presenter.hour is what makes the chosen type reach the
                // model in code 3; picking a row alone does not.
                AddRemindActivity5_.getPresenter().hour = AddRemindActivity5_.repeatMode;
                // The label defaults to sport, so any mode outside 1 to 6, such as 0, shows the
                // same text as mode 3; mode 4, for example, gives reminders_eat.
                String string = MapTrackUtils.getString2(StringResources.reminders_sport);
                switch (AddRemindActivity5_.repeatMode) {
                    case 1:
                        string = MapTrackUtils.getString2(StringResources.reminders_wake);
                        break;
                    case 2:
                        string = MapTrackUtils.getString2(StringResources.reminders_meeting);
                        break;
                    case 3:
                        string = MapTrackUtils.getString2(StringResources.reminders_sport);
                        break;
                    case 4:
                        string = MapTrackUtils.getString2(StringResources.reminders_eat);
                        break;
                    case 5:
                        string = MapTrackUtils.getString2(StringResources.reminders_medicine);
                        break;
                    case 6:
                        string = MapTrackUtils.getString2(StringResources.manage_sleep);
                        break;
                }
                // The type label in the activity binding shows the chosen text; the trailing note
                // names its layout view.
                TextView textView = AddRemindActivity5_.getMBind().repeatCycle3; // tv_reminders_type_value
                textView.setText(string);
                AddRemindActivity5_.popupWindow.dismiss();
                // After dismissing, "MAIN_REFRESH_VIEW" goes to a_2.s with the default EventBus.
                androidx.viewpager.widget.a_2.s("MAIN_REFRESH_VIEW", EventBus.getDefault());
                return;
            }
            case 6: {
                AddPrivoRaActivity AddRemindActivity6_ = this.activity;
                // Cancel on the type popup dismisses only; the repeatMode already set by a row
                // stays in the activity, while presenter.hour and the label keep their earlier
                // values.
                AddRemindActivity6_.popupWindow.dismiss();
                return;
            }
            case 7: {
                AddPrivoRaActivity AddRemindActivity7_ = this.activity;
                // Row codes map in order: 7 gives mode 1, the wake label in code 5, up to 12
                // giving mode 6, the sleep label. Only the activity mode changes here; the
                // presenter is updated on confirm.
                AddRemindActivity7_.setRepeatMode(1);
                return;
            }
            case 8: {
                AddPrivoRaActivity AddRemindActivity8_ = this.activity;
                AddRemindActivity8_.setRepeatMode(2);
                return;
            }
            case 9: {
                AddPrivoRaActivity AddRemindActivity9_ = this.activity;
                AddRemindActivity9_.setRepeatMode(3);
                return;
            }
            case 10: {
                AddPrivoRaActivity AddRemindActivity10_ = this.activity;
                AddRemindActivity10_.setRepeatMode(4);
                return;
            }
            case 11: {
                AddPrivoRaActivity AddRemindActivity11_ = this.activity;
                AddRemindActivity11_.setRepeatMode(5);
                return;
            }
            case 12: {
                AddPrivoRaActivity AddRemindActivity12_ = this.activity;
                AddRemindActivity12_.setRepeatMode(6);
                return;
            }
            case 13: {
                AddPrivoRaActivity AddRemindActivity13_ = this.activity;
                // Pairs the localized day names, Sunday to Saturday, with repeatFlag0 to
                // repeatFlag6; Kotlin mapOf keeps this order.
                Map RemindRepentDays = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair(MapTrackUtils.getString2(StringResources.reminders_repeat_sun), AddRemindActivity13_.repeatFlag0), new Pair(MapTrackUtils.getString2(StringResources.reminders_repeat_mon), AddRemindActivity13_.repeatFlag1), new Pair(MapTrackUtils.getString2(StringResources.reminders_repeat_tue), AddRemindActivity13_.repeatFlag2), new Pair(MapTrackUtils.getString2(StringResources.reminders_repeat_wed), AddRemindActivity13_.repeatFlag3), new Pair(MapTrackUtils.getString2(StringResources.reminders_repeat_thu), AddRemindActivity13_.repeatFlag4), new Pair(MapTrackUtils.getString2(StringResources.reminders_repeat_fri), AddRemindActivity13_.repeatFlag5), new Pair(MapTrackUtils.getString2(StringResources.reminders_repeat_sat), AddRemindActivity13_.repeatFlag6)});
                // Keeps only the days whose flag is true, still in week order.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) RemindRepentDays.entrySet()) {
                    boolean booleanValue = ((Boolean) entry.getValue()).booleanValue();
                    if (booleanValue) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                Set<String> keySet = linkedHashMap.keySet();
                String str2 = LogConfig.LINE_SEPARATOR;

                MainEventHandler.logDebugObject("设置类型 " + keySet);
                // With no day selected, the label shows the reminders_once string; otherwise the
                // names are joined by the full-width comma "，". For example, Monday and Thursday
                // flags give those two names, Monday first. Only the label is written here, since
                // the day rows already set the presenter digits.
                AddRemindActivity13_.getMBind().repeatCycle.setText(keySet.isEmpty() ? com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.appContextHolder, StringResources.reminders_once, "getContext().resources.getString(id)") : w_2.m0((Iterable) keySet, "，", null, null, null, 62));
                AddRemindActivity13_.popupWindow.dismiss();
                androidx.viewpager.widget.a_2.s("MAIN_REFRESH_VIEW", EventBus.getDefault());
                return;
            }
            case 14: {
                AddPrivoRaActivity AddRemindActivity14_ = this.activity;
                // Cancel on the repeat popup dismisses only; the label keeps its old text, while
                // flags and presenter digits toggled by day rows keep their new values.
                AddRemindActivity14_.popupWindow.dismiss();
                return;
            }
            case 15: {
                AddPrivoRaActivity AddPrivoRaActivity15_ = this.activity;
                // Once clears all seven flags and presenter digits together, so the next save
                // starts from "0000000" before the device-dependent tail; on a device outside the
                // two types named in that check, this gives "00000000".
                AddPrivoRaActivity15_.repeatFlag1 = false;
                AddPrivoRaActivity15_.repeatFlag2 = false;
                AddPrivoRaActivity15_.repeatFlag3 = false;
                AddPrivoRaActivity15_.repeatFlag4 = false;
                AddPrivoRaActivity15_.repeatFlag5 = false;
                AddPrivoRaActivity15_.repeatFlag6 = false;
                AddPrivoRaActivity15_.repeatFlag0 = false;
                AddPrivoRaActivity15_.getPresenter().repeatSun = 0;
                AddPrivoRaActivity15_.getPresenter().repeatMon = 0;
                AddPrivoRaActivity15_.getPresenter().repeatTue = 0;
                AddPrivoRaActivity15_.getPresenter().repeatWed = 0;
                AddPrivoRaActivity15_.getPresenter().repeatThu = 0;
                AddPrivoRaActivity15_.getPresenter().repeatFri = 0;
                AddPrivoRaActivity15_.getPresenter().repeatSat = 0;
                // The once box is checked and the seven day boxes unchecked by setting them
                // directly, not by toggling, so they end in step with the cleared flags.
                CompoundButton compoundButton = AddPrivoRaActivity15_.dayCheckBox1;
                if (compoundButton != null) {
                    compoundButton.setChecked(true);
                }
                CompoundButton compoundButton2 = AddPrivoRaActivity15_.dayCheckBox2;
                if (compoundButton2 != null) {
                    compoundButton2.setChecked(false);
                }
                CompoundButton compoundButton3 = AddPrivoRaActivity15_.dayCheckBox3;
                if (compoundButton3 != null) {
                    compoundButton3.setChecked(false);
                }
                CompoundButton compoundButton4 = AddPrivoRaActivity15_.dayCheckBox7;
                if (compoundButton4 != null) {
                    compoundButton4.setChecked(false);
                }
                CompoundButton compoundButton5 = AddPrivoRaActivity15_.dayCheckBox5;
                if (compoundButton5 != null) {
                    compoundButton5.setChecked(false);
                }
                CompoundButton compoundButton6 = AddPrivoRaActivity15_.dayCheckBox4;
                if (compoundButton6 != null) {
                    compoundButton6.setChecked(false);
                }
                CompoundButton compoundButton7 = AddPrivoRaActivity15_.dayCheckBox8;
                if (compoundButton7 != null) {
                    compoundButton7.setChecked(false);
                }
                CompoundButton compoundButton8 = AddPrivoRaActivity15_.dayCheckBox9;
                if (compoundButton8 != null) {
                    compoundButton8.setChecked(false);
                    return;
                }
                return;
            }
            case 16: {
                AddPrivoRaActivity ActivityRemind1_ = this.activity;
                // Sunday follows the Saturday pattern with dayCheckBox2, repeatFlag0 and
                // repeatSun. The digit comes from the flag before the flip, so both change
                // together; the box flips from its own state, so it agrees with the flag only if
                // the two started in step.
                CompoundButton compoundButton = ActivityRemind1_.dayCheckBox1;
                if (compoundButton != null) {
                    compoundButton.setChecked(false);
                }
                CompoundButton compoundButton2 = ActivityRemind1_.dayCheckBox2;
                if (compoundButton2 != null) {
                    Boolean valueOf = Boolean.valueOf(compoundButton2.isChecked());
                    compoundButton2.setChecked(!valueOf.booleanValue());
                }
                if (ActivityRemind1_.repeatFlag0) {
                    ActivityRemind1_.getPresenter().repeatSun = 0;
                } else {
                    ActivityRemind1_.getPresenter().repeatSun = 1;
                }
                // XOR with true inverts the flag, so two clicks bring it back.
                ActivityRemind1_.repeatFlag0 ^= true;
                return;
            }
            case 17: {
                AddPrivoRaActivity AddRemindActivity17_ = this.activity;
                // Monday, with dayCheckBox3, repeatFlag1 and repeatMon; a first click from false
                // sets repeatMon 1 and the flag true.
                CompoundButton compoundButton = AddRemindActivity17_.dayCheckBox1;
                if (compoundButton != null) {
                    compoundButton.setChecked(false);
                }
                CompoundButton compoundButton2 = AddRemindActivity17_.dayCheckBox3;
                if (compoundButton2 != null) {
                    Boolean valueOf = Boolean.valueOf(compoundButton2.isChecked());
                    compoundButton2.setChecked(!valueOf.booleanValue());
                }
                if (AddRemindActivity17_.repeatFlag1) {
                    AddRemindActivity17_.getPresenter().repeatMon = 0;
                } else {
                    AddRemindActivity17_.getPresenter().repeatMon = 1;
                }
                AddRemindActivity17_.repeatFlag1 ^= true;
                return;
            }
            case 18: {
                AddPrivoRaActivity AddPrivoRaActivity18_ = this.activity;
                // Tuesday, with dayCheckBox4, repeatFlag2 and repeatTue.
                CompoundButton compoundButton = AddPrivoRaActivity18_.dayCheckBox1;
                if (compoundButton != null) {
                    compoundButton.setChecked(false);
                }
                CompoundButton compoundButton2 = AddPrivoRaActivity18_.dayCheckBox4;
                if (compoundButton2 != null) {
                    Boolean valueOf = Boolean.valueOf(compoundButton2.isChecked());
                    compoundButton2.setChecked(!valueOf.booleanValue());
                }
                if (AddPrivoRaActivity18_.repeatFlag2) {
                    AddPrivoRaActivity18_.getPresenter().repeatTue = 0;
                } else {
                    AddPrivoRaActivity18_.getPresenter().repeatTue = 1;
                }
                AddPrivoRaActivity18_.repeatFlag2 ^= true;
                return;
            }
            case 19: {
                AddPrivoRaActivity AddRemindActivity19_ = this.activity;
                // Wednesday, with dayCheckBox5, repeatFlag3 and repeatWed.
                CompoundButton cb1 = AddRemindActivity19_.dayCheckBox1;
                if (cb1 != null) {
                    cb1.setChecked(false);
                }
                CompoundButton cb2 = AddRemindActivity19_.dayCheckBox5;
                if (cb2 != null) {
                    Boolean valueOf = Boolean.valueOf(cb2.isChecked());
                    cb2.setChecked(!valueOf.booleanValue());
                }
                if (AddRemindActivity19_.repeatFlag3) {
                    AddRemindActivity19_.getPresenter().repeatWed = 0;
                } else {
                    AddRemindActivity19_.getPresenter().repeatWed = 1;
                }
                AddRemindActivity19_.repeatFlag3 ^= true;
                return;
            }
            case 20: {
                AddPrivoRaActivity ActivityRemind_ = this.activity;
                // Thursday, with dayCheckBox7 (the cb_add6 view), repeatFlag4 and repeatThu.
                CompoundButton cb1 = ActivityRemind_.dayCheckBox1;
                if (cb1 != null) {
                    cb1.setChecked(false);
                }
                CompoundButton cb2 = ActivityRemind_.dayCheckBox7;
                if (cb2 != null) {
                    Boolean valueOf = Boolean.valueOf(cb2.isChecked());
                    cb2.setChecked(!valueOf.booleanValue());
                }
                if (ActivityRemind_.repeatFlag4) {
                    ActivityRemind_.getPresenter().repeatThu = 0;
                } else {
                    ActivityRemind_.getPresenter().repeatThu = 1;
                }
                ActivityRemind_.repeatFlag4 ^= true;
                return;
            }
            case 21: {
                AddPrivoRaActivity remind = this.activity;
                // Friday, with dayCheckBox8 (the cb_add7 view), repeatFlag5 and repeatFri.
                CompoundButton cb = remind.dayCheckBox1;
                if (cb != null) {
                    cb.setChecked(false);
                }
                CompoundButton cb2 = remind.dayCheckBox8;
                if (cb2 != null) {
                    Boolean valueOf = Boolean.valueOf(cb2.isChecked());
                    cb2.setChecked(!valueOf.booleanValue());
                }
                if (remind.repeatFlag5) {
                    remind.getPresenter().repeatFri = 0;
                } else {
                    remind.getPresenter().repeatFri = 1;
                }
                remind.repeatFlag5 ^= true;
                return;
            }
            // Handles code 22 from the Saturday row, and also any code with no case above.
            default:
                this.toggleLastRepeatDay();
        }
    }
}
