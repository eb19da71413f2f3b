package yccallback;

import java.util.HashMap;

/** Told the data that the YC watch reports on its own (not as an answer to a command). */
public interface DeviceDataListener {
    void onDeviceData(HashMap data, int flag);
}
