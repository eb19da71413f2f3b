/*
 * Click handler for the monthly blood pressure fragment, which picks one of two screens by its
 * action code. Action 0 opens the manual detection activity with ManualType 5. Any other action
 * opens a web view with the address m_2.G gives for "bloodpressure". The work is done in static
 * methods that take the fragment and the clicked view; the clicked view is not used.
 */
package dralerel;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.details.bpDeatails.month.BpDetailMonthFragment;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import app.shared.AppConstants;

public final class DraleRelClickListener implements View.OnClickListener {
    // 0 opens the manual detection screen, any other value opens the blood pressure web page
    public final int action;
    public final BpDetailMonthFragment fragment;

    public DraleRelClickListener(BpDetailMonthFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
                case 0: {
                    openManualDetection(this.fragment, view);
                    break;
                }
                default: {
                    openBloodPressureWebPage(this.fragment, view);
                    break;
                }

        }

    }

    /**
     * Both the context of the intent and the call that starts it come from the fragment's
     * getMActivity().
     */
    public static final void openManualDetection(BpDetailMonthFragment fragment, View view) {
        Intent intent = new Intent(fragment.getMActivity(), ManualDetectionActivity.class);
        intent.putExtra("ManualType", 5);
        fragment.getMActivity().startActivity(intent);

    }

    /**
     * This path builds the intent with getContext() and starts it through the fragment itself, not
     * through its activity. The address is stored under AppConstants.intentUriKey.
     */
    public static final void openBloodPressureWebPage(BpDetailMonthFragment fragment, View view) {
        BpDetailMonthFragment bpDetailMonthFragment = fragment;

        Intent intent = new Intent(fragment.getContext(), WebViewActivity.class);
        intent.putExtra(AppConstants.intentUriKey, m_2.G("bloodpressure"));
        bpDetailMonthFragment.startActivity(intent);
    }
}
