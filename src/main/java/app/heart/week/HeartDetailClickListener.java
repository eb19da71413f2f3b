/*
 * Handles clicks on the weekly heart detail screen, where one listener class serves two actions
 * chosen by the type fixed at construction. Type 0 opens ManualDetectionActivity with ManualType 1
 * from the fragment's activity. Any other type opens WebViewActivity, with the string m_2.G
 * returns for "heartrate" as its URI extra.
 */
package app.heart.week;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.details.heartDetails.week.HeartDetailWeekFragment;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import app.shared.AppConstants;

public final class HeartDetailClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick: 0 for manual detection, and any other value for the web page.
     */
    public final int type;
    public final HeartDetailWeekFragment fragment;

    public HeartDetailClickListener(HeartDetailWeekFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                int i = HeartDetailWeekFragment.DEFAULT_PAGE_INDEX;
                // Throws if the fragment reference is null, before any intent is built.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.getMActivity(), ManualDetectionActivity.class);
                // This screen sends 1, while the blood oxygen month screen sends 4 to the same
                // activity.
                intent.putExtra("ManualType", 1);
                fragment.getMActivity().startActivity(intent);
                break;
            default:
                int j = HeartDetailWeekFragment.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String url = m_2.G("heartrate");
                Intent startWeb = new Intent(fragment.getContext(), WebViewActivity.class);
                startWeb.putExtra(AppConstants.intentUriKey, url);
                // Started through the fragment itself, unlike case 0, which starts through the
                // fragment's activity.
                fragment.startActivity(startWeb);
                break;
        }
    }
}
