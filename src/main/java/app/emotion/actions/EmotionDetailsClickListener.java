/*
 * Handles clicks on controls of the emotion day-detail fragment, using the index fixed at
 * construction to pick one of three screens to launch. Index 0 opens the manual detection screen
 * and index 1 opens a web view with a built string. Any other index opens the more-data screen,
 * and every branch starts one activity and returns.
 */
package app.emotion.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.details.emotionDetails.day.EmotionDetailsDayFragment;
import com.dradanor.orunningplus.function.details.heartDetails.more.ShowMoreDataActivity;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import app.shared.AppConstants;

public final class EmotionDetailsClickListener implements View.OnClickListener {
    public final int index;
    public final EmotionDetailsDayFragment fragment;
    public EmotionDetailsClickListener(EmotionDetailsDayFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int i = this.index;
        EmotionDetailsDayFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = EmotionDetailsDayFragment.DEFAULT_VALUE;
                // Fails fast with an exception if the listener was built with a null fragment; the
                // other two branches repeat the same check.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The intent is built and started through getMActivity() rather than through the
                // fragment itself, so the host activity launches the new screen.
                Intent intent = new Intent(fragment.getMActivity(), ManualDetectionActivity.class);
                intent.putExtra("ManualType", 16);
                fragment.getMActivity().startActivity(intent);
                return;
            case 1:
                int i3 = EmotionDetailsDayFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The string built here is passed under AppConstants.intentUriKey, the extra key
                // WebViewActivity receives as its input.
                String G = m_2.G("emotions");
                String str2 = AppConstants.intentUriKey;
                Context context = fragment.getContext();
                Intent intent2 = new Intent(context, WebViewActivity.class);
                intent2.putExtra(str2, G);
                fragment.startActivity(intent2);
                return;
            default:
                int i4 = EmotionDetailsDayFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OSportApplication.Companion.getClass();
                // The intent is built with the application context, but startActivity is still
                // called on the fragment, so the launch goes through the fragment.
                Context appContext = AppContextHolder.getAppContext();
                Intent intent3 = new Intent(appContext, ShowMoreDataActivity.class);
                intent3.putExtra("type", 16);
                fragment.startActivity(intent3);
                return;
        }
    }
}
