/*
 * Handles taps on the sleep day page. Each listener is bound to one fragment and to a fixed index
 * chosen when it is built. Index 0 opens WebViewActivity with the value m_2.G returns for
 * "respiratoryrate". Every other index acts as a mood choice: it shows exactly one of the five
 * check views in the fragment's mood-select binding, writes the fragment's selectedStateIndex and
 * calls its saveSleepState. Apart from the fragment and the index, the listener keeps no state.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.day;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.web.WebViewActivity;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import app.shared.AppConstants;

public final class DayTabClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 for the web page, 1 to 4 for the first to fourth mood, and
     * any other value, negative ones included, for the fifth mood.
     */
    public final int index;
    /**
     * Each click reads the binding through getMBind instead of holding on to view references, so
     * the fragment's current binding is always the one changed.
     */
    public final SleepDetailDayFragment fragment;

    public DayTabClickListener(SleepDetailDayFragment sleepDetailDayFragment, int i) {
        this.index = i;
        this.fragment = sleepDetailDayFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        SleepDetailDayFragment fragment = this.fragment;
        switch (index) {
            case 0:
                {
                    // The result of m_2.G is the only extra put on the intent, under
                    // AppConstants.EXTRA_KEY.
                    String url = m_2.G("respiratoryrate");
                    Intent intent = new Intent(fragment.getContext(), WebViewActivity.class);
                    intent.putExtra(AppConstants.EXTRA_KEY, url);
                    fragment.startActivity(intent);
                    return;
                }
            // Cases 1 to 4 and the default show only the indicator of the chosen state and store the choice
            case 1:
                {
                    // Each mood case sets all five check views, not just the chosen one, so any
                    // earlier choice is cleared; GONE also means the hidden checks take no layout
                    // space.
                    fragment.getMBind().moodSelectBinding.firstMoodCheck.setVisibility(View.VISIBLE);
                    fragment.getMBind().moodSelectBinding.secondMoodCheck.setVisibility(View.GONE);
                    fragment.getMBind().moodSelectBinding.thirdMoodCheck.setVisibility(View.GONE);
                    fragment.getMBind().moodSelectBinding.fourthMoodCheck.setVisibility(View.GONE);
                    fragment.getMBind().moodSelectBinding.fifthMoodCheck.setVisibility(View.GONE);
                    // The stored index is one less than the case value, so cases 1, 2, 3, 4 and
                    // the default store 0 to 4; a listener built with index 3, for example, stores
                    // 2 and shows thirdMoodCheck.
                    fragment.selectedStateIndex = 0;
                    // The save is called after selectedStateIndex is written, so anything it reads
                    // from that field sees the new choice; swapping these two lines would save the
                    // old one.
                    fragment.saveSleepState();
                    return;
                }
            case 2:
                {
                    fragment.getMBind().moodSelectBinding.firstMoodCheck.setVisibility(View.GONE);
                    fragment.getMBind().moodSelectBinding.secondMoodCheck.setVisibility(View.VISIBLE);
                    fragment.getMBind().moodSelectBinding.thirdMoodCheck.setVisibility(View.GONE);
                    fragment.getMBind().moodSelectBinding.fourthMoodCheck.setVisibility(View.GONE);
                    fragment.getMBind().moodSelectBinding.fifthMoodCheck.setVisibility(View.GONE);
                    fragment.selectedStateIndex = 1;
                    fragment.saveSleepState();
                    return;
                }
            case 3:
                {
                    fragment.getMBind().moodSelectBinding.firstMoodCheck.setVisibility(View.GONE);
                    fragment.getMBind().moodSelectBinding.secondMoodCheck.setVisibility(View.GONE);
                    fragment.getMBind().moodSelectBinding.thirdMoodCheck.setVisibility(View.VISIBLE);
                    fragment.getMBind().moodSelectBinding.fourthMoodCheck.setVisibility(View.GONE);
                    fragment.getMBind().moodSelectBinding.fifthMoodCheck.setVisibility(View.GONE);
                    fragment.selectedStateIndex = 2;
                    fragment.saveSleepState();
                    return;
                }
            case 4:
                {
                    fragment.getMBind().moodSelectBinding.firstMoodCheck.setVisibility(View.GONE);
                    fragment.getMBind().moodSelectBinding.secondMoodCheck.setVisibility(View.GONE);
                    fragment.getMBind().moodSelectBinding.thirdMoodCheck.setVisibility(View.GONE);
                    fragment.getMBind().moodSelectBinding.fourthMoodCheck.setVisibility(View.VISIBLE);
                    fragment.getMBind().moodSelectBinding.fifthMoodCheck.setVisibility(View.GONE);
                    fragment.selectedStateIndex = 3;
                    fragment.saveSleepState();
                    return;
                }
            default:
                {
                    fragment.getMBind().moodSelectBinding.firstMoodCheck.setVisibility(View.GONE);
                    fragment.getMBind().moodSelectBinding.secondMoodCheck.setVisibility(View.GONE);
                    fragment.getMBind().moodSelectBinding.thirdMoodCheck.setVisibility(View.GONE);
                    fragment.getMBind().moodSelectBinding.fourthMoodCheck.setVisibility(View.GONE);
                    fragment.getMBind().moodSelectBinding.fifthMoodCheck.setVisibility(View.VISIBLE);
                    // Index values above 4 or below 0 also land here, so an unexpected index still
                    // selects the fifth mood instead of doing nothing.
                    fragment.selectedStateIndex = 4;
                    fragment.saveSleepState();
                    return;
                }
        }
    }
}
