/*
 * Serves several buttons of the weight month screen with one listener class. The buttonIndex fixed
 * at construction picks the activity to open: 0 opens the weight add screen, 1 the show-all list
 * and any other value the unit screen. Each branch checks the fragment for null and then calls
 * startTo.
 */
package weight;

import android.view.View;

import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.function.details.weightDetails.month.WeightDetailMonthFragment;
import com.dradanor.orunningplus.function.weight.WeightAddActivity;
import com.dradanor.orunningplus.function.weight.WeightShowAllActivity;
import com.dradanor.orunningplus.function.weight.WeightUnitActivity;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

public final class WeightMonthClickListener implements View.OnClickListener {
    public final WeightDetailMonthFragment fragment;
    /**
     * Set once in the constructor; no setter exists, so each button needs its own instance.
     */
    public final int buttonIndex;

    public WeightMonthClickListener(WeightDetailMonthFragment weightDetailMonthFragment, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.fragment = weightDetailMonthFragment;
    }

    @Override
    public final void onClick(View view) {
        int buttonIndex = this.buttonIndex;
        BaseFragment fragment = this.fragment;
        // Only 0 and 1 are matched, so any other index, negative or larger, falls through to the
        // unit screen.
        switch (buttonIndex) {
            case 0: {
                int state = WeightDetailMonthFragment.STATE;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                fragment.startTo(WeightAddActivity.class);
                return;
            }
            case 1: {
                int state = WeightDetailMonthFragment.STATE;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                fragment.startTo(WeightShowAllActivity.class);
                return;
            }
            default: {
                int state = WeightDetailMonthFragment.STATE;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                fragment.startTo(WeightUnitActivity.class);
                return;
            }
        }
    }
}
