/*
 * Holds typed references to the views of a profile setup screen: four cards with a ruler each for
 * height, weight, walk and run, their titles, a page title, and previous and next buttons. The
 * abstract constructor takes all views by position and stores each in a final field. It passes a
 * local-field count of 0, so no observable fields are watched.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.RulerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class FragmentProfileBinding extends ViewDataBinding {

    /**
     * Parameter order must match the casts in the implementing class; several parameters share a
     * type, so a mistake compiles silently.
     */
    public FragmentProfileBinding(Object _bindingComponent, View _root,
        CardView cardHeight, CardView cardRun, CardView cardWalk, CardView cardWeight,
        FrameLayout rootLayout, FrameLayout nextButton, FrameLayout previousButton,
        RulerView rulerHeight, RulerView rulerRun, RulerView rulerWalk, RulerView rulerWeight,
        ThemeTextView profileTitle, ThemeTextView welcomeHeightTitle,
        ThemeTextView welcomeRunTitle, ThemeTextView welcomeWalkTitle,
        ThemeTextView welcomeWeightTitle) {
        super(_bindingComponent, _root, 0);
        this.cardHeight = cardHeight;
        this.cardRun = cardRun;
        this.cardWalk = cardWalk;
        this.cardWeight = cardWeight;
        this.rootLayout = rootLayout;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.rulerHeight = rulerHeight;
        this.rulerRun = rulerRun;
        this.rulerWalk = rulerWalk;
        this.rulerWeight = rulerWeight;
        this.profileTitle = profileTitle;
        this.welcomeHeightTitle = welcomeHeightTitle;
        this.welcomeRunTitle = welcomeRunTitle;
        this.welcomeWalkTitle = welcomeWalkTitle;
        this.welcomeWeightTitle = welcomeWeightTitle;
    }

    public final CardView cardHeight;

    public final CardView cardRun;

    public final CardView cardWalk;

    public final CardView cardWeight;

    /**
     * The implementing class fills this from slot 0, the root of the tree, not from an id entry.
     */
    public final FrameLayout rootLayout;

    /**
     * A FrameLayout, not an ImageView; the implementing class fills it from the slot mapped to
     * iv_next.
     */
    public final FrameLayout nextButton;

    public final FrameLayout previousButton;

    public final RulerView rulerHeight;

    public final RulerView rulerRun;

    public final RulerView rulerWalk;

    public final RulerView rulerWeight;

    public final ThemeTextView profileTitle;

    public final ThemeTextView welcomeHeightTitle;

    public final ThemeTextView welcomeRunTitle;

    public final ThemeTextView welcomeWalkTitle;

    public final ThemeTextView welcomeWeightTitle;
}
