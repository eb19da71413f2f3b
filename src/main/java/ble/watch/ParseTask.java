package ble.watch;

import com.meltelio.sdk.ble.keepfit.service.BluetoothLeService;

/**
 * Posted by the keepfit BluetoothLeService cmdTimeout after each history packet, and replaced by the
 * next one, so it runs only once a burst of packets has stopped: it reports the end of the data,
 * with the tokens (hex bytes) of the last packet. Kind 0: minute data; kind 1: day data (command 10
 * steps, 11 sleep), stamped with the time of the last of the packet's 15 minutes; kind 2:
 * temperature, stamped with the time of the last of its three readings, 300 s apart.
 */
public final class ParseTask implements Runnable {
    public final BluetoothLeService service;
    public final String[] parts;
    public final int kind;

    public ParseTask(BluetoothLeService service, String[] parts, int kind) {
        this.service = service;
        this.parts = parts;
        this.kind = kind;
    }

    @Override
    public void run() {
        BluetoothLeService service = this.service;
        try {
            if (service.callback == null) {
                return;
            }
            switch (kind) {
                case 0:
                    service.logInfo("minute data end");
                    service.callback.onGetMinuteData(0, 0, 0, "");
                    break;
                case 1: {
                    int type = "11".equalsIgnoreCase(parts[0]) ? 2 : 1;
                    long last = packetTime(service) + 14 * 60L;
                    service.logInfo("getdayabyday end " + type + " " + last);
                    service.callback.onGetDataByDayEnd(type, last);
                    break;
                }
                case 2: {
                    long last = packetTime(service) + 2 * 300L;
                    service.logInfo("temperature end " + last);
                    service.callback.onGetDataByDayEnd(12, last);
                    break;
                }
                default:
                    break;
            }
        } catch (Exception ex) {
            service.logError("parse task " + kind + " exception: " + ex.getMessage());
        }
    }

    /** The base time of the packet (bytes 1..4, little-endian seconds), shifted to UTC as the service does. */
    private long packetTime(BluetoothLeService service) {
        return Integer.parseInt(parts[4] + parts[3] + parts[2] + parts[1], 16) - service.timeZoneOffset / 1000;
    }
}
