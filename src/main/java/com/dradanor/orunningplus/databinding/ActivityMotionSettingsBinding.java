/*
 * Declares the views the motion-settings screen exposes: a root LinearLayout, an included toolbar,
 * and included goal and voice bindings. Each is stored once when the binding is built. One voice
 * binding is reachable under three field names.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMotionSettingsBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ViewMotionSettingsGoalBinding goalBinding;
    public final ViewMotionSettingsVoiceBinding voiceBinding;
    public final ViewMotionSettingsVoiceBinding voiceLayout;
    public final ViewMotionSettingsVoiceBinding frequencyLayout;
    public final ToolbarCommonBinding toolbar;

    public ActivityMotionSettingsBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbar, LinearLayout container, ViewMotionSettingsGoalBinding goalBinding, ViewMotionSettingsVoiceBinding voiceBinding) {
        // The 3 reserves three observed-field slots for the subclass's change tracking.
        super(_bindingComponent, _root, 3);
        this.toolbar = toolbar;
        this.container = container;
        this.goalBinding = goalBinding;
        this.voiceBinding = voiceBinding;
        // voiceLayout and frequencyLayout both hold the same object as voiceBinding, so all three
        // names refer to one included binding.
        this.voiceLayout = voiceBinding;
        this.frequencyLayout = voiceBinding;
    }
}
