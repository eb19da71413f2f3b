/*
 * Captures the enabled flag, int state and BluetoothProfile of one onProfileState call made
 * through ProfileCallbackDispatcher, and replays all three in the same order when delivered to a
 * listener.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothProfile;

import listener.ProfileListener;
import profile.ProfileTask;

public final class ProfileStateTask extends ProfileTask {
    public final boolean enabled;
    public final int state;
    public final BluetoothProfile profile;

    public ProfileStateTask(boolean enabled, int state, BluetoothProfile profile) {
        super(0);
        this.enabled = enabled;
        this.state = state;
        this.profile = profile;
    }

    @Override
    public final void deliver(ProfileListener callback) {
        callback.onProfileState(this.enabled, this.state, this.profile);
    }
}
