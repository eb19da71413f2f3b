package data.greendao.bean;

import android.database.Cursor;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * One sleep segment row of the greenDAO database that earlier versions of the app kept; every
 * family table of this kind has these columns. Read once at start-up and handed to the Realm import.
 */
public class LegacySleep extends LegacyRow {
    private String macAddress;
    private Long date;
    private Integer sleepMode;
    private Integer light;
    private Integer deep;
    private Integer sober;
    private Integer subTime;
    private Boolean subsection;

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

    public Integer getSleepMode() {
        return sleepMode;
    }

    public void setSleepMode(Integer sleepMode) {
        this.sleepMode = sleepMode;
    }

    public Integer getLight() {
        return light;
    }

    public void setLight(Integer light) {
        this.light = light;
    }

    public Integer getDeep() {
        return deep;
    }

    public void setDeep(Integer deep) {
        this.deep = deep;
    }

    public Integer getSober() {
        return sober;
    }

    public void setSober(Integer sober) {
        this.sober = sober;
    }

    public Integer getSubTime() {
        return subTime;
    }

    public void setSubTime(Integer subTime) {
        this.subTime = subTime;
    }

    public Boolean getSubsection() {
        return subsection;
    }

    public void setSubsection(Boolean subsection) {
        this.subsection = subsection;
    }

    @Override
    protected void readColumns(Cursor cursor, int offset) {
        macAddress = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        date = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        sleepMode = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        light = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
        deep = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        sober = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        subTime = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        subsection = cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0;
    }

    @Override
    protected void bindColumns(DatabaseStatement stmt) {
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        if (date != null) {
            stmt.bindLong(3, date);
        }
        if (sleepMode != null) {
            stmt.bindLong(4, sleepMode);
        }
        if (light != null) {
            stmt.bindLong(5, light);
        }
        if (deep != null) {
            stmt.bindLong(6, deep);
        }
        if (sober != null) {
            stmt.bindLong(7, sober);
        }
        if (subTime != null) {
            stmt.bindLong(8, subTime);
        }
        if (subsection != null) {
            stmt.bindLong(9, subsection ? 1L : 0L);
        }
    }
}
