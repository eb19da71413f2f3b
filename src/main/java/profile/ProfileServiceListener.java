package profile;

import android.bluetooth.BluetoothProfile;

import app.bond.BondProfileHelper;

/**
 * The profile proxy listener of a bond helper (kind 1: BondProfileHelper, which asks for the
 * headset proxy): the proxy is kept in the helper's profile while the service is connected and
 * dropped when it disconnects.
 */
public final class ProfileServiceListener implements BluetoothProfile.ServiceListener {
    public final Object owner;
    public final int kind;

    public ProfileServiceListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
        if (kind == 1) {
            ((BondProfileHelper) owner).profile = proxy;
        }
    }

    @Override
    public void onServiceDisconnected(int profile) {
        if (kind == 1) {
            ((BondProfileHelper) owner).profile = null;
        }
    }
}
