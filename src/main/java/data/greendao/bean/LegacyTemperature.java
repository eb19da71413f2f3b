package data.greendao.bean;

import android.database.Cursor;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * One body-temperature reading row of the greenDAO database that earlier versions of the app kept; every
 * family table of this kind has these columns. Read once at start-up and handed to the Realm import.
 */
public class LegacyTemperature extends LegacyRow {
    private String macAddress;
    private Long date;
    private Float temp;
    private Boolean history;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Float getTemp() {
        return temp;
    }

    public void setTemp(Float temp) {
        this.temp = temp;
    }

    public Boolean getHistory() {
        return history;
    }

    public void setHistory(Boolean history) {
        this.history = history;
    }

    @Override
    protected void readColumns(Cursor cursor, int offset) {
        macAddress = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        date = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        temp = cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3);
        history = cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0;
    }

    @Override
    protected void bindColumns(DatabaseStatement stmt) {
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        if (date != null) {
            stmt.bindLong(3, date);
        }
        if (temp != null) {
            stmt.bindDouble(4, temp);
        }
        if (history != null) {
            stmt.bindLong(5, history ? 1L : 0L);
        }
    }
}
