package data.greendao.dao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import data.greendao.bean.LegacyTemperature;

/** DAO for the legacy table "BLE_TEMPERATURE" (LegacyTemperature rows). */
public class BLETemperatureDao extends LegacyRowDao<LegacyTemperature> {

    public static final String TABLENAME = "BLE_TEMPERATURE";

    /** The table's columns, as queries name them (e.g. Properties.History.eq(false)). */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MacAddress = new Property(1, String.class, "macAddress", false, "MAC_ADDRESS");
        public final static Property Date = new Property(2, Long.class, "date", false, "DATE");
        public final static Property Temp = new Property(3, Float.class, "temp", false, "TEMP");
        public final static Property History = new Property(4, Boolean.class, "history", false, "HISTORY");
    }

    public BLETemperatureDao(DaoConfig config) {
        super(config);
    }

    @Override
    protected LegacyTemperature newEntity() {
        return new LegacyTemperature();
    }
}
