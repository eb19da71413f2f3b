/*
 * Binds the BannerTextBean model to a stored Realm row: a proxy subclass whose getters and setters
 * read and write row columns instead of Java fields. A proxy gets its Realm, row, column info and
 * default-value flag from the shared object context, which copyOrUpdate fills just before
 * constructing one and clears right after. Each accessor first checks that the owning Realm is
 * still valid, then uses the columnInfo member for that property. The static helpers declare the
 * stored schema, copy plain objects into the Realm, detach managed objects into plain ones, and
 * define identity by Realm path, table and object key.
 */
package io.realm;

import com.dradanor.orunningplus.bean.BannerTextBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Every accessor overrides the plain bean's field access, so code holding a BannerTextBean
 * reference reads live row data when the instance is this proxy.
 */
public class com_dradanor_orunningplus_bean_BannerTextBeanRealmProxy extends BannerTextBean
    implements RealmObjectProxy {

    /**
     * Built once when the class loads; it lists the eleven persisted properties in the order the
     * schema builder receives them.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; each accessor below passes one of its members to the
     * row or table call for its property.
     */
    public g1_2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it without a null
     * check.
     */
    public ProxyState<BannerTextBean> proxyState;

    /**
     * Ends the construction phase, after which setters write straight to the row instead of taking
     * the default-value path.
     */
    public com_dradanor_orunningplus_bean_BannerTextBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current object context into this proxy so later accessors know which Realm and
     * row to use.
     */
    @Override
    public final void realm$injectObjectContext() {
        // Makes injection idempotent: a proxy that already has state keeps its original row even
        // if the shared context has since changed.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (g1_2) context.getColumnInfo();
        this.proxyState = new ProxyState<BannerTextBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the stored integer for id after confirming the Realm is usable; checkIfValid runs
     * before every read and write here.
     */
    @Override
    @SuppressWarnings("cast")
    public final int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The row stores integers as long, so the value is narrowed to int; a stored value outside
        // the int range would wrap.
        return (int) proxyState.getRow$realm().getLong(columnInfo.e);
    }

    /**
     * Setters have two modes: on a fully built proxy they write the row directly, and during
     * construction they write only when default values are accepted.
     */
    @Override
    public final void realmSet$id(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.e, value);
            return;
        }

        // While under construction with default values not accepted, the assignment is silently
        // dropped; the trailing true argument marks the write as a default value.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.e, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final boolean realmGet$isShow() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.f);
    }

    /**
     * Same two-mode write as realmSet$id, for the boolean column.
     */
    @Override
    public final void realmSet$isShow(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.f, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.f, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final String realmGet$bannerTextTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.g);
    }

    /**
     * String setters add null handling: a null value clears the column with setNull rather than
     * passing null to setString, in both modes.
     */
    @Override
    public final void realmSet$bannerTextTitle(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Needed because the schema declares the string columns nullable; setting null here
            // stores an empty cell instead of failing.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.g);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.g, value);
            return;
        }

        // During construction the null check repeats against the table API, so a null default also
        // becomes a null cell.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.g, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final String realmGet$bannerTextBody() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.h);
    }

    /**
     * Same pattern as realmSet$bannerTextTitle, writing through columnInfo.h.
     */
    @Override
    public final void realmSet$bannerTextBody(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.h);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.h, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.h, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final String realmGet$button1Text() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.i);
    }

    @Override
    public final void realmSet$button1Text(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.i);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.i, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.i, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final String realmGet$button1TextColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.j);
    }

    /**
     * Same pattern as realmSet$bannerTextTitle, writing through columnInfo.j.
     */
    @Override
    public final void realmSet$button1TextColor(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.j);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.j, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.j, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final String realmGet$button1Url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.k);
    }

    @Override
    public final void realmSet$button1Url(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.k);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.k, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.k, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.k, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final String realmGet$button2Text() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.l);
    }

    /**
     * Same pattern as realmSet$bannerTextTitle, writing through columnInfo.l.
     */
    @Override
    public final void realmSet$button2Text(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.l);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.l, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.l, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.l, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final String realmGet$button2TextColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.m);
    }

    @Override
    public final void realmSet$button2TextColor(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.m);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.m, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.m, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.m, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final String realmGet$button2Url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.n);
    }

    @Override
    public final void realmSet$button2Url(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.n);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.n, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.n, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.n, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final String realmGet$iconImage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.o);
    }

    /**
     * Same pattern as realmSet$bannerTextTitle, writing through columnInfo.o; it is the last of
     * the nine string properties.
     */
    @Override
    public final void realmSet$iconImage(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.o);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.o, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.o, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.o, row.getObjectKey(), value, true);
        }
    }

    /**
     * Describes the table the Realm must contain for this class; the property names here are the
     * stored column names.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 11 persisted properties and 0 computed ones, matching the eleven
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BannerTextBean", 11, 0);
        // The three flags are primary key, indexed and required; no property is a primary key or
        // indexed, and only id and isShow are required.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isShow", RealmFieldType.BOOLEAN, false, false, true);
        // The final false makes every string property nullable, which is why the string setters
        // can store null.
        builder.addPersistedProperty("bannerTextTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bannerTextBody", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("button1Text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("button1TextColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("button1Url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("button2Text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("button2TextColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("button2Url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("iconImage", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    // Returns the object itself when it is already managed by the same Realm, otherwise a new managed copy.
    public static BannerTextBean copyOrUpdate(Realm realm, g1_2 columnInfo, BannerTextBean object, HashMap cache, Set flags) {
        // Frozen objects skip this shortcut even when managed, so they fall through and are copied
        // as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is rejected outright rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives in this Realm, so
                // it is returned unchanged with no new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so an object reached twice in one
        // copy operation yields one row; for example, the same bean passed twice returns the same
        // proxy the second time.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (BannerTextBean) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        BannerTextBean managedCopy;
        if (cachedCopy != null) {
            managedCopy = (BannerTextBean) cachedCopy;
        } else {
            // Reads every property from the source through its getters, so this works for both
            // plain beans and proxies from another Realm.
            Table table = realm.getTable(BannerTextBean.class);
            // The flags set is handed to the builder unchanged and decides how it creates the
            // object.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.e, object.realmGet$id());
            builder.addBoolean(columnInfo.f, object.realmGet$isShow());
            builder.addString(columnInfo.g, object.realmGet$bannerTextTitle());
            builder.addString(columnInfo.h, object.realmGet$bannerTextBody());
            builder.addString(columnInfo.i, object.realmGet$button1Text());
            builder.addString(columnInfo.j, object.realmGet$button1TextColor());
            builder.addString(columnInfo.k, object.realmGet$button1Url());
            builder.addString(columnInfo.l, object.realmGet$button2Text());
            builder.addString(columnInfo.m, object.realmGet$button2TextColor());
            builder.addString(columnInfo.n, object.realmGet$button2Url());
            builder.addString(columnInfo.o, object.realmGet$iconImage());
            // Creates the row with all eleven values at once rather than setting them one by one
            // afterwards.
            UncheckedRow row = builder.createNewObject();
            final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // Publishes the new row to the object context so the proxy built on the next line can
            // pick it up during injection; acceptDefaultValue is false here.
            context.set(realm, row, realm.getSchema().getColumnInfo(BannerTextBean.class), false, Collections.<String>emptyList());
            managedCopy = new com_dradanor_orunningplus_bean_BannerTextBeanRealmProxy();
            // Cleared at once so a later proxy construction on this thread cannot pick up this row
            // by mistake.
            context.clear();
            // Recorded after creation so later references to the same source object within this
            // call reuse this copy.
            cache.put(object, managedCopy);
        }
        return managedCopy;
    }

    // Creates an unmanaged copy of a managed object, reusing copies already made at a lower depth.
    public static BannerTextBean createDetachedCopy(BannerTextBean realmObject, int currentDepth, HashMap cache) {
        // A null object returns null without touching the cache.
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            BannerTextBean unmanagedObject;
            // The cache stores each source object with the smallest depth at which it has been
            // detached so far.
            if (cachedObject == null) {
                unmanagedObject = new BannerTextBean();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                int minDepth = cachedObject.minDepth;
                RealmModel cached = cachedObject.object;
                // For example, an object cached at depth 2 and requested again at depth 3 returns
                // the existing copy without copying fields again.
                if (currentDepth >= minDepth) {
                    return (BannerTextBean) cached;
                }
                // Requested at a shallower depth, for example 1 after 2, the same unmanaged
                // instance is reused, its recorded depth is lowered, and its fields are copied
                // again below.
                unmanagedObject = (BannerTextBean) cached;
                cachedObject.minDepth = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // Calls each setter on the plain bean and each getter on the managed source, so every
            // value is read from the current row.
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$isShow(realmObject.realmGet$isShow());
            unmanagedObject.realmSet$bannerTextTitle(realmObject.realmGet$bannerTextTitle());
            unmanagedObject.realmSet$bannerTextBody(realmObject.realmGet$bannerTextBody());
            unmanagedObject.realmSet$button1Text(realmObject.realmGet$button1Text());
            unmanagedObject.realmSet$button1TextColor(realmObject.realmGet$button1TextColor());
            unmanagedObject.realmSet$button1Url(realmObject.realmGet$button1Url());
            unmanagedObject.realmSet$button2Text(realmObject.realmGet$button2Text());
            unmanagedObject.realmSet$button2TextColor(realmObject.realmGet$button2TextColor());
            unmanagedObject.realmSet$button2Url(realmObject.realmGet$button2Url());
            unmanagedObject.realmSet$iconImage(realmObject.realmGet$iconImage());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Two proxies are equal only when they point at the same row in the same Realm file, frozen
     * state and version.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            com_dradanor_orunningplus_bean_BannerTextBeanRealmProxy other = (com_dradanor_orunningplus_bean_BannerTextBeanRealmProxy) o;
            // Assumes both proxies carry state; equality is by row location, not by comparing
            // property values.
            BaseRealm realm = proxyState.getRealm$realm();
            BaseRealm otherRealm = other.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            // A frozen proxy and a live proxy of the same row count as different objects.
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            // Frozen snapshots at different versions also differ even when path, table and key
            // match.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = proxyState.getRow$realm().getTable().getName();
            String otherTableName = other.proxyState.getRow$realm().getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            // Object keys are compared as long values; a matching key in the same table and file
            // identifies the same row.
            return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }

    /**
     * Combines only path, table name and object key, so any two proxies that equals accepts
     * produce the same hash.
     */
    @Override
    public final int hashCode() {
        String realmPath = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();
        // Standard 17 and 31 accumulation; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves; for example, key 5 gives 5, and
        // key 4294967297 gives 4294967296, which casts to 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }
}
