/*
 * Resolves the column keys of five SportPushUrlBean properties (id, baseUrl, iconUrl, osdUrl and
 * binUrl) into fields e to i. Method b copies all five keys from one instance into another.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the SportPushUrlBean schema.
 */
public final class c3_2 extends io.realm.internal.c {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;

    public c3_2(OsSchemaInfo schemaInfo) {
        // The count 5 equals the five properties looked up below, one per key field.
        super(5, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SportPushUrlBean");
        this.e = this.a("id", "id", objectSchemaInfo);
        this.f = this.a("baseUrl", "baseUrl", objectSchemaInfo);
        this.g = this.a("iconUrl", "iconUrl", objectSchemaInfo);
        this.h = this.a("osdUrl", "osdUrl", objectSchemaInfo);
        this.i = this.a("binUrl", "binUrl", objectSchemaInfo);
    }

    @Override
    public final void b(io.realm.internal.c src, io.realm.internal.c dst) {
        // Both arguments must be c3_2 instances, or these casts throw ClassCastException.
        c3_2 srcCasted = (c3_2)src;
        c3_2 dstCasted = (c3_2)dst;
        dstCasted.e = srcCasted.e;
        dstCasted.f = srcCasted.f;
        dstCasted.g = srcCasted.g;
        dstCasted.h = srcCasted.h;
        dstCasted.i = srcCasted.i;
    }
}
