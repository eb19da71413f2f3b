// Stand-ins for the JieLi file-browse SDK's beans (not served): a folder path on a card, and a
// storage card by its device handle. Only the members used.
package com.jieli.jl_filebrowse.bean

class PathData @JvmOverloads constructor(@JvmField val path: List<String> = emptyList(), @JvmField val devHandler: Int = 0)

class SDCardBean @JvmOverloads constructor(@JvmField val devHandler: Int = 0, @JvmField val name: String = "")
