/*
 * Supplies an Animatable2 animation callback whose start and end hooks only forward to the base
 * class, adding no behaviour of their own.
 */
package com.dradanor.orunningplus.function.welcome;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

/**
 * Each hook receives the drawable whose animation started or ended.
 */
public final class DrawableAnimationCallback extends Animatable2.AnimationCallback {
    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationStart(Drawable drawable) {
        super.onAnimationStart(drawable);
    }
}
