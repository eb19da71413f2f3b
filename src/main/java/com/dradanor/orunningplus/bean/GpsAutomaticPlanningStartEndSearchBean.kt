package com.dradanor.orunningplus.bean

import com.google.android.gms.maps.model.LatLng

//起点和终点搜索实体类
open class GpsAutomaticPlanningStartEndSearchBean(
    var startHistorySearchLatLng: LatLng? = null,
    var startHistorySearchName: String? = null,
    var startHistorySearchNameDetailName: String? = "",

    //终点历史
    var endhistorySearchLatLng: LatLng? = null,
    var endHistorySearchName: String? = null,
    var endhistorySearchNameDetailName: String? =null,

    )

{

}
