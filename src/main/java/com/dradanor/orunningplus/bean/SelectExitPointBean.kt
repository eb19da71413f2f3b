package com.dradanor.orunningplus.bean

import com.google.android.gms.maps.model.LatLng

/**
 * 选择出口点的数据
 *
 **/
data class SelectExitPointBean(
    var name: String? = null,
    var distance: Int? = null,
    var latLng: LatLng? = null,
    var isSelect: Boolean = false
)
