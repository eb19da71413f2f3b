package com.dradanor.orunningplus.function.main.sport.mvp

/** The states of the watch's data manager (BsManager): idle, a workout running, a data sync running. */
object BsConstant {
    const val NULL = 0
    const val WORKOUT = 1
    const val SYNC = 2
}
