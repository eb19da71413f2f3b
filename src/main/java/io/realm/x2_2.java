/*
 * Resolves the four column keys of schema table "SportHrBean" into fields e through h, which are
 * assigned in the constructor. b copies all four keys from a source info to a target info; both
 * must be x2_2.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class x2_2 extends io.realm.internal.c {
    public long g;
    public long e;
    public long f;
    public long h;

    public x2_2(OsSchemaInfo schemaInfo) {
        // 4 matches the four columns resolved below.
        super(4, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SportHrBean");
        this.e = a("index", "index", objectSchemaInfo);
        this.f = a("startTime", "startTime", objectSchemaInfo);
        this.g = a("consumeTime", "consumeTime", objectSchemaInfo);
        this.h = a("value", "value", objectSchemaInfo);
    }

    @Override // io.realm.internal.c
    public final void b(io.realm.internal.c source, io.realm.internal.c target) {
        x2_2 sourceInfo = (x2_2) source;
        x2_2 targetInfo = (x2_2) target;
        targetInfo.e = sourceInfo.e;
        targetInfo.f = sourceInfo.f;
        targetInfo.g = sourceInfo.g;
        targetInfo.h = sourceInfo.h;
    }
}
