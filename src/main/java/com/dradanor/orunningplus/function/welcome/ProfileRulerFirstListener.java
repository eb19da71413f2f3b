/*
 * Copies the height reading from a ruler view into the profile fragment once scrolling ends.
 * Readings taken while the ruler is still scrolling are ignored.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.view.RulerView;

public final class ProfileRulerFirstListener implements RulerView.OnChooseResulterListener {
    public final ProfileFragment fragment;

    public ProfileRulerFirstListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onScrollResult(String result) {
    }

    @Override
    public final void onEndResult(String result) {
        // A null result leaves the previous default height unchanged.
        if (result != null) {
            fragment.defaultHeight = result;
        }
    }
}
