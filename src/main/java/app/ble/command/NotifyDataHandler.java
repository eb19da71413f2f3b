/*
 * Routes each notification from a BLE characteristic to whichever light-data callbacks are set on
 * the holder's d object: green-light ADC values, decoded PPG samples with a mode, and the raw
 * bytes for ECG. Notify state codes go to the INotifyResponse held in c_3. The three data
 * callbacks are checked independently, so one packet can reach all of them.
 */
package app.ble.command;

import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.evmero.protocol.listener.base.INotifyResponse;
import com.evmero.protocol.listener.data.IECGLightDataCallback;
import com.evmero.protocol.listener.data.ILightDataCallBack;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.ArrayList;
import java.util.UUID;

public final class NotifyDataHandler implements BleNotifyResponse {
    public final com.google.android.gms.internal.auth.n_2 callbackHolder;

    public NotifyDataHandler(com.google.android.gms.internal.auth.n_2 holder) {
        this.callbackHolder = holder;
    }

    @Override
    public final void onNotify(UUID service, UUID character, byte[] value) {
        int mode = 0;
        VpBleByteUtil.byte2HexForShow(value);
        com.google.android.gms.internal.auth.n_2 holder = this.callbackHolder;
        ILightDataCallBack lightCallback = ((LightDataCallbacks) holder.d).lightCallback;
        if (lightCallback != null && value != null) {
            int longEnough = value.length > 1 ? 1 : 0;
            // Only packets with more than one byte whose first byte is -126 are parsed as
            // green-light data.
            int isGreenLight = value[0] == -126 ? 1 : 0;
            if ((longEnough & isGreenLight) != 0) {
                lightCallback.onGreenLightDataChange(app.sensor.parse.LightDataParser.parseAdc(1, value));
            }
        }
        if (((LightDataCallbacks) holder.d).ppgCallback != null) {
            ArrayList<Integer> samples = new ArrayList<>();
            int length = value.length;
            int pos = 1;
            // Each sample is a 3-byte big-endian value with a 20-bit sign at bit 19.
            while (pos + 2 < length) {
                // Example: bytes 0x0F 0xFF 0xFF give 1048575 with bit 19 set, so OR-ing in the
                // upper bits yields -1, while 0x00 0x00 0x10 gives 16 and stays positive; the
                // value 526344 is never added.
                int sample = ((value[pos] & 0xFF) << 16) | ((value[pos + 1] & 0xFF) << 8) | (value[pos + 2] & 0xFF);
                if (sample != 526344) {
                    int signBit = (sample >> 19) & 1;
                    if (signBit == 0) {
                        sample &= 524287;
                    } else if (signBit == 1) {
                        sample |= -1048576;
                    }
                    samples.add(Integer.valueOf(sample));
                }
                pos += 3;
            }
            // The head byte picks the mode: -128 gives 0, -125 gives 1, -124 gives 2 and any other
            // value -1.
            byte head = value[0];
            if (head == -124) {
                mode = 2;
            } else if (head != -125) {
                mode = head != -128 ? -1 : 0;
            } else {
                mode = 1;
            }
            ((LightDataCallbacks) holder.d).ppgCallback.onPPGLightCallBack(mode, samples);
        }
        IECGLightDataCallback ecgCallback = ((LightDataCallbacks) holder.d).ecgCallback;
        if (ecgCallback != null) {
            ecgCallback.onEcgLightDataChange(value);
        }
    }

    @Override
    public final void onResponse(int code) {
        INotifyResponse notifyResponse = (INotifyResponse) this.callbackHolder.c_3;
        if (notifyResponse != null) {
            notifyResponse.notifyState(code);
        }
    }
}
