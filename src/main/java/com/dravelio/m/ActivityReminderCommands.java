/*
 * Builds the activity reminder packets: a query under 0x02/0x04 and a setter under 0x01/0x04.
 */
package com.dravelio.m;

import com.dravelio.ble.conn.bean.CRPActivityReminderInfo;

public class ActivityReminderCommands {

    private ActivityReminderCommands() {
    }

    public static byte[] queryActivityReminder() {
        return CommandPacket.build(0x02, 0x04);
    }

    public static byte[] buildActivityReminder(CRPActivityReminderInfo info) {
        // Five bytes in this order: enabled flag (1 or 0), start hour, end hour, period, steps.
        // The getter values are placed without conversion.
        byte[] data = new byte[]{
                (byte) (info.isEnable() ? 0x01 : 0x00),
                info.getStartHour(),
                info.getEndHour(),
                info.getPeriod(),
                info.getSteps(),
        };
        return CommandPacket.buildWithPayload(0x01, 0x04, data);
    }
}
