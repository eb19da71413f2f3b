package data.greendao.bean;

import android.database.Cursor;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * One step count row of the greenDAO database that earlier versions of the app kept; every
 * family table of this kind has these columns. Read once at start-up and handed to the Realm import.
 */
public class LegacySteps extends LegacyRow {
    private String macAddress;
    private Long date;
    private Integer step;
    private Float distance;
    private Float calorie;
    private Boolean history;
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

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public Float getDistance() {
        return distance;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
    }

    public Float getCalorie() {
        return calorie;
    }

    public void setCalorie(Float calorie) {
        this.calorie = calorie;
    }

    public Boolean getHistory() {
        return history;
    }

    public void setHistory(Boolean history) {
        this.history = history;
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
        step = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        distance = cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4);
        calorie = cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5);
        history = cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0;
        subsection = cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0;
    }

    @Override
    protected void bindColumns(DatabaseStatement stmt) {
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        if (date != null) {
            stmt.bindLong(3, date);
        }
        if (step != null) {
            stmt.bindLong(4, step);
        }
        if (distance != null) {
            stmt.bindDouble(5, distance);
        }
        if (calorie != null) {
            stmt.bindDouble(6, calorie);
        }
        if (history != null) {
            stmt.bindLong(7, history ? 1L : 0L);
        }
        if (subsection != null) {
            stmt.bindLong(8, subsection ? 1L : 0L);
        }
    }
}
