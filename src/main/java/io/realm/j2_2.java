/*
 * Resolves a long for each of the six LogBean properties, userName through desc, into fields e
 * through j. The constructor fills them from an OsSchemaInfo, and b copies all six from one
 * instance to another.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the LogBean table, in schema order.
public final class j2_2 extends io.realm.internal.c {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    public j2_2(OsSchemaInfo schemaInfo) {
        // Six matches the fields e through j set below.
        super(6, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LogBean");
        this.e = this.a("userName", "userName", objectSchemaInfo);
        this.f = this.a("date", "date", objectSchemaInfo);
        this.g = this.a("eventType", "eventType", objectSchemaInfo);
        this.h = this.a("oldValue", "oldValue", objectSchemaInfo);
        this.i = this.a("newValue", "newValue", objectSchemaInfo);
        this.j = this.a("desc", "desc", objectSchemaInfo);
    }

    /**
     * Target receives every field of source, and both must be j2_2 or the casts throw
     * ClassCastException.
     */
    @Override
    public final void b(final io.realm.internal.c source, final io.realm.internal.c target) {
        final j2_2 logColumnInfo = (j2_2) source;
        final j2_2 logColumnInfo2 = (j2_2) target;
        logColumnInfo2.e = logColumnInfo.e;
        logColumnInfo2.f = logColumnInfo.f;
        logColumnInfo2.g = logColumnInfo.g;
        logColumnInfo2.h = logColumnInfo.h;
        logColumnInfo2.i = logColumnInfo.i;
        logColumnInfo2.j = logColumnInfo.j;
    }
}
