package com.dravelio.m;

import com.crrepa.ble.conn.bean.CRPUserInfo;

/**
 * The user's profile for the ring's calorie and distance counts. No answer of the ring shows this
 * frame; it is written as the other settings are (type 0x01) on the free feature 0x01 with one
 * byte each: weight (kg), height (cm), gender, age, step length (cm).
 */
public class UserInfoCommands {

    private UserInfoCommands() {
    }

    public static byte[] buildUserInfo(CRPUserInfo info) {
        byte[] payload = new byte[]{
                (byte) info.getWeight(),
                (byte) info.getHeight(),
                (byte) info.getGender(),
                (byte) info.getAge(),
                (byte) info.getStepLength(),
        };
        return CommandPacket.buildWithPayload(0x01, 0x01, payload);
    }
}
