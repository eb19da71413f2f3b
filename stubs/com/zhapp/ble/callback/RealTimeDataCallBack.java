// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the real-time values the
// watch pushes while realTimeDataSwitch is on.
package com.zhapp.ble.callback;

import com.zhapp.ble.bean.RealTimeBean;

public interface RealTimeDataCallBack {
    void onResult(RealTimeBean realTimeBean);

    void onFail();
}
