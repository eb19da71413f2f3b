/*
 * Resolves a long for each of the eight BreastDetectionRecordEntity properties, id through minute,
 * and stores them in fields e through l. The constructor fills them from an OsSchemaInfo once, and
 * b copies all eight from a source instance onto a target instance.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the BreastDetectionRecordEntity table, in schema order.
public final class j1_2 extends io.realm.internal.c {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;

    public j1_2(OsSchemaInfo schemaInfo) {
        // Eight equals the fields e through l assigned below, so keep it in step with the lookups.
        super(8, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BreastDetectionRecordEntity");
        this.e = this.a("id", "id", objectSchemaInfo);
        this.f = this.a("isOpen", "isOpen", objectSchemaInfo);
        this.g = this.a("monthlyReminder", "monthlyReminder", objectSchemaInfo);
        this.h = this.a("year", "year", objectSchemaInfo);
        this.i = this.a("month", "month", objectSchemaInfo);
        this.j = this.a("day", "day", objectSchemaInfo);
        this.k = this.a("hour", "hour", objectSchemaInfo);
        this.l = this.a("minute", "minute", objectSchemaInfo);
    }

    /**
     * Plain field-by-field assignment. A source or target that is not a j1_2 throws
     * ClassCastException at the casts, before target changes.
     */
    @Override
    public final void b(final io.realm.internal.c source, final io.realm.internal.c target) {
        final j1_2 breastDetectionRecordColumnInfo = (j1_2) source;
        final j1_2 breastDetectionRecordColumnInfo2 = (j1_2) target;
        breastDetectionRecordColumnInfo2.e = breastDetectionRecordColumnInfo.e;
        breastDetectionRecordColumnInfo2.f = breastDetectionRecordColumnInfo.f;
        breastDetectionRecordColumnInfo2.g = breastDetectionRecordColumnInfo.g;
        breastDetectionRecordColumnInfo2.h = breastDetectionRecordColumnInfo.h;
        breastDetectionRecordColumnInfo2.i = breastDetectionRecordColumnInfo.i;
        breastDetectionRecordColumnInfo2.j = breastDetectionRecordColumnInfo.j;
        breastDetectionRecordColumnInfo2.k = breastDetectionRecordColumnInfo.k;
        breastDetectionRecordColumnInfo2.l = breastDetectionRecordColumnInfo.l;
    }
}
