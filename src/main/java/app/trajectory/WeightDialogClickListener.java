/*
 * A click handler for the daily weight screen whose action code, fixed at construction, picks what
 * a click does. Code 0 builds a target-weight slider popup from the fragment's theme colours and
 * unit type, then shows it. Codes 1 to 3 open the add, show-all and unit activities. Code 4 saves
 * the chosen target and closes the popup, and any other code only closes it. The popup's confirm
 * and cancel buttons get instances with codes 4 and 5, so this one class both opens and closes the
 * dialog. The target is kept under "weight_target", converted to kilograms for any unit other than
 * 0.
 */
package app.trajectory;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment;
import com.dradanor.orunningplus.function.weight.WeightAddActivity;
import com.dradanor.orunningplus.function.weight.WeightShowAllActivity;
import com.dradanor.orunningplus.function.weight.WeightUnitActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;


import v7.ActivityStyleHolder;

public final class WeightDialogClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 opens the popup, 1 to 4 have their own cases, and every other
     * value, 5 included, only dismisses the popup.
     */
    public final int action;
    /**
     * Provides the shared PopupWindow, theme colours, unit type and the current target weight that
     * cases 0 and 4 read and write.
     */
    public final WeightDetailDayFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Animation animTop;
        // Passed as the dismiss listener's action code; code 0 in WeightPopupDismissListener only
        // checks the fragment and changes no window.
        int i = 0;
        switch (this.action) {
            case 0:
                WeightDetailDayFragment this$0 = this.fragment;
                int i2 = WeightDetailDayFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                View popupView = LayoutInflater.from(this$0.getMActivity()).inflate(LayoutIds.dialog_weight_seekbar, null);
                View findViewById = popupView.findViewById(ViewIds.seekbar);
                NullChecks.checkNotNullExpressionValue(findViewById, "popupView.findViewById(R.id.seekbar)");
                SeekBar seekBar = (SeekBar) findViewById;
                View findViewById2 = popupView.findViewById(ViewIds.tvstate);
                NullChecks.checkNotNullExpressionValue(findViewById2, "popupView.findViewById(R.id.tvstate)");
                TextView textView = (TextView) findViewById2;
                View findViewById3 = popupView.findViewById(ViewIds.negtive);
                NullChecks.checkNotNullExpressionValue(findViewById3, "popupView.findViewById(R.id.negtive)");
                TextView textView2 = (TextView) findViewById3;
                View findViewById4 = popupView.findViewById(ViewIds.tv_dialog);
                NullChecks.checkNotNullExpressionValue(findViewById4, "popupView.findViewById(R.id.tv_dialog)");
                TextView textView3 = (TextView) findViewById4;
                View findViewById5 = popupView.findViewById(ViewIds.tvkg);
                NullChecks.checkNotNullExpressionValue(findViewById5, "popupView.findViewById(R.id.tvkg)");
                TextView textView4 = (TextView) findViewById5;
                DataColorModel themeColor = this$0.getThemeColor();
                boolean z = false;
                String str = null;
                // Theme colours are applied below unless the home cell background colour equals
                // the empty string.
                boolean noCellColor = NullChecks.areEqual(themeColor == null ? null : themeColor.getHomeCellBackColor(), "");
                ZenmefenUtils zenmefenUtils = ActivityStyleHolder.utils;
                if (!noCellColor) {
                    LinearLayout linearLayout = (LinearLayout) popupView.findViewById(ViewIds.ll_dialog);
                    DataColorModel themeColor2 = this$0.getThemeColor();
                    linearLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor2 == null ? null : themeColor2.getHomeCellBackColor()));
                    DataColorModel themeColor3 = this$0.getThemeColor();
                    textView.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor3 == null ? null : themeColor3.getGlobalTextColor()));
                    DataColorModel themeColor4 = this$0.getThemeColor();
                    textView2.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor4 == null ? null : themeColor4.getGlobalTextColor()));
                    DataColorModel themeColor5 = this$0.getThemeColor();
                    textView3.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor5 == null ? null : themeColor5.getGlobalTextColor()));
                    DataColorModel themeColor6 = this$0.getThemeColor();
                    if (themeColor6 != null) {
                        str = themeColor6.getGlobalTextColor();
                    }
                    textView4.setTextColor(ZenmefenUtils.parseColorOrDefault(str));
                }
                // This check runs after the theme colours, so when it matches, its fixed grey
                // replaces any themed background on the dialog layout.
                if (FunDoHelpers.matchesAppSetting(OSportApplication.appContextHolder, zenmefenUtils, "com.timeproducts.limitsmart")) {
                    ((LinearLayout) popupView.findViewById(ViewIds.ll_dialog)).setBackgroundColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.bt_grey_color_c0));
                }
                ((ThemeTextView) popupView.findViewById(ViewIds.positive)).setOnClickListener(new WeightDialogClickListener(this$0, 4));
                textView2.setOnClickListener(new WeightDialogClickListener(this$0, 5));
                int i3 = this$0.unitType;
                // Slider ranges by unit: unit 0 gives 10 to 200, unit 2 gives 1 to 23, and any
                // other unit gives 22 to 440. The progress starts at the minimum.
                if (!(i3 == 0)) {
                    if (i3 == 2) {
                        z = true;
                    }
                    if (z) {
                        seekBar.setMax(23);
                        seekBar.setMin(1);
                        seekBar.setProgress(1);
                    } else {
                        seekBar.setMax(440);
                        seekBar.setMin(22);
                        seekBar.setProgress(22);
                    }
                } else {
                    seekBar.setMax(200);
                    seekBar.setMin(10);
                    seekBar.setProgress(10);
                }
                // When the stored target is positive, the slider starts at it instead of the
                // minimum: the stored kilograms are shown in the selected unit.
                if (PrefsStore.getInt("weight_target", 60) > 0) {
                    // The formatted string is parsed and rounded to a whole number to match the
                    // slider's integer steps. When nothing is stored, the default of 60 is
                    // positive, so the slider also starts from 60 shown in the selected unit.
                    // SeekBar clamps a progress outside its min and max.
                    this$0.setTarget_weight(Math.round(Float.parseFloat(this$0.formatWeight(PrefsStore.getInt("weight_target", 60)))));
                    seekBar.setProgress(this$0.getTarget_weight());
                    textView.setText("" + this$0.getTarget_weight());
                }
                // Installed after every setProgress call above, so those initial values do not
                // reach the listener; only later moves update the state text and the fragment's
                // target.
                seekBar.setOnSeekBarChangeListener(new PlanningSeekBarListener(textView, this$0));
                // The fragment owns one PopupWindow that is reused on each click; its content view
                // is replaced each time with the freshly inflated layout.
                PopupWindow popupWindow = this$0.popupWindow;
                popupWindow.setContentView(popupView);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setOutsideTouchable(true);
                // Being focusable and outside-touchable lets a touch outside the window close it,
                // which then triggers the dismiss listener set below.
                popupWindow.setFocusable(true);
                popupWindow.setClippingEnabled(false);
                // slide the popup in from the bottom edge
                animTop = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                animTop.setInterpolator(new AccelerateInterpolator());
                // The slide lasts 200 ms and speeds up as it goes.
                animTop.setDuration(200L);
                // A click while the popup is already open does not show or animate it again; it
                // only sets the dismiss listener below once more.
                if (!popupWindow.isShowing()) {
                    // The popup is pinned to the bottom of the window.
                    popupWindow.showAtLocation((ThemeTextView) popupView.findViewById(ViewIds.positive), Gravity.BOTTOM, 0, 0);
                    popupView.startAnimation(animTop);
                }
                // Code 0 pairs with the fragment as target; in WeightPopupDismissListener that
                // case changes no window attributes.
                popupWindow.setOnDismissListener(new WeightPopupDismissListener(this$0, i));
                return;
            case 1:
                WeightDetailDayFragment this$02 = this.fragment;
                int i4 = WeightDetailDayFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(this$02, "this$0");
                // Cases 1 to 3 differ only in the activity class handed to the fragment's startTo.
                this$02.startTo(WeightAddActivity.class);
                return;
            case 2:
                WeightDetailDayFragment this$03 = this.fragment;
                int i5 = WeightDetailDayFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(this$03, "this$0");
                this$03.startTo(WeightShowAllActivity.class);
                return;
            case 3:
                WeightDetailDayFragment this$04 = this.fragment;
                int i6 = WeightDetailDayFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(this$04, "this$0");
                this$04.startTo(WeightUnitActivity.class);
                return;
            case 4:
                WeightDetailDayFragment this$05 = this.fragment;
                int i7 = WeightDetailDayFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(this$05, "this$0");
                // The label shows the target in the selected unit, before any conversion to
                // kilograms below.
                this$05.getMBind().targetWeightText.setText("" + this$05.getTarget_weight());
                int f = this$05.getTarget_weight();
                com.dradanor.orunningplus.function.main.profile.activity.UserInfoSaveKt.q(this$05.userInfo);
                // Unit 0 stores the slider value unchanged; every other unit is converted to
                // kilograms first.
                int unitType = this$05.unitType;
                if (!(unitType == 0)) {
                    float result;
                    if (unitType == 2) {
                        // For unit 2 the slider gives whole stones: 14 pounds each, then pounds to
                        // kilograms. For example, 11 gives 154 lb, stored as 69 kg.
                        result = Float.parseFloat(MainEventHandler.formatFloat(f * 14 * 0.45359236f, "0.0"));
                    } else {
                        // Any non-zero unit other than 2 treats the value as pounds; 154 gives
                        // 69.853, formatted to one decimal as 69.9.
                        result = Float.parseFloat(MainEventHandler.formatFloat(f * 0.45359236f, "0.0"));
                    }
                    // The cast truncates rather than rounds, so 69.9 is stored as 69 and the saved
                    // kilograms can sit almost one below the converted value.
                    f = (int) result;
                }
                // This value is read back by case 0 the next time the popup opens, then shown in
                // the selected unit.
                PrefsStore.putValue(f, "weight_target");
                this$05.popupWindow.dismiss();
                return;
            default:
                WeightDetailDayFragment this$06 = this.fragment;
                int i11 = WeightDetailDayFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(this$06, "this$0");
                // Reached by the cancel button's code 5 and by any code not listed above; the
                // popup's dismiss listener still fires.
                this$06.popupWindow.dismiss();
                return;
        }
    }

    /**
     * The fragment is passed first and the action code second, as in the calls with codes 4 and 5
     * above.
     */
    public WeightDialogClickListener(WeightDetailDayFragment weightDetailDayFragment, int i) {
        this.action = i;
        this.fragment = weightDetailDayFragment;
    }
}
