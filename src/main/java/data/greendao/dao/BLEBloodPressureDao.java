package data.greendao.dao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import data.greendao.bean.LegacyBloodPressure;

/** DAO for the legacy table "BLE_BLOOD_PRESSURE" (LegacyBloodPressure rows). */
public class BLEBloodPressureDao extends LegacyRowDao<LegacyBloodPressure> {

    public static final String TABLENAME = "BLE_BLOOD_PRESSURE";

    /** The table's columns, as queries name them (e.g. Properties.History.eq(false)). */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MacAddress = new Property(1, String.class, "macAddress", false, "MAC_ADDRESS");
        public final static Property Date = new Property(2, Long.class, "date", false, "DATE");
        public final static Property Sbp = new Property(3, Integer.class, "sbp", false, "SBP");
        public final static Property Dbp = new Property(4, Integer.class, "dbp", false, "DBP");
        public final static Property History = new Property(5, Boolean.class, "history", false, "HISTORY");
    }

    public BLEBloodPressureDao(DaoConfig config) {
        super(config);
    }

    @Override
    protected LegacyBloodPressure newEntity() {
        return new LegacyBloodPressure();
    }
}
