package melritec.sync;

import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import packet.FilterTask;

/**
 * Reads the FC watch's alarm list reply (the reply to the alarm query, type 2 command 4) into
 * FcAlarms: five bytes an alarm, slot, on (nonzero), hour, minute and the repeat days (bit n for
 * day n). A reply without a body is an empty list. (The layout is this class's reading: the
 * callers show only the fields they read; the stand-in watch answers in it.)
 */
public final class AlarmListMapper implements Function<FilterTask, List<FcAlarm>> {
    public static final AlarmListMapper INSTANCE = new AlarmListMapper();
    public static final int ALARM_SIZE = 5;

    private AlarmListMapper() {
    }

    @Override
    public List<FcAlarm> apply(FilterTask packet) {
        List<FcAlarm> alarms = new ArrayList<>();
        byte[] data = packet.data;
        if (data == null) {
            return alarms;
        }
        for (int offset = 0; offset + ALARM_SIZE <= data.length; offset += ALARM_SIZE) {
            FcAlarm alarm = new FcAlarm(0);
            alarm.b = data[offset] & 0xFF;
            alarm.i = data[offset + 1] != 0;
            alarm.f = data[offset + 2] & 0xFF;
            alarm.g = data[offset + 3] & 0xFF;
            alarm.h = data[offset + 4] & 0xFF;
            alarms.add(alarm);
        }
        return alarms;
    }
}
