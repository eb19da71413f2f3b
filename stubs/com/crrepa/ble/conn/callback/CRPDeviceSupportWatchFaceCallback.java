// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a callback, only the members the app implements.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPJieliSupportWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPLordanixSupportWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPSupportWatchFaceInfo;
import java.util.List;

public interface CRPDeviceSupportWatchFaceCallback {

    void onSupportWatchFace(CRPSupportWatchFaceInfo info);

    void onJieliSupportWatchFace(CRPJieliSupportWatchFaceInfo info);

    void onLordanixSupportWatchFace(CRPLordanixSupportWatchFaceInfo info);

    void onJieliDownloadWatchFaceList(List<Integer> list);
}
