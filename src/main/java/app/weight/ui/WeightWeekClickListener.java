/*
 * Sends a click on the weekly weight screen to one of three activities through the fragment's
 * startTo, picked by the index fixed at construction. Index 0 opens WeightAddActivity, 1 opens
 * WeightShowAllActivity and anything else opens WeightUnitActivity.
 */
package app.weight.ui;

import android.view.View;

import com.dradanor.orunningplus.function.details.weightDetails.week.WeightDetailWeekFragment;
import com.dradanor.orunningplus.function.weight.WeightAddActivity;
import com.dradanor.orunningplus.function.weight.WeightShowAllActivity;
import com.dradanor.orunningplus.function.weight.WeightUnitActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WeightWeekClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final WeightDetailWeekFragment weekFragment;

    public WeightWeekClickListener(WeightDetailWeekFragment weekFragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.weekFragment = weekFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionIndex;
        WeightDetailWeekFragment fragment = this.weekFragment;
        switch (i) {
            case 0:
                int addUnit = WeightDetailWeekFragment.UNIT_KG;
                // Throws if the listener was built with a null fragment, before any screen opens.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startTo(WeightAddActivity.class);
                break;
            case 1:
                int showAllUnit = WeightDetailWeekFragment.UNIT_KG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startTo(WeightShowAllActivity.class);
                break;
            // Any index other than 0 and 1, negatives included, lands here, so an unexpected value
            // still opens the unit screen.
            default:
                int settingsUnit = WeightDetailWeekFragment.UNIT_KG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startTo(WeightUnitActivity.class);
                break;
        }
    }
}
