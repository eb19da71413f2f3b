/*
 * Drives the two once-a-second loops of the manual detection screen, chosen by type. Type 0
 * advances the activity's detection progress. Any other type steps the radar icon and feeds the
 * heart rate view a random value. Each run posts this same instance again after 1000 ms while its
 * flag holds, so a loop stops on its own once isDetecting or isAnimating turns false, or once
 * progress reaches maxProgress. All the state it reads and writes lives in fields of
 * ManualDetectionActivity.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import android.os.Handler;
import android.widget.ImageView;

import kotlin.random.RandomKt;
import com.dradanor.orunningplus.view.ManualHeartRateView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;
import kotlin.ranges.IntRange;

import java.util.List;
import java.util.NoSuchElementException;

public final class DetectionTickRunnable implements Runnable {
    public final ManualDetectionActivity activity;
    public final int type;

    public DetectionTickRunnable(ManualDetectionActivity manualDetectionActivity, int i) {
        this.type = i;
        this.activity = manualDetectionActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        ManualDetectionActivity manualDetectionActivity = this.activity;
        switch (i) {
            case 0:
                if (manualDetectionActivity.isDetecting) {
                    int progress = manualDetectionActivity.progress;
                    if (progress < manualDetectionActivity.maxProgress) {
                        int next = progress + 1;
                        manualDetectionActivity.progress = next;
                        // The percent is computed against a fixed 50, not against maxProgress; for
                        // example, progress 25 gives 0.5.
                        manualDetectionActivity.getMBind().progressCircle.setPercent(((float) next) / 50.0f);
                        // The same runnable is reposted, so there is a single chain per type. At
                        // maxProgress the method returns without reposting, and the loop ends.
                        manualDetectionActivity.mainHandler.postDelayed(this, 1000);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (manualDetectionActivity.isAnimating) {
                    ImageView imageView = manualDetectionActivity.radarLineImage;
                    if (imageView != null) {
                        imageView.setImageResource(((Number) manualDetectionActivity.manualIcons.get(manualDetectionActivity.iconIndex)).intValue());
                        // The modulo wraps the index so the icons cycle; with 4 icons the index
                        // runs 0, 1, 2, 3, 0.
                        manualDetectionActivity.iconIndex = (manualDetectionActivity.iconIndex + 1) % manualDetectionActivity.manualIcons.size();
                        ManualHeartRateView heartRateView = manualDetectionActivity.getMBind().heartRateView;
                        // IntRange includes both ends, so each tick adds a random reading from 80
                        // to 170 inclusive.
                        IntRange range = new IntRange(80, 170);
                        Random random = Random.Default;
                        int heartRate;
                        try {
                            heartRate = RandomKt.nextInt(random, range);
                        } catch (IllegalArgumentException e) {
                            throw new NoSuchElementException(e.getMessage());
                        }
                        heartRateView.addData(heartRate);
                        // Both radarLineImage and animationHandler must be set before this type
                        // runs; a null one throws instead of quietly ending the loop.
                        Handler handler = manualDetectionActivity.animationHandler;
                        if (handler != null) {
                            handler.postDelayed(this, 1000);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("handler2");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imageView");
                        throw null;
                    }
                }
                return;
        }
    }
}
