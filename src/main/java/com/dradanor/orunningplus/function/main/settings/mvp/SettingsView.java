/*
 * View side of the settings presenter, which hands it deferred actions through setPendingAction.
 */
package com.dradanor.orunningplus.function.main.settings.mvp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import core.BaseMarkerInterface;

public interface SettingsView extends BaseMarkerInterface {
    void setPendingAction(Function0<Unit> function0);
}
