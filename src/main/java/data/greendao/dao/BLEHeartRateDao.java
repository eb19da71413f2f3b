package data.greendao.dao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import data.greendao.bean.LegacyHeartRate;

/** DAO for the legacy table "BLE_HEART_RATE" (LegacyHeartRate rows). */
public class BLEHeartRateDao extends LegacyRowDao<LegacyHeartRate> {

    public static final String TABLENAME = "BLE_HEART_RATE";

    /** The table's columns, as queries name them (e.g. Properties.History.eq(false)). */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MacAddress = new Property(1, String.class, "macAddress", false, "MAC_ADDRESS");
        public final static Property Date = new Property(2, Long.class, "date", false, "DATE");
        public final static Property HeartRate = new Property(3, Integer.class, "heartRate", false, "HEART_RATE");
        public final static Property History = new Property(4, Boolean.class, "history", false, "HISTORY");
    }

    public BLEHeartRateDao(DaoConfig config) {
        super(config);
    }

    @Override
    protected LegacyHeartRate newEntity() {
        return new LegacyHeartRate();
    }
}
