package task;

import app.ble.command.HrvOriginReader;
import app.ble.command.OriginDataReader;
import app.ble.command.OriginDataReader2;
import app.ble.command.Spo2hOriginReader;
import app.ble.command.TemptureOriginReader;

import java.util.TimerTask;

/**
 * The read timeout of the Evmero origin-data readers: when a day's last packet has not arrived in time, the
 * reader finishes that day with what it received and goes on, as it does when the day completes. kind names
 * the reader: 1 temperature, 2 origin data (protocol 3), 3 origin data (first protocol), 4 HRV, 5 blood oxygen.
 */
public final class ReadTimeoutTask extends TimerTask {
    public final Object reader;
    public final int day;
    public final int kind;

    public ReadTimeoutTask(Object reader, int day, int kind) {
        this.reader = reader;
        this.day = day;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((TemptureOriginReader) reader).processReceivedData(day);
                return;
            case 2:
                ((OriginDataReader) reader).processPackets(day);
                return;
            case 3:
                ((OriginDataReader2) reader).handleDayComplete(day);
                return;
            case 4:
                ((HrvOriginReader) reader).readNextDay(day);
                return;
            default:
                ((Spo2hOriginReader) reader).readNextDay(day);
        }
    }
}
