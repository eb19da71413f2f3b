package app.hrv;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.details.hrvDetails.week.HrvDetailsWeekFragment;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import app.shared.AppConstants;

/**
 * Handles both buttons of the weekly HRV screen: 0 (share) starts an HRV measurement, any other value
 * (right) opens the HRV web page.
 */
public final class WeekClickListener implements View.OnClickListener {
    public final int action;
    public final HrvDetailsWeekFragment fragment;

    public WeekClickListener(HrvDetailsWeekFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HrvDetailsWeekFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                Intent intent = new Intent(fragment.getMActivity(), ManualDetectionActivity.class);
                // 15 is the HRV mode of the measurement screen.
                intent.putExtra("ManualType", 15);
                fragment.getMActivity().startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent(fragment.getContext(), WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, m_2.G("hrv"));
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
