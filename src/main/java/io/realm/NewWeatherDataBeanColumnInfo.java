/*
 * Holds the column indices of the NewWeatherDataBean schema object, so code reading or writing a
 * weather record can address each of its sixteen properties by stored index. The properties cover
 * a city identity, several boolean-named flags, a date, a position as latitude and longitude, a
 * weather code, three temperatures, a futureWeatherJson column and a migrated column. The
 * constructor resolves every index from the schema once, and copy transfers all sixteen between
 * two instances of this class.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

@SuppressWarnings("ALL")
public final class NewWeatherDataBeanColumnInfo extends io.realm.internal.ColumnInfo {

    public long idIndex;
    public long cityIdIndex;
    public long cityNameIndex;
    public long isCurrentSendWeatherIndex;
    public long isGpsIndex;
    public long isFutureIndex;
    public long showGpsWeatherIndex;
    public long dateIndex;
    public long latitudeIndex;
    public long longitudeIndex;
    public long weatherCodeIndex;
    public long currTempIndex;
    public long maxTempIndex;
    public long minTempIndex;
    public long futureWeatherJsonIndex;
    public long migratedIndex;

    public NewWeatherDataBeanColumnInfo(OsSchemaInfo schemaInfo) {
        // The 16 equals the number of addColumnDetails calls below; true keeps this info mutable
        // so copy can overwrite it.
        super(16,true);
        // All indices below are fetched from this one object schema, whose name must match the
        // stored class name.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NewWeatherDataBean");
        // Each index is fetched by property name, so it reflects the schema as stored rather than
        // the order of these calls.
        this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
        this.cityIdIndex = this.addColumnDetails("cityId", "cityId", objectSchemaInfo);
        this.cityNameIndex = this.addColumnDetails("cityName", "cityName", objectSchemaInfo);
        this.isCurrentSendWeatherIndex = this.addColumnDetails("isCurrentSendWeather", "isCurrentSendWeather", objectSchemaInfo);
        this.isGpsIndex = this.addColumnDetails("isGps", "isGps", objectSchemaInfo);
        this.isFutureIndex = this.addColumnDetails("isFuture", "isFuture", objectSchemaInfo);
        this.showGpsWeatherIndex = this.addColumnDetails("showGpsWeather", "showGpsWeather", objectSchemaInfo);
        this.dateIndex = this.addColumnDetails("date", "date", objectSchemaInfo);
        this.latitudeIndex = this.addColumnDetails("latitude", "latitude", objectSchemaInfo);
        this.longitudeIndex = this.addColumnDetails("longitude", "longitude", objectSchemaInfo);
        this.weatherCodeIndex = this.addColumnDetails("weatherCode", "weatherCode", objectSchemaInfo);
        this.currTempIndex = this.addColumnDetails("currTemp", "currTemp", objectSchemaInfo);
        this.maxTempIndex = this.addColumnDetails("maxTemp", "maxTemp", objectSchemaInfo);
        this.minTempIndex = this.addColumnDetails("minTemp", "minTemp", objectSchemaInfo);
        this.futureWeatherJsonIndex = this.addColumnDetails("futureWeatherJson", "futureWeatherJson", objectSchemaInfo);
        // The last column registered; the count passed to super must rise if another is added
        // after it.
        this.migratedIndex = this.addColumnDetails("migrated", "migrated", objectSchemaInfo);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
        final NewWeatherDataBeanColumnInfo srcInfo = (NewWeatherDataBeanColumnInfo) src;
        final NewWeatherDataBeanColumnInfo dstInfo = (NewWeatherDataBeanColumnInfo) dst;
        dstInfo.idIndex = srcInfo.idIndex;
        dstInfo.cityIdIndex = srcInfo.cityIdIndex;
        dstInfo.cityNameIndex = srcInfo.cityNameIndex;
        dstInfo.isCurrentSendWeatherIndex = srcInfo.isCurrentSendWeatherIndex;
        dstInfo.isGpsIndex = srcInfo.isGpsIndex;
        dstInfo.isFutureIndex = srcInfo.isFutureIndex;
        dstInfo.showGpsWeatherIndex = srcInfo.showGpsWeatherIndex;
        dstInfo.dateIndex = srcInfo.dateIndex;
        dstInfo.latitudeIndex = srcInfo.latitudeIndex;
        dstInfo.longitudeIndex = srcInfo.longitudeIndex;
        dstInfo.weatherCodeIndex = srcInfo.weatherCodeIndex;
        dstInfo.currTempIndex = srcInfo.currTempIndex;
        dstInfo.maxTempIndex = srcInfo.maxTempIndex;
        dstInfo.minTempIndex = srcInfo.minTempIndex;
        dstInfo.futureWeatherJsonIndex = srcInfo.futureWeatherJsonIndex;
        dstInfo.migratedIndex = srcInfo.migratedIndex;
    }
}
