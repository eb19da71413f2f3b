package com.dradanor.orunningplus.manager;

import command.BleCommander;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one mode switch for a session; action 0 requests mode 2 and every other action requests
 * mode 3.
 */
public final class ModeSwitchTask implements Runnable {
    public final int action;
    public final DeviceSession session;

    public ModeSwitchTask(DeviceSession handler, int i) {
        this.action = i;
        this.session = handler;
    }

    @Override
    public final void run() {
        int i = this.action;
        DeviceSession handler = this.session;
        // Action 0 requests mode 2, any other action requests mode 3.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(handler, "this$0");
                // Skips the switch when maxRetries already equals the target mode, so a repeat
                // request sends nothing.
                if (handler.maxRetries != 2) {
                    BleCommander.prepare();
                    // The callback (BleCallback kind 5 records the pause here, kind 4 the resume of mode 3) is the only other thing that
                    // differs between the two branches.
                    BleCommander.switchMode(2, handler.watchType, new BleCallback(handler, 5));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(handler, "this$0");
                if (handler.maxRetries != 3) {
                    BleCommander.prepare();
                    BleCommander.switchMode(3, handler.watchType, new BleCallback(handler, 4));
                    return;
                }
                return;
        }
    }
}
