package command;

import device.DeviceCommandQueue;
import listener.DataCallback;

/**
 * The YC watch's sport-mode commands through the device command queue (ModeSwitchTask pauses and
 * resumes the watch's workout with them). No frame in the tree shows the run-mode command, so its
 * code is chosen in the app-control group (0x03xx) of the commands the tree sends (768 find the
 * watch, 776 notification, 782 camera): [mode, watch type], the watch answering through the
 * callback (0 is success).
 */
public final class BleCommander {
    /** App control: the workout's run mode (2 paused, 3 running). Chosen, see above. */
    public static final int RUN_MODE = 0x0313;

    private BleCommander() {
    }

    /** Drops the commands still waiting in the queue, so the mode switch goes out next. */
    public static void prepare() {
        DeviceCommandQueue.getInstance().reset();
    }

    public static void switchMode(int mode, int watchType, DataCallback callback) {
        DeviceCommandQueue.getInstance().sendCommand(RUN_MODE, new byte[]{(byte) mode, (byte) watchType}, callback);
    }
}
