package com.dradanor.orunningplus.utils.map

/** The limit-triathlon screen's name for the track drawer that serves both Google and Huawei maps. */
typealias GpsUtils = MapHelper
