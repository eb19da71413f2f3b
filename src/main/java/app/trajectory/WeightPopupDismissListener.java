/*
 * Handles a popup closing for several screens; the action code decides what kind of object the
 * target is and what the handler does. Code 0 expects the daily weight fragment and only runs a
 * null check on it. Codes 1 to 10, and any other code, cast the target to one specific activity
 * and set its window alpha to 1.0, fully opaque. Each code must be paired with an object of the
 * type its case casts to, otherwise the cast throws ClassCastException when the popup is
 * dismissed.
 */
package app.trajectory;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningActivityHms;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivityHms;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivityHms;
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivityHms;
import com.dradanor.orunningplus.function.welcome.PrivacyPolicyLimitActivity;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

public final class WeightPopupDismissListener implements PopupWindow.OnDismissListener {
    /**
     * Type by code: 0 is the weight fragment, 1 MainActivity, 2 TodayQuoteActivity, 3 and 4 the
     * automatic planning pair, 5 and 6 the measurement pair, 7 and 8 the search-first pair, 9 and
     * 10 the manual planning pair, and anything else PrivacyPolicyLimitActivity.
     */
    public final int action;
    /**
     * Declared as Object so one class serves both a fragment and many activities; the cast in each
     * case fixes the real type.
     */
    public final Object target;

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // Shared by cases 2 onward; case 1 uses its own local instead.
        WindowManager.LayoutParams attributes;
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                int i2 = WeightDetailDayFragment.DEFAULT_INDEX;
                // The weight popup from WeightDialogClickListener uses this code, so closing it
                // leaves every window attribute as it was.
                NullChecks.checkNotNullParameter((WeightDetailDayFragment) obj, "this$0");
                return;
            case 1:
                Activity this$0 = (MainActivity) obj;
                int i3 = MainActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                // The attributes object is changed in place and then passed back through
                // setAttributes, which is what makes the new alpha take effect on the window.
                WindowManager.LayoutParams attributes2 = this$0.getWindow().getAttributes();
                NullChecks.checkNotNullExpressionValue(attributes2, "window.attributes");
                // An alpha of 1.0 makes the whole activity window fully opaque again once the
                // popup is gone.
                attributes2.alpha = 1.0f;
                this$0.getWindow().setAttributes(attributes2);
                return;
            case 2:
                Activity this$02 = (TodayQuoteActivity) obj;
                int i4 = TodayQuoteActivity.defaultIndex;
                NullChecks.checkNotNullParameter(this$02, "this$0");
                // From here on, each case repeats the same three steps as case 1: read the
                // attributes, set alpha to 1.0, write them back.
                attributes = this$02.getWindow().getAttributes();
                NullChecks.checkNotNullExpressionValue(attributes, "window.attributes");
                attributes.alpha = 1.0f;
                this$02.getWindow().setAttributes(attributes);
                return;
            case 3:
                Activity this$03 = (AutomaticPlanningActivity) obj;
                int i5 = AutomaticPlanningActivity.zeroValue;
                NullChecks.checkNotNullParameter(this$03, "this$0");
                attributes = this$03.getWindow().getAttributes();
                NullChecks.checkNotNullExpressionValue(attributes, "window.attributes");
                attributes.alpha = 1.0f;
                this$03.getWindow().setAttributes(attributes);
                return;
            case 4:
                // Code 4 is the Hms counterpart of code 3; only the cast type differs, so the two
                // must not be swapped.
                Activity this$04 = (AutomaticPlanningActivityHms) obj;
                int i6 = AutomaticPlanningActivityHms.zeroValue;
                NullChecks.checkNotNullParameter(this$04, "this$0");
                attributes = this$04.getWindow().getAttributes();
                NullChecks.checkNotNullExpressionValue(attributes, "window.attributes");
                attributes.alpha = 1.0f;
                this$04.getWindow().setAttributes(attributes);
                return;
            case 5:
                Activity this$05 = (AutomaticPlanningMeasurementActivity) obj;
                int i7 = AutomaticPlanningMeasurementActivity.DEFAULT_FLAG;
                NullChecks.checkNotNullParameter(this$05, "this$0");
                attributes = this$05.getWindow().getAttributes();
                NullChecks.checkNotNullExpressionValue(attributes, "window.attributes");
                attributes.alpha = 1.0f;
                this$05.getWindow().setAttributes(attributes);
                return;
            case 6:
                // Code 6 is the Hms counterpart of code 5, with identical steps and a different
                // cast type.
                Activity this$06 = (AutomaticPlanningMeasurementActivityHms) obj;
                int i8 = AutomaticPlanningMeasurementActivityHms.INITIAL_VALUE;
                NullChecks.checkNotNullParameter(this$06, "this$0");
                attributes = this$06.getWindow().getAttributes();
                NullChecks.checkNotNullExpressionValue(attributes, "window.attributes");
                attributes.alpha = 1.0f;
                this$06.getWindow().setAttributes(attributes);
                return;
            case 7:
                Activity this$07 = (AutomaticPlanningSearchFirstActivity) obj;
                int i9 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                NullChecks.checkNotNullParameter(this$07, "this$0");
                attributes = this$07.getWindow().getAttributes();
                NullChecks.checkNotNullExpressionValue(attributes, "window.attributes");
                attributes.alpha = 1.0f;
                this$07.getWindow().setAttributes(attributes);
                return;
            case 8:
                // Code 8 is the Hms counterpart of code 7; passing the other activity of the pair
                // would fail at this cast.
                Activity this$08 = (AutomaticPlanningSearchFirstActivityHms) obj;
                int i10 = AutomaticPlanningSearchFirstActivityHms.defaultType;
                NullChecks.checkNotNullParameter(this$08, "this$0");
                attributes = this$08.getWindow().getAttributes();
                NullChecks.checkNotNullExpressionValue(attributes, "window.attributes");
                attributes.alpha = 1.0f;
                this$08.getWindow().setAttributes(attributes);
                return;
            case 9:
                Activity this$09 = (TrajectoryManualPlanningActivity) obj;
                int i11 = TrajectoryManualPlanningActivity.DEFAULT_MODE;
                NullChecks.checkNotNullParameter(this$09, "this$0");
                attributes = this$09.getWindow().getAttributes();
                NullChecks.checkNotNullExpressionValue(attributes, "window.attributes");
                attributes.alpha = 1.0f;
                this$09.getWindow().setAttributes(attributes);
                return;
            case 10:
                // Code 10 is the Hms counterpart of code 9, with the same alpha reset.
                Activity this$010 = (TrajectoryManualPlanningActivityHms) obj;
                int i12 = TrajectoryManualPlanningActivityHms.DEFAULT_MODE;
                NullChecks.checkNotNullParameter(this$010, "this$0");
                attributes = this$010.getWindow().getAttributes();
                NullChecks.checkNotNullExpressionValue(attributes, "window.attributes");
                attributes.alpha = 1.0f;
                this$010.getWindow().setAttributes(attributes);
                return;
            default:
                // Catches every code above 10 and any negative code, so an unknown code with a
                // target other than this activity throws here.
                Activity this$011 = (PrivacyPolicyLimitActivity) obj;
                int i13 = PrivacyPolicyLimitActivity.UNSET;
                NullChecks.checkNotNullParameter(this$011, "this$0");
                attributes = this$011.getWindow().getAttributes();
                NullChecks.checkNotNullExpressionValue(attributes, "window.attributes");
                attributes.alpha = 1.0f;
                this$011.getWindow().setAttributes(attributes);
                return;
        }
    }

    /**
     * The target comes first and the code second, in the opposite order to the fields; for example
     * (fragment, 0) from the weight popup.
     */
    public WeightPopupDismissListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
