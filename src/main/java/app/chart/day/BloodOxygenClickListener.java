/*
 * Routes a tap on the blood-oxygen day screen to one of three screens, chosen by the type fixed at
 * construction. Type 0 opens manual detection, type 1 the more-data list, and any other value a
 * web page; each intent carries a fixed extra for its target.
 */
package app.chart.day;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.shared.AppConstants;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.details.boDeatails.day.BoDetailDayFragment;
import com.dradanor.orunningplus.function.details.heartDetails.more.ShowMoreDataActivity;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

public final class BloodOxygenClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own branches; every other value, negative ones included, falls to
     * the web-page branch.
     */
    public final int type;
    public final BoDetailDayFragment fragment;

    public BloodOxygenClickListener(BoDetailDayFragment boDetailDayFragment, int i) {
        this.type = i;
        this.fragment = boDetailDayFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BoDetailDayFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = BoDetailDayFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.getMActivity(), ManualDetectionActivity.class);
                // ManualType 4 is the value this screen sends; the heart-rate month listener sends
                // 1 for the same extra.
                intent.putExtra("ManualType", 4);
                fragment.getMActivity().startActivity(intent);
                return;
            case 1:
                int i3 = BoDetailDayFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OSportApplication.Companion.getClass();
                // The intent is built with the application context but started through the
                // fragment, so it launches from the fragment's host rather than from a bare
                // context.
                Intent intent2 = new Intent(AppContextHolder.getAppContext(), ShowMoreDataActivity.class);
                intent2.putExtra("type", 4);
                fragment.startActivity(intent2);
                return;
            default:
                int i4 = BoDetailDayFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The resulting string is passed unchanged to the web view under the shared intent
                // key.
                String url = m_2.G("bloodoxygen");
                Context context = fragment.getContext();
                Intent intent3 = new Intent(context, WebViewActivity.class);
                intent3.putExtra(AppConstants.intentUriKey, url);
                fragment.startActivity(intent3);
                return;
        }
    }
}
