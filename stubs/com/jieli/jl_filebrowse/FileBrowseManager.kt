// Stand-in for the JieLi file-browse SDK's manager (com.jieli.jl_filebrowse, not served): it keeps
// the folder path read last on each storage card. androidx.room.e (case 21, the manager's lambda)
// is its user. Only the members called.
package com.jieli.jl_filebrowse

import com.jieli.jl_filebrowse.bean.PathData
import com.jieli.jl_filebrowse.bean.SDCardBean

class FileBrowseManager {
    private val paths = HashMap<Int, PathData>()

    /** The path read last on the card with this device handle, or null. */
    fun currentPath(devHandler: Int): PathData? = synchronized(paths) { paths[devHandler] }

    companion object {
        /** A path was read on the card: it becomes the card's current path. */
        @JvmStatic
        fun handlePathData(manager: FileBrowseManager, pathData: PathData, card: SDCardBean) {
            synchronized(manager.paths) { manager.paths[card.devHandler] = pathData }
        }
    }
}
