/*
 * Resolves the column keys of six GpsAutomaticPlanningRecordBean properties into e to j. Unlike
 * the history beans, h to j hold collectionRecordName, collectionRecordDetailName and
 * collectionRecordLatLng, with the LatLng key last. Method b copies all six keys between
 * instances.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the GpsAutomaticPlanningRecordBean schema.
 */
public final class c2_2 extends io.realm.internal.c {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    public c2_2(OsSchemaInfo schemaInfo) {
        // The count 6 equals the six properties looked up below.
        super(6, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("GpsAutomaticPlanningRecordBean");
        this.e = this.a("gpsIndex", "gpsIndex", objectSchemaInfo);
        this.f = this.a("date", "date", objectSchemaInfo);
        this.g = this.a("bleMac", "bleMac", objectSchemaInfo);
        this.h = this.a("collectionRecordName", "collectionRecordName", objectSchemaInfo);
        this.i = this.a("collectionRecordDetailName", "collectionRecordDetailName", objectSchemaInfo);
        this.j = this.a("collectionRecordLatLng", "collectionRecordLatLng", objectSchemaInfo);
    }

    @Override
    public final void b(io.realm.internal.c src, io.realm.internal.c dst) {
        // Both arguments must be c2_2 instances, or these casts throw ClassCastException.
        c2_2 srcCasted = (c2_2)src;
        c2_2 dstCasted = (c2_2)dst;
        dstCasted.e = srcCasted.e;
        dstCasted.f = srcCasted.f;
        dstCasted.g = srcCasted.g;
        dstCasted.h = srcCasted.h;
        dstCasted.i = srcCasted.i;
        dstCasted.j = srcCasted.j;
    }
}
