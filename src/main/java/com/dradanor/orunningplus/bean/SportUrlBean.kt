/*
 * Three nullable URL strings for sport mode resources, each null until assigned.
 */
package com.dradanor.orunningplus.bean

class SportUrlBean {
    var getSportModeBIN_url: String? = null
    var getSportModeICON_url: String? = null
    var getSportModeOSD_url: String? = null
}
