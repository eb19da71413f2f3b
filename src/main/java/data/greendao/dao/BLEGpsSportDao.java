package data.greendao.dao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import data.greendao.bean.LegacySport;

/** DAO for the legacy table "BLE_GPS_SPORT" (LegacySport rows). */
public class BLEGpsSportDao extends LegacyRowDao<LegacySport> {

    public static final String TABLENAME = "BLE_GPS_SPORT";

    /** The table's columns, as queries name them (e.g. Properties.History.eq(false)). */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MacAddress = new Property(1, String.class, "macAddress", false, "MAC_ADDRESS");
        public final static Property Date = new Property(2, Long.class, "date", false, "DATE");
        public final static Property Model = new Property(3, Integer.class, "model", false, "MODEL");
        public final static Property SportTime = new Property(4, Long.class, "sportTime", false, "SPORT_TIME");
        public final static Property Step = new Property(5, Integer.class, "step", false, "STEP");
        public final static Property Distance = new Property(6, Float.class, "distance", false, "DISTANCE");
        public final static Property Calorie = new Property(7, Float.class, "calorie", false, "CALORIE");
        public final static Property MaxHeart = new Property(8, Integer.class, "maxHeart", false, "MAX_HEART");
        public final static Property AvgHeart = new Property(9, Integer.class, "avgHeart", false, "AVG_HEART");
        public final static Property MinHeart = new Property(10, Integer.class, "minHeart", false, "MIN_HEART");
        public final static Property Location = new Property(11, String.class, "location", false, "LOCATION");
    }

    public BLEGpsSportDao(DaoConfig config) {
        super(config);
    }

    @Override
    protected LegacySport newEntity() {
        return new LegacySport();
    }
}
