/*
 * Byte codes for operations performed on the phone remotely: music controls, rejecting an incoming
 * call and volume changes.
 */
package com.dravelio.ble.conn.type;

/**
 * 手机远程操作类型
 **/
public interface CRPPhoneOperationType {
    byte MUSIC_PLAY_OR_PAUSE = 0x00;
    byte MUSIC_PREVIOUS = 0x01;
    byte MUSIC_NEXT = 0x02;
    byte REJECT_INCOMING = 0x03;
    byte VOLUME_UP = 0x04;
    byte VOLUME_DOWN = 0x05;
    byte MUSIC_PLAY = 0x06;
    byte MUSIC_PAUSE = 0x07;
}
