/*
 * Copies the stride reading from a ruler view into the profile fragment once scrolling ends.
 * Readings taken while the ruler is still scrolling are ignored.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.view.RulerView;

public final class ProfileRulerThirdListener implements RulerView.OnChooseResulterListener {
    public final ProfileFragment fragment;

    public ProfileRulerThirdListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onScrollResult(String result) {
    }

    @Override
    public final void onEndResult(String result) {
        // A null result leaves the previous default stride unchanged.
        if (result != null) {
            fragment.defaultStride = result;
        }
    }
}
