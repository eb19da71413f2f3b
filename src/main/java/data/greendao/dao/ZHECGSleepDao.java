package data.greendao.dao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import data.greendao.bean.LegacySleep;

/** DAO for the legacy table "ZHECG_SLEEP" (LegacySleep rows). */
public class ZHECGSleepDao extends LegacyRowDao<LegacySleep> {

    public static final String TABLENAME = "ZHECG_SLEEP";

    /** The table's columns, as queries name them (e.g. Properties.History.eq(false)). */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MacAddress = new Property(1, String.class, "macAddress", false, "MAC_ADDRESS");
        public final static Property Date = new Property(2, Long.class, "date", false, "DATE");
        public final static Property SleepMode = new Property(3, Integer.class, "sleepMode", false, "SLEEP_MODE");
        public final static Property Light = new Property(4, Integer.class, "light", false, "LIGHT");
        public final static Property Deep = new Property(5, Integer.class, "deep", false, "DEEP");
        public final static Property Sober = new Property(6, Integer.class, "sober", false, "SOBER");
        public final static Property SubTime = new Property(7, Integer.class, "subTime", false, "SUB_TIME");
        public final static Property Subsection = new Property(8, Boolean.class, "subsection", false, "SUBSECTION");
    }

    public ZHECGSleepDao(DaoConfig config) {
        super(config);
    }

    @Override
    protected LegacySleep newEntity() {
        return new LegacySleep();
    }
}
