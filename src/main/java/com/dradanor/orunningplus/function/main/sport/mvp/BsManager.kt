package com.dradanor.orunningplus.function.main.sport.mvp

import com.dradanor.orunningplus.manager.BleDeviceManager

/**
 * The watch's data manager as the sport page asks it whether it may read records now: while the
 * bound watch's manager is busy (a sync or transfer runs) the state is SYNC, otherwise NULL (idle).
 */
object BsManager {

    @JvmStatic
    fun getDataManager(): DataManager = DataManager

    object DataManager {
        /** The current state (BsConstant). */
        fun isBusy(): Int = if (BleDeviceManager.getInstance().isBusy()) BsConstant.SYNC else BsConstant.NULL
    }
}
