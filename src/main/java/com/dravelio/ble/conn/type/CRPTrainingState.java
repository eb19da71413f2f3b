/*
 * Training session states with byte codes: 0 for idle, 1 for training, and negative codes for
 * pause, resume and end.
 */
package com.dravelio.ble.conn.type;

public enum CRPTrainingState {
    IDLE((byte) 0), // 空闲
    TRAINING((byte) 1), // 训练中
    PAUSE((byte) -2), // 暂停
    RESUME((byte) -3), // 恢复
    END((byte) -1); // 结束

    private byte value;

    CRPTrainingState(byte value) {
        this.value = value;
    }

    /**
     * Maps a raw code to a state. Both -2 and 2 yield PAUSE, so PAUSE.getValue() returns -2 even
     * when 2 was read. Any other unmatched code returns null.
     */
    public static CRPTrainingState getInstance(byte value) {
        switch (value) {
            case 0:
                return IDLE;
            case 1:
                return TRAINING;
            case -2:
            case 2:
                return PAUSE;
            case -3:
                return RESUME;
            case -1:
                return END;
            default:
                return null;
        }
    }

    public byte getValue() {
        return value;
    }
}
