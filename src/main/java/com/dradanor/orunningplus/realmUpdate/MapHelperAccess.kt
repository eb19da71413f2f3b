package com.dradanor.orunningplus.realmUpdate

import com.dradanor.orunningplus.utils.map.MapHelper

/** The share screen's track drawer (the one MapHelper of the app). */
val mapHelper: MapHelper
    get() = MapHelper.instance
