/*
 * Holds one timestamped three-axis sensor reading, with a field-by-field clone and a readable
 * toString.
 */
package sensor;

import logging.AppLogger;

public final class SensorRecord implements Cloneable {
    public float xAxis = 0.0F;
    public float yAxis = 0.0F;
    public float zAxis = 0.0F;
    public long time;
    @Override
    public final Object clone() {
        // A zeroed record is ready in advance, so a CloneNotSupportedException, which is only
        // logged, still returns a non-null copy.
        SensorRecord sensorRecord = new SensorRecord();
        try {
            Object obj;
            obj = super.clone();
            if (obj instanceof SensorRecord) {
                // Object.clone copies every field, all of them primitives here, so the copy shares
                // nothing with the original.
                sensorRecord = (SensorRecord) super.clone();
            }
        } catch (CloneNotSupportedException exception) {
            AppLogger.error("SensorRecord", "Clone Not Supported Exception");
        }
        return sensorRecord;
    }
    @Override
    public final String toString() {
        return "time: " + this.time + " x:" + this.xAxis + " y:" + this.yAxis + " z:" + this.zAxis;
    }
}
