package data.greendao.dao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import data.greendao.bean.LegacyBloodOxygen;

/** DAO for the legacy table "BLE_BLOOD_OXYGEN" (LegacyBloodOxygen rows). */
public class BLEBloodOxygenDao extends LegacyRowDao<LegacyBloodOxygen> {

    public static final String TABLENAME = "BLE_BLOOD_OXYGEN";

    /** The table's columns, as queries name them (e.g. Properties.History.eq(false)). */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MacAddress = new Property(1, String.class, "macAddress", false, "MAC_ADDRESS");
        public final static Property Date = new Property(2, Long.class, "date", false, "DATE");
        public final static Property BloodOxygen = new Property(3, Integer.class, "bloodOxygen", false, "BLOOD_OXYGEN");
        public final static Property History = new Property(4, Boolean.class, "history", false, "HISTORY");
    }

    public BLEBloodOxygenDao(DaoConfig config) {
        super(config);
    }

    @Override
    protected LegacyBloodOxygen newEntity() {
        return new LegacyBloodOxygen();
    }
}
