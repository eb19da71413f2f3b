/*
 * Holds one quote background choice: an id, an optional image path, and selected and default
 * flags.
 */
package com.dradanor.orunningplus.bean

class TodayQuoteBackgroundBean(
    var id: Int = 0,
    var imagePath: String? = null,
    var isSelect: Boolean = false,      //默认未选中
    var isDefault: Boolean = false       //资源文件与本地文件
)

{
    override fun toString(): String {
        return "TodayQuoteBackgroundBean(id=$id, imagePath=$imagePath, isSelect=$isSelect)"
    }

}
