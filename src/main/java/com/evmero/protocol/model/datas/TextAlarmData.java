package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EMultiAlarmOprate;
import com.evmero.protocol.model.settings.TextAlarm2Setting;

import java.util.List;

/** What a text-alarm exchange came to, with the watch's alarms where it has them (TextAlarmSender). */
public class TextAlarmData {
    private final EMultiAlarmOprate oprate;
    private final List<TextAlarm2Setting> textAlarm2SettingList;

    public TextAlarmData(EMultiAlarmOprate oprate, List<TextAlarm2Setting> textAlarm2SettingList) {
        this.oprate = oprate;
        this.textAlarm2SettingList = textAlarm2SettingList;
    }

    public EMultiAlarmOprate getOprate() {
        return oprate;
    }

    public List<TextAlarm2Setting> getTextAlarm2SettingList() {
        return textAlarm2SettingList;
    }

    @Override
    public String toString() {
        return "TextAlarmData{oprate=" + oprate + ", list=" + textAlarm2SettingList + '}';
    }
}
