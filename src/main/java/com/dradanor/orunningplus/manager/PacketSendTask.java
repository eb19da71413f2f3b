/*
 * Runs on a java.util.Timer to send one byte payload through WatchProtocolManager. The payload is
 * sent either exactly as given or first wrapped by buildPacket.
 */
package com.dradanor.orunningplus.manager;

import java.util.TimerTask;

public final class PacketSendTask extends TimerTask {
    public final int mode;
    public final WatchProtocolManager sender;
    public final byte[] data;

    public PacketSendTask(WatchProtocolManager watchProtocolManager, byte[] data, int mode) {
        this.mode = mode;
        this.sender = watchProtocolManager;
        this.data = data;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                // Mode 0 expects data to already be a complete packet and sends it unchanged.
                this.sender.sendPacket(this.data);
                return;
            }
            default: {
                WatchProtocolManager sender = this.sender;
                // Any other mode wraps the payload into a packet of type 1 first
                sender.sendPacket(WatchProtocolManager.buildPacket((byte) 1, this.data));
                return;
            }
        }
    }
}
