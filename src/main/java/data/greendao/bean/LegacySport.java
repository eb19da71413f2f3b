package data.greendao.bean;

import android.database.Cursor;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * One workout row of the greenDAO database that earlier versions of the app kept; every
 * family table of this kind has these columns. Read once at start-up and handed to the Realm import.
 */
public class LegacySport extends LegacyRow {
    private String macAddress;
    private Long date;
    private Integer model;
    private Long sportTime;
    private Integer step;
    private Float distance;
    private Float calorie;
    private Integer maxHeart;
    private Integer avgHeart;
    private Integer minHeart;
    private String location;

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

    public Integer getModel() {
        return model;
    }

    public void setModel(Integer model) {
        this.model = model;
    }

    public Long getSportTime() {
        return sportTime;
    }

    public void setSportTime(Long sportTime) {
        this.sportTime = sportTime;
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

    public Integer getMaxHeart() {
        return maxHeart;
    }

    public void setMaxHeart(Integer maxHeart) {
        this.maxHeart = maxHeart;
    }

    public Integer getAvgHeart() {
        return avgHeart;
    }

    public void setAvgHeart(Integer avgHeart) {
        this.avgHeart = avgHeart;
    }

    public Integer getMinHeart() {
        return minHeart;
    }

    public void setMinHeart(Integer minHeart) {
        this.minHeart = minHeart;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    protected void readColumns(Cursor cursor, int offset) {
        macAddress = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        date = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        model = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        sportTime = cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4);
        step = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        distance = cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6);
        calorie = cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7);
        maxHeart = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        avgHeart = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        minHeart = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        location = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
    }

    @Override
    protected void bindColumns(DatabaseStatement stmt) {
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        if (date != null) {
            stmt.bindLong(3, date);
        }
        if (model != null) {
            stmt.bindLong(4, model);
        }
        if (sportTime != null) {
            stmt.bindLong(5, sportTime);
        }
        if (step != null) {
            stmt.bindLong(6, step);
        }
        if (distance != null) {
            stmt.bindDouble(7, distance);
        }
        if (calorie != null) {
            stmt.bindDouble(8, calorie);
        }
        if (maxHeart != null) {
            stmt.bindLong(9, maxHeart);
        }
        if (avgHeart != null) {
            stmt.bindLong(10, avgHeart);
        }
        if (minHeart != null) {
            stmt.bindLong(11, minHeart);
        }
        if (location != null) {
            stmt.bindString(12, location);
        }
    }
}
