// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the sport records and
// sport state the watch reports (a record comes for each one getFitnessSportIdsData asks for).
package com.zhapp.ble.callback;

import com.zhapp.ble.bean.DevSportInfoBean;
import com.zhapp.ble.bean.SportRequestBean;
import com.zhapp.ble.bean.SportStatusBean;

public interface SportCallBack {
    void onDevSportInfo(DevSportInfoBean devSportInfoBean);

    void onSportRequest(SportRequestBean sportRequestBean);

    void onSportStatus(SportStatusBean sportStatusBean);
}
