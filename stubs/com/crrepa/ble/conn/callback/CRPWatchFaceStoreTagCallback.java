// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a callback, only the members the app implements.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPWatchFaceStoreTagInfo;
import java.util.List;

public interface CRPWatchFaceStoreTagCallback {

    void onWatchFaceStoreTagChange(List<CRPWatchFaceStoreTagInfo> list);

    void onError(String msg);
}
