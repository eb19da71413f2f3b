package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener

/** Music keys pressed on the watch, and the result of a music command the phone sent. */
interface IMusicControlListener : IListener {
    fun playMusic()

    fun pauseMusic()

    fun pauseAndPlayMusic()

    fun previousMusic()

    fun nextMusic()

    fun voiceUp()

    fun voiceDown()

    fun oprateMusicSuccess()

    fun oprateMusicFail()
}
