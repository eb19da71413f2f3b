package data.greendao.dao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import data.greendao.bean.LegacySteps;

/** DAO for the legacy table "BLE_STEPS" (LegacySteps rows). */
public class BLEStepsDao extends LegacyRowDao<LegacySteps> {

    public static final String TABLENAME = "BLE_STEPS";

    /** The table's columns, as queries name them (e.g. Properties.History.eq(false)). */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MacAddress = new Property(1, String.class, "macAddress", false, "MAC_ADDRESS");
        public final static Property Date = new Property(2, Long.class, "date", false, "DATE");
        public final static Property Step = new Property(3, Integer.class, "step", false, "STEP");
        public final static Property Distance = new Property(4, Float.class, "distance", false, "DISTANCE");
        public final static Property Calorie = new Property(5, Float.class, "calorie", false, "CALORIE");
        public final static Property History = new Property(6, Boolean.class, "history", false, "HISTORY");
        public final static Property Subsection = new Property(7, Boolean.class, "subsection", false, "SUBSECTION");
    }

    public BLEStepsDao(DaoConfig config) {
        super(config);
    }

    @Override
    protected LegacySteps newEntity() {
        return new LegacySteps();
    }
}
