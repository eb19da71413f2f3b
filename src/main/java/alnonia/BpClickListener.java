package alnonia;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.details.bpDeatails.day.BpDetailDayFragment;
import com.dradanor.orunningplus.function.details.heartDetails.more.ShowMoreDataActivity;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import app.shared.AppConstants;

/**
 * Shared by the three buttons of the daily blood pressure screen: 0 starts a blood pressure
 * measurement, 1 (the underlined link) opens the blood pressure web page, any other value opens
 * the screen with the older records.
 */
public final class BpClickListener implements View.OnClickListener {
    public final int action;
    public final BpDetailDayFragment fragment;

    public BpClickListener(BpDetailDayFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BpDetailDayFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                Intent intent = new Intent(fragment.getMActivity(), ManualDetectionActivity.class);
                // 5 is the blood pressure mode of the measurement screen.
                intent.putExtra("ManualType", 5);
                fragment.getMActivity().startActivity(intent);
                return;
            }
            case 1: {
                Intent intent = new Intent(fragment.getContext(), WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, m_2.G("bloodpressure"));
                fragment.startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent(AppContextHolder.getAppContext(), ShowMoreDataActivity.class);
                intent.putExtra("type", 5);
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
