/*
 * Mutable map entry with paths, name, size and a local flag, where only id and isSelect have
 * defaults.
 */
package com.dradanor.orunningplus.bean

data class RegionMapInfo(var id: Int = 0,
                         var mac: String?,
                         var previewImgPath: String?,
                         var filePath: String?,
                         var mapName: String?,
                         var fileSize: String?,
                         var isLocalMap: Boolean,
                         var isSelect:Boolean = false,){
}
