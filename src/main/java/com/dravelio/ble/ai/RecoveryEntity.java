package com.dravelio.ble.ai;

import androidx.annotation.Keep;

/** The JSON object the recovery answer's text holds: the recovery score (0 when it gave none). */
@Keep
public class RecoveryEntity {
    private Integer score;

    public Integer getScore() {
        return score != null ? score : 0;
    }
}
