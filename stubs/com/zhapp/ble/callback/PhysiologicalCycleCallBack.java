// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the cycle settings the
// watch reports.
package com.zhapp.ble.callback;

import com.zhapp.ble.bean.PhysiologicalCycleBean;

public interface PhysiologicalCycleCallBack {
    void onPhysiologicalCycleResult(PhysiologicalCycleBean bean);
}
