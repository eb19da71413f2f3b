// Stand-in for the Manridy SDK's frame reader (see Manridy.java): reads a watch frame
// (0xFC, command, body) into its kind and a JSON body; any other frame reads as UNKNOWN. The reply
// layout is the stand-in's own (the stand-in watch, standin.watch.MrdWatch, writes it):
// - step history (command MrdSend.CMD_STEP, kind 0x10): 0xFC, 0x0A, 0x10, year - 2000, month, day,
//   hour, steps (4 bytes, high byte first); one frame an hour. Read as
//   {"cmd":10,"kind":16,"year":..,"month":..,"day":..,"hour":..,"step":..}.
// - every other frame: {"cmd":n,"data":[bytes after the command byte]}.
// Each frame read is also handed to the listeners registered (the app's watch manager registers one
// while its family is bound).
package com.manridy.sdk_mrd2019.read;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MrdRead {
    /** Kind byte of a step-history frame (the same as MrdSend's history request). */
    public static final int STEP_HISTORY = 0x10;

    private final List<MrdReadListener> listeners = new CopyOnWriteArrayList<>();

    public void registerListener(MrdReadListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(MrdReadListener listener) {
        listeners.remove(listener);
    }

    public MrdReadRequest read(byte[] data) {
        MrdReadRequest request = parse(data);
        if (request.getMrdReadEnum() != MrdReadEnum.UNKNOWN) {
            for (MrdReadListener listener : listeners) {
                listener.onRead(request);
            }
        }
        return request;
    }

    private static MrdReadRequest parse(byte[] data) {
        if (data == null || data.length < 2 || (data[0] & 0xFF) != 0xFC) {
            return new MrdReadRequest(MrdReadEnum.UNKNOWN, "{}");
        }
        int cmd = data[1] & 0xFF;
        MrdReadEnum kind = MrdReadEnum.of(cmd);
        if (kind == MrdReadEnum.STEP && data.length >= 11 && (data[2] & 0xFF) == STEP_HISTORY) {
            int steps = ((data[7] & 0xFF) << 24) | ((data[8] & 0xFF) << 16) | ((data[9] & 0xFF) << 8) | (data[10] & 0xFF);
            String json = "{\"cmd\":" + cmd + ",\"kind\":" + STEP_HISTORY
                    + ",\"year\":" + (2000 + (data[3] & 0xFF)) + ",\"month\":" + (data[4] & 0xFF)
                    + ",\"day\":" + (data[5] & 0xFF) + ",\"hour\":" + (data[6] & 0xFF)
                    + ",\"step\":" + steps + "}";
            return new MrdReadRequest(kind, json);
        }
        StringBuilder sb = new StringBuilder("{\"cmd\":").append(cmd).append(",\"data\":[");
        for (int i = 2; i < data.length; i++) {
            if (i > 2) sb.append(',');
            sb.append(data[i] & 0xFF);
        }
        sb.append("]}");
        return new MrdReadRequest(kind, sb.toString());
    }
}
