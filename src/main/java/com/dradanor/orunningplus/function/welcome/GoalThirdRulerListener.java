/*
 * Copies the calorie ruler's final value into the goal fragment's calorieGoal when scrolling ends.
 * Null results and in-progress scroll values are ignored, so the field keeps its last settled
 * value.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.view.RulerView;

public final class GoalThirdRulerListener implements RulerView.OnChooseResulterListener {
    public final GoalFragment fragment;

    public GoalThirdRulerListener(GoalFragment goalFragment) {
        this.fragment = goalFragment;
    }

    @Override
    public final void onEndResult(String str) {
        if (str != null) {
            this.fragment.calorieGoal = str;
        }
    }

    @Override
    public final void onScrollResult(String str) {
    }
}
