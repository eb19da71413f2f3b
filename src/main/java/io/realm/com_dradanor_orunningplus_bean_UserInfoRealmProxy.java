/*
 * Maps the UserInfo model onto one row of a Realm table: each getter reads one column of the bound
 * row, and each setter writes one, after checking that the realm is still valid. A static block
 * declares the 16-column schema the table is expected to have. copyOrUpdate copies a UserInfo into
 * a realm. It builds a new row, then constructs a proxy while the thread-local object context
 * holds that realm and row, and realm$injectObjectContext reads that context to fill columnInfo
 * and proxyState. Equality and hashing go by realm path, table name and object key, not by field
 * values.
 */
package io.realm;

import com.dradanor.orunningplus.bean.UserInfo;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

/**
 * Proxy subclass whose accessors bypass the UserInfo fields and go straight to the bound row, so
 * every call needs proxyState and columnInfo to be set first.
 */
public class com_dradanor_orunningplus_bean_UserInfoRealmProxy extends UserInfo implements RealmObjectProxy {
   /**
    * Built once in the static block below and shared by all instances; it lists the 16 columns in
    * declaration order.
    */
   public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
   /**
    * Column keys used by every getter and setter; only realm$injectObjectContext assigns it, so it
    * stays null until the proxy is bound.
    */
   public UserInfoColumnInfo columnInfo;
   /**
    * Holds the realm, row, construction flag and acceptDefaultValue flag that each accessor
    * consults.
    */
   public ProxyState proxyState;

   static {
      // The 16 passed here matches the number of builder.a calls that follow.
      OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserInfo", 16);
      RealmFieldType stringType = RealmFieldType.STRING;
      builder.a("name", stringType, false, false);
      builder.a("iconPath", stringType, false, false);
      RealmFieldType integerType = RealmFieldType.INTEGER;
      builder.a("gender", integerType, false, false);
      builder.a("birthday", RealmFieldType.DATE, false, false);
      RealmFieldType floatType = RealmFieldType.FLOAT;
      // The last argument is true for every column whose accessors use a primitive float, int or
      // double, and false for the String, Integer and Date columns, which are the ones with null
      // branches in their accessors.
      builder.a("weight", floatType, false, true);
      builder.a("height", floatType, false, true);
      builder.a("bloodPressure", stringType, false, false);
      builder.a("stepGoal", integerType, false, true);
      builder.a("distanceGoal", floatType, false, true);
      builder.a("caloriesGoal", floatType, false, true);
      builder.a("sleepGoal", integerType, false, true);
      RealmFieldType doubleType = RealmFieldType.DOUBLE;
      builder.a("latitude", doubleType, false, true);
      builder.a("longitude", doubleType, false, true);
      builder.a("walkingStride", floatType, false, true);
      builder.a("runningStride", floatType, false, true);
      builder.a("migrated", integerType, false, true);
      expectedObjectSchemaInfo = builder.build();
   }

   public com_dradanor_orunningplus_bean_UserInfoRealmProxy() {
      // The setters below test proxyState.underConstruction to pick between their construction
      // branch and their normal checked write.
      this.proxyState.setConstructionFinished();
   }

   // Binds this proxy to the realm, row and column info of the current object context.
   @Override
   public final void realm$injectObjectContext() {
      // Because of this guard, only the first call binds the proxy; later calls keep the original
      // realm and row even if the thread-local context has changed.
      if (this.proxyState == null) {
         // Reads the context that copyOrUpdate fills just before it calls the constructor, so this
         // must run while that context is still set.
         BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
         this.columnInfo = (UserInfoColumnInfo)context.columnInfo;
         (this.proxyState = new ProxyState(this)).realm = context.realm;
         this.proxyState.row = context.row;
         // Copied so that setters called during construction know whether to write their value
         // into the row or drop it.
         this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
         this.proxyState.excludeFields = context.excludeFields;
      }
   }

   @Override
   public final ProxyState realmGet$proxyState() {
      return this.proxyState;
   }

   /**
    * Returns a realm-backed UserInfo for the given object. An unfrozen proxy already in this
    * realm's file is returned as is. Otherwise, unless hashMap already maps the object to a proxy,
    * all 16 fields are copied into a new row. hashMap maps source objects to the proxies made for
    * them, so within one call chain the same source yields one row.
    */
   public static UserInfo copyOrUpdate(Realm realm, UserInfoColumnInfo userInfoColumnInfo, UserInfo object, HashMap hashMap, Set set) {
      // Frozen proxies and plain UserInfo objects skip this block and are always copied.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
         RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
         ProxyState proxyState = realmObjectProxy.realmGet$proxyState();
         if (proxyState.realm != null) {
            BaseRealm baseRealm = proxyState.realm;
            // A proxy bound to a realm on another thread is rejected before any row is written.
            if (baseRealm.threadId != realm.threadId) {
               throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            // Same canonical path means the object already lives in this realm's file, so no copy
            // is made.
            if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
               return object;
            }
         }
      }

      ThreadLocal threadLocal = BaseRealm.objectContext;
      BaseRealm.RealmObjectContext proxyContext = (BaseRealm.RealmObjectContext)threadLocal.get();
      // A source already copied during this operation returns its earlier proxy instead of
      // creating a duplicate row.
      RealmObjectProxy cachedProxy = (RealmObjectProxy)hashMap.get(object);
      if (cachedProxy != null) {
         return (UserInfo)cachedProxy;
      } else {
         cachedProxy = (RealmObjectProxy)hashMap.get(object);
         if (cachedProxy != null) {
            return (UserInfo)cachedProxy;
         } else {
            Table table = realm.getTable(UserInfo.class);
            // The set passed in goes straight to the builder together with the target table.
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            // Each value is read through the source's accessor and keyed by the column keys of the
            // passed userInfoColumnInfo.
            builder.addString(userInfoColumnInfo.nameKey, object.realmGet$name());
            builder.addString(userInfoColumnInfo.iconPathKey, object.realmGet$iconPath());
            builder.addInteger(userInfoColumnInfo.genderKey, object.realmGet$gender());
            builder.addDate(userInfoColumnInfo.birthdayKey, object.realmGet$birthday());
            builder.addFloat(userInfoColumnInfo.weightKey, object.realmGet$weight());
            builder.addFloat(userInfoColumnInfo.heightKey, object.realmGet$height());
            builder.addString(userInfoColumnInfo.bloodPressureKey, object.realmGet$bloodPressure());
            builder.addInteger(userInfoColumnInfo.stepGoalKey, object.realmGet$stepGoal());
            builder.addFloat(userInfoColumnInfo.distanceGoalKey, object.realmGet$distanceGoal());
            builder.addFloat(userInfoColumnInfo.caloriesGoalKey, object.realmGet$caloriesGoal());
            builder.addInteger(userInfoColumnInfo.sleepGoalKey, object.realmGet$sleepGoal());
            builder.addDouble(userInfoColumnInfo.latitudeKey, object.realmGet$latitude());
            builder.addDouble(userInfoColumnInfo.longitudeKey, object.realmGet$longitude());
            builder.addFloat(userInfoColumnInfo.walkingStrideKey, object.realmGet$walkingStride());
            builder.addFloat(userInfoColumnInfo.runningStrideKey, object.realmGet$runningStride());
            builder.addInteger(userInfoColumnInfo.migratedKey, object.realmGet$migrated());
            // The row is created only after all 16 columns have been added, so it is written with
            // every copied value at once.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)threadLocal.get();
            // The context must be set before the constructor runs, because injection reads it.
            // Passing false for acceptDefaultValue makes any setter called during construction
            // write nothing, so the copied values are not overwritten. The proxy's column info
            // comes from realm.schema, not from the parameter.
            context.set(realm, row, realm.schema.getColumnInfo(UserInfo.class), false, Collections.emptyList());
            cachedProxy = new com_dradanor_orunningplus_bean_UserInfoRealmProxy();
            // Clearing right after construction stops a later proxy built on this thread from
            // binding to this row.
            context.clear();
            hashMap.put(object, cachedProxy);
            return (UserInfo)cachedProxy;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same three identity parts that equals compares, so equal proxies produce equal
      // hashes. Frozen state and version are left out, which only makes unequal objects more
      // likely to collide.
      String realmPath = this.proxyState.realm.configuration.canonicalPath;
      String tableName = this.proxyState.row.getTable().getName();
      long objectKey = this.proxyState.row.getObjectKey();
      int pathHash;
      if (realmPath != null) {
         pathHash = realmPath.hashCode();
      } else {
         pathHash = 0;
      }

      int tableHash = tableName != null ? tableName.hashCode() : 0;
      // 527 is 17*31. For example, with a null path and a null table name, and object key 5:
      // (0+527)*31 = 16337, 16337*31 = 506447, and 5 folded with its upper 32 bits gives 5, so the
      // result is 506452.
      return ((pathHash + 527) * 31 + tableHash) * 31 + (int)(objectKey ^ objectKey >>> 32);
   }

   @Override
   public final boolean equals(Object object) {
      // Two proxies are equal only if they share the class, realm path, frozen state, realm
      // version, table name and object key; field values are never compared.
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         com_dradanor_orunningplus_bean_UserInfoRealmProxy userInfo = (com_dradanor_orunningplus_bean_UserInfoRealmProxy)object;
         BaseRealm baseRealm1 = this.proxyState.realm;
         BaseRealm baseRealm2 = userInfo.proxyState.realm;
         String path = baseRealm1.configuration.canonicalPath;
         String path1 = baseRealm2.configuration.canonicalPath;
         // Null-safe path comparison: two null paths count as equal, and a null path never equals
         // a non-null one.
         if (path != null ? !path.equals(path1) : path1 != null) {
            return false;
         } else if (baseRealm1.isFrozen() != baseRealm2.isFrozen()) {
            return false;
         } else if (!baseRealm1.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
         } else {
            String tableName = this.proxyState.row.getTable().getName();
            String otherTableName = userInfo.proxyState.row.getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
               return false;
            } else if (this.proxyState.row.getObjectKey() != userInfo.proxyState.row.getObjectKey()) {
               return false;
            } else {
               return true;
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final String realmGet$name() {
      // checkIfValid runs before the row is touched, so a read on a realm that fails that check
      // goes no further.
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.getString(this.columnInfo.nameKey);
   }

   @Override
   public final void realmSet$name(String name) {
      // While under construction, a value is written only if acceptDefaultValue was set in the
      // context; otherwise the call has no effect. After construction, every write goes through
      // checkIfValid first.
      if (this.proxyState.underConstruction) {
         if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            // A null value takes a separate table call that passes the column and object key but
            // no value.
            if (name == null) {
               row.getTable().F(this.columnInfo.nameKey, row.getObjectKey());
            } else {
               row.getTable().G(this.columnInfo.nameKey, row.getObjectKey(), name);
            }
         }
      } else {
         this.proxyState.realm.checkIfValid();
         if (name == null) {
            // Null is written with setNull, because setString is given only non-null strings.
            this.proxyState.row.setNull(this.columnInfo.nameKey);
         } else {
            this.proxyState.row.setString(this.columnInfo.nameKey, name);
         }
      }

   }

   @Override
   public final String realmGet$iconPath() {
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.getString(this.columnInfo.iconPathKey);
   }

   @Override
   public final void realmSet$iconPath(String iconPath) {
      if (this.proxyState.underConstruction) {
         if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (iconPath == null) {
               row.getTable().F(this.columnInfo.iconPathKey, row.getObjectKey());
            } else {
               row.getTable().G(this.columnInfo.iconPathKey, row.getObjectKey(), iconPath);
            }
         }
      } else {
         this.proxyState.realm.checkIfValid();
         if (iconPath == null) {
            this.proxyState.row.setNull(this.columnInfo.iconPathKey);
         } else {
            this.proxyState.row.setString(this.columnInfo.iconPathKey, iconPath);
         }
      }

   }

   @Override
   public final Integer realmGet$gender() {
      this.proxyState.realm.checkIfValid();
      // Nullable Integer column: a null cell returns null. Otherwise the stored long is narrowed
      // to int, which keeps only the low 32 bits.
      return this.proxyState.row.isNull(this.columnInfo.genderKey) ? null : (int)this.proxyState.row.getLong(this.columnInfo.genderKey);
   }

   @Override
   public final void realmSet$gender(Integer gender) {
      if (this.proxyState.underConstruction) {
         if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (gender == null) {
               row.getTable().F(this.columnInfo.genderKey, row.getObjectKey());
            } else {
               // The non-null Integer is unboxed and widened to long before being passed with the
               // column and object key.
               row.getTable().E(this.columnInfo.genderKey, row.getObjectKey(), (long)gender);
            }
         }
      } else {
         this.proxyState.realm.checkIfValid();
         if (gender == null) {
            this.proxyState.row.setNull(this.columnInfo.genderKey);
         } else {
            // gender is non-null on this branch, so unboxing it for setLong cannot fail here.
            this.proxyState.row.setLong(this.columnInfo.genderKey, gender);
         }
      }

   }

   @Override
   public final Date realmGet$birthday() {
      this.proxyState.realm.checkIfValid();
      // Nullable date column: isNull is checked first, so an empty cell returns null rather than
      // being read as a date.
      return this.proxyState.row.isNull(this.columnInfo.birthdayKey) ? null : this.proxyState.row.getDate(this.columnInfo.birthdayKey);
   }

   @Override
   public final void realmSet$birthday(Date birthday) {
      if (this.proxyState.underConstruction) {
         if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (birthday == null) {
               row.getTable().F(this.columnInfo.birthdayKey, row.getObjectKey());
            } else {
               row.getTable().B(this.columnInfo.birthdayKey, row.getObjectKey(), birthday);
            }
         }
      } else {
         this.proxyState.realm.checkIfValid();
         if (birthday == null) {
            this.proxyState.row.setNull(this.columnInfo.birthdayKey);
         } else {
            this.proxyState.row.setDate(this.columnInfo.birthdayKey, birthday);
         }
      }

   }

   @Override
   public final float realmGet$weight() {
      this.proxyState.realm.checkIfValid();
      // Primitive float column: no null check is made, and the value is returned directly.
      return this.proxyState.row.getFloat(this.columnInfo.weightKey);
   }

   @Override
   public final void realmSet$weight(float weight) {
      if (this.proxyState.underConstruction) {
         if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            // Primitive setters have no null case, so there is a single table call with the column
            // key, object key and value.
            row.getTable().D(this.columnInfo.weightKey, row.getObjectKey(), weight);
         }
      } else {
         this.proxyState.realm.checkIfValid();
         this.proxyState.row.setFloat(this.columnInfo.weightKey, weight);
      }

   }

   @Override
   public final float realmGet$height() {
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.getFloat(this.columnInfo.heightKey);
   }

   @Override
   public final void realmSet$height(float height) {
      if (this.proxyState.underConstruction) {
         if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            row.getTable().D(this.columnInfo.heightKey, row.getObjectKey(), height);
         }
      } else {
         this.proxyState.realm.checkIfValid();
         this.proxyState.row.setFloat(this.columnInfo.heightKey, height);
      }

   }

   @Override
   public final String realmGet$bloodPressure() {
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.getString(this.columnInfo.bloodPressureKey);
   }

   @Override
   public final void realmSet$bloodPressure(String bloodPressure) {
      if (this.proxyState.underConstruction) {
         if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (bloodPressure == null) {
               row.getTable().F(this.columnInfo.bloodPressureKey, row.getObjectKey());
            } else {
               row.getTable().G(this.columnInfo.bloodPressureKey, row.getObjectKey(), bloodPressure);
            }
         }
      } else {
         this.proxyState.realm.checkIfValid();
         if (bloodPressure == null) {
            this.proxyState.row.setNull(this.columnInfo.bloodPressureKey);
         } else {
            this.proxyState.row.setString(this.columnInfo.bloodPressureKey, bloodPressure);
         }
      }

   }

   @Override
   public final int realmGet$stepGoal() {
      this.proxyState.realm.checkIfValid();
      // The column is stored as a long and narrowed to int, so values outside the int range would
      // keep only their low 32 bits.
      return (int)this.proxyState.row.getLong(this.columnInfo.stepGoalKey);
   }

   @Override
   public final void realmSet$stepGoal(int stepGoal) {
      if (this.proxyState.underConstruction) {
         if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            // The int is widened to long for the table call, the same pattern used for sleepGoal
            // and migrated.
            row.getTable().E(this.columnInfo.stepGoalKey, row.getObjectKey(), (long)stepGoal);
         }
      } else {
         this.proxyState.realm.checkIfValid();
         this.proxyState.row.setLong(this.columnInfo.stepGoalKey, stepGoal);
      }

   }

   @Override
   public final float realmGet$distanceGoal() {
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.getFloat(this.columnInfo.distanceGoalKey);
   }

   @Override
   public final void realmSet$distanceGoal(float distanceGoal) {
      if (this.proxyState.underConstruction) {
         if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            row.getTable().D(this.columnInfo.distanceGoalKey, row.getObjectKey(), distanceGoal);
         }
      } else {
         this.proxyState.realm.checkIfValid();
         this.proxyState.row.setFloat(this.columnInfo.distanceGoalKey, distanceGoal);
      }

   }

   @Override
   public final float realmGet$caloriesGoal() {
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.getFloat(this.columnInfo.caloriesGoalKey);
   }

   @Override
   public final void realmSet$caloriesGoal(float caloriesGoal) {
      if (this.proxyState.underConstruction) {
         if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            row.getTable().D(this.columnInfo.caloriesGoalKey, row.getObjectKey(), caloriesGoal);
         }
      } else {
         this.proxyState.realm.checkIfValid();
         this.proxyState.row.setFloat(this.columnInfo.caloriesGoalKey, caloriesGoal);
      }

   }

   @Override
   public final int realmGet$sleepGoal() {
      this.proxyState.realm.checkIfValid();
      return (int)this.proxyState.row.getLong(this.columnInfo.sleepGoalKey);
   }

   @Override
   public final void realmSet$sleepGoal(int sleepGoal) {
      if (this.proxyState.underConstruction) {
         if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            row.getTable().E(this.columnInfo.sleepGoalKey, row.getObjectKey(), (long)sleepGoal);
         }
      } else {
         this.proxyState.realm.checkIfValid();
         this.proxyState.row.setLong(this.columnInfo.sleepGoalKey, sleepGoal);
      }

   }

   @Override
   public final double realmGet$latitude() {
      this.proxyState.realm.checkIfValid();
      // Double column read with getDouble; no null handling, because the accessor type is
      // primitive.
      return this.proxyState.row.getDouble(this.columnInfo.latitudeKey);
   }

   @Override
   public final void realmSet$latitude(double latitude) {
      if (this.proxyState.underConstruction) {
         if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            // Unlike the float and int setters, this table call takes the value first, then the
            // column key and object key; longitude follows the same order.
            row.getTable().C(latitude, this.columnInfo.latitudeKey, row.getObjectKey());
         }
      } else {
         this.proxyState.realm.checkIfValid();
         this.proxyState.row.setDouble(this.columnInfo.latitudeKey, latitude);
      }

   }

   @Override
   public final double realmGet$longitude() {
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.getDouble(this.columnInfo.longitudeKey);
   }

   @Override
   public final void realmSet$longitude(double longitude) {
      if (this.proxyState.underConstruction) {
         if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            // Same argument order as latitude: value first, then column key and object key.
            row.getTable().C(longitude, this.columnInfo.longitudeKey, row.getObjectKey());
         }
      } else {
         this.proxyState.realm.checkIfValid();
         this.proxyState.row.setDouble(this.columnInfo.longitudeKey, longitude);
      }

   }

   @Override
   public final float realmGet$walkingStride() {
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.getFloat(this.columnInfo.walkingStrideKey);
   }

   @Override
   public final void realmSet$walkingStride(float walkingStride) {
      if (this.proxyState.underConstruction) {
         if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            row.getTable().D(this.columnInfo.walkingStrideKey, row.getObjectKey(), walkingStride);
         }
      } else {
         this.proxyState.realm.checkIfValid();
         this.proxyState.row.setFloat(this.columnInfo.walkingStrideKey, walkingStride);
      }

   }

   @Override
   public final float realmGet$runningStride() {
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.getFloat(this.columnInfo.runningStrideKey);
   }

   @Override
   public final void realmSet$runningStride(float runningStride) {
      if (this.proxyState.underConstruction) {
         if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            row.getTable().D(this.columnInfo.runningStrideKey, row.getObjectKey(), runningStride);
         }
      } else {
         this.proxyState.realm.checkIfValid();
         this.proxyState.row.setFloat(this.columnInfo.runningStrideKey, runningStride);
      }

   }

   @Override
   public final int realmGet$migrated() {
      this.proxyState.realm.checkIfValid();
      // Same narrowing from the stored long to int as stepGoal and sleepGoal.
      return (int)this.proxyState.row.getLong(this.columnInfo.migratedKey);
   }

   @Override
   public final void realmSet$migrated(int migrated) {
      if (this.proxyState.underConstruction) {
         if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            row.getTable().E(this.columnInfo.migratedKey, row.getObjectKey(), (long)migrated);
         }
      } else {
         this.proxyState.realm.checkIfValid();
         // The int is passed to setLong and widened to long, so every int value is stored exactly.
         this.proxyState.row.setLong(this.columnInfo.migratedKey, migrated);
      }

   }
}
