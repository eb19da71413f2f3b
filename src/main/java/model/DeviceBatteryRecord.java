package model;

import app.messaging.InAppMessaging;

/**
 * The headless in-app messaging instance that the display graph binds (app.di.ComponentHolder):
 * the engine the display registers with to be handed the messages.
 */
public final class DeviceBatteryRecord {
    public final InAppMessaging engine;

    public DeviceBatteryRecord(InAppMessaging engine) {
        this.engine = engine;
    }
}
