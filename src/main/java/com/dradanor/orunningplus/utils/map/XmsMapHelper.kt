package com.dradanor.orunningplus.utils.map

/** The replay screen's name for the track drawer that serves both Google and Huawei maps. */
typealias XmsMapHelper = MapHelper
