/*
 * Resolves the column keys of the id and imageUrlJson properties of SportPushImageUrlBean into e
 * and f. Method b copies both keys between two instances of this class.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the SportPushImageUrlBean schema.
 */
public final class a3_2 extends io.realm.internal.c {
    public long e;
    public long f;

    public a3_2(OsSchemaInfo schemaInfo) {
        // The count 2 matches the two key fields set below.
        super(2, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SportPushImageUrlBean");
        this.e = this.a("id", "id", objectSchemaInfo);
        this.f = this.a("imageUrlJson", "imageUrlJson", objectSchemaInfo);
    }

    @Override
    public final void b(io.realm.internal.c src, io.realm.internal.c dst) {
        a3_2 srcCasted = (a3_2)src;
        a3_2 dstCasted = (a3_2)dst;
        dstCasted.e = srcCasted.e;
        dstCasted.f = srcCasted.f;
    }
}
