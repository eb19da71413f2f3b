/*
 * Handles taps on the weekly blood pressure screen, with one listener class serving two buttons
 * chosen by the integer passed when it is built. Type 0 starts ManualDetectionActivity from the
 * fragment's activity. Any other value starts WebViewActivity, passing it the string that m_2.G
 * returns for "bloodpressure" under AppConstants.intentUriKey.
 */
package app.bp.week;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.details.bpDeatails.week.BpDetailWeekFragment;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import app.shared.AppConstants;

public final class BpWeekClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: only 0 reaches manual detection, and every other value, such as
     * 1 or -1, falls to the default branch.
     */
    public final int clickType;
    public final BpDetailWeekFragment fragment;

    public BpWeekClickListener(BpDetailWeekFragment bpDetailWeekFragment, int i) {
        this.clickType = i;
        this.fragment = bpDetailWeekFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BpDetailWeekFragment bpDetailWeekFragment = this.fragment;
        // Type 0 opens manual detection, any other type opens the blood pressure web page
        switch (this.clickType) {
            case 0:
                // Throws NullPointerException if the listener was built with a null fragment,
                // before any Intent is made.
                Intrinsics.checkNotNullParameter(bpDetailWeekFragment, "this$0");
                Intent intent = new Intent(bpDetailWeekFragment.getMActivity(), ManualDetectionActivity.class);
                intent.putExtra("ManualType", 5);
                // This branch builds and starts the intent through getMActivity(), while the
                // default branch uses getContext() and the fragment's own startActivity.
                bpDetailWeekFragment.getMActivity().startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(bpDetailWeekFragment, "this$0");
                String str = m_2.G("bloodpressure");
                Intent intent2 = new Intent(bpDetailWeekFragment.getContext(), WebViewActivity.class);
                intent2.putExtra(AppConstants.intentUriKey, str);
                // Started through the fragment, so the fragment must be attached to a context when
                // the tap arrives.
                bpDetailWeekFragment.startActivity(intent2);
                return;
        }
    }
}
