/*
 * Handles a click on the blood glucose month fragment's menu, where the gid given at construction
 * picks the action: 0 starts ManualDetectionActivity from the fragment's activity with ManualType
 * 10, and any other value opens WebViewActivity from the fragment with a string built from
 * "bloodglucose".
 */
package app.bloodglucose.listener;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.details.bloodGlucose.month.BloodGlucoseDetailMonthFragment;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import app.shared.AppConstants;

public final class BloodGlucoseMenuClickListener implements View.OnClickListener {
    /**
     * Fixed per listener instance: only 0 selects manual detection, and every other value,
     * negative ones included, selects the web view.
     */
    public final int gid;
    public final BloodGlucoseDetailMonthFragment fragment;

    public BloodGlucoseMenuClickListener(BloodGlucoseDetailMonthFragment bloodGlucoseDetailMonthFragment, int i) {
        this.gid = i;
        this.fragment = bloodGlucoseDetailMonthFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens manual detection, anything else opens the web page
        switch (this.gid) {
            case 0:
                int n = BloodGlucoseDetailMonthFragment.defaultValue;
                // Throws NullPointerException if the listener was built with a null fragment,
                // before any Intent is created.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The activity returned by getMActivity is both the Intent's context and the
                // component that starts it, so that activity must be available when the click
                // arrives.
                Intent intent = new Intent(this.fragment.getMActivity(), ManualDetectionActivity.class);
                intent.putExtra("ManualType", 10);
                this.fragment.getMActivity().startActivity(intent);
                return;

            default:
                int n2 = BloodGlucoseDetailMonthFragment.defaultValue;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The value from m_2.G is handed unchanged to WebViewActivity under
                // AppConstants.intentUriKey.
                String helpUrl = m_2.G("bloodglucose");
                Intent intent2 = new Intent(this.fragment.getContext(), WebViewActivity.class);
                intent2.putExtra(AppConstants.intentUriKey, helpUrl);
                // This branch starts the activity through the fragment and uses getContext, unlike
                // the manual branch, which goes through getMActivity.
                this.fragment.startActivity(intent2);
                return;

        }
    }
}
