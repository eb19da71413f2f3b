/*
 * Resolves the column keys of the id, lang and osdJson properties of SportPushOSDBean into e, f
 * and g. Method b copies all three keys between instances.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the SportPushOSDBean schema.
 */
public final class b3_2 extends io.realm.internal.c {
    public long e;
    public long f;
    public long g;

    public b3_2(OsSchemaInfo schemaInfo) {
        // The count 3 equals the three properties looked up below.
        super(3, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SportPushOSDBean");
        this.e = this.a("id", "id", objectSchemaInfo);
        this.f = this.a("lang", "lang", objectSchemaInfo);
        this.g = this.a("osdJson", "osdJson", objectSchemaInfo);
    }

    @Override
    public final void b(io.realm.internal.c src, io.realm.internal.c dst) {
        // Both arguments must be b3_2 instances, or these casts throw ClassCastException.
        b3_2 srcCasted = (b3_2)src;
        b3_2 dstCasted = (b3_2)dst;
        dstCasted.e = srcCasted.e;
        dstCasted.f = srcCasted.f;
        dstCasted.g = srcCasted.g;
    }
}
