/*
 * Handles two clicks on the monthly breathing-rate details fragment, chosen by an action code.
 * Code 0 starts the manual detection screen with the extra ManualType set to 1, launched through
 * the fragment's host activity. Any other code builds a page string from m_2.G and opens the web
 * view screen with it under the intent URI key.
 */
package app.breath2;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.details.breathDetails.month.BreathingRateDetailsMonthFragment;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

import app.shared.AppConstants;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

public final class BreathDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final BreathingRateDetailsMonthFragment fragment;

    public BreathDetailsClickListener(BreathingRateDetailsMonthFragment breathingRateDetailsMonthFragment, int action) {
        this.action = action;
        this.fragment = breathingRateDetailsMonthFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BreathingRateDetailsMonthFragment breathingRateDetailsMonthFragment = this.fragment;
        switch (action) {
            case 0: {
                int flag = BreathingRateDetailsMonthFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(breathingRateDetailsMonthFragment, "this$0");
                Intent intent = new Intent(breathingRateDetailsMonthFragment.getMActivity(), ManualDetectionActivity.class);
                // The value 1 is what the manual detection screen receives as its ManualType.
                intent.putExtra("ManualType", 1);
                // This branch launches through getMActivity(), while the default branch uses the
                // fragment's own startActivity.
                breathingRateDetailsMonthFragment.getMActivity().startActivity(intent);
                return;
            }
            default: {
                int flag = BreathingRateDetailsMonthFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(breathingRateDetailsMonthFragment, "this$0");
                String page = m_2.G("respiratoryrate");
                Intent intent2 = new Intent(breathingRateDetailsMonthFragment.getContext(), WebViewActivity.class);
                // The web view screen reads the page from this key, so the key must match the one
                // it looks up.
                intent2.putExtra(AppConstants.intentUriKey, page);
                breathingRateDetailsMonthFragment.startActivity(intent2);
                return;
            }
        }
    }
}
