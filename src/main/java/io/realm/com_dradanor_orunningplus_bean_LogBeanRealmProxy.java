/*
 * Maps the LogBean model onto a six-column Realm table. The static block declares the expected
 * schema. copyOrUpdate writes a plain LogBean into a new row and returns a proxy bound to it, and
 * createDetachedCopy goes the other way, reading a managed object's fields into a fresh LogBean. A
 * proxy takes its realm, row and column info from the shared object context in d(), which
 * copyOrUpdate fills just before constructing the proxy. Getters and setters then work on the
 * bound row through proxyState and columnInfo, while equals and hashCode identify objects by file
 * path, table and row rather than by field values.
 */
package io.realm;

import com.dradanor.orunningplus.bean.LogBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/** Realm proxy class for LogBean (model).
 * Stores data in the form of rows in a Realm database.
 */
public class com_dradanor_orunningplus_bean_LogBeanRealmProxy extends LogBean
		implements RealmObjectProxy {

	/**
	 * Accessors pass columnInfo.e for userName, f for date, g for eventType, h for oldValue, i for
	 * newValue and j for desc.
	 */
	public j2_2 columnInfo;
	public y_2 proxyState;
	public static final OsObjectSchemaInfo schemaInfo;

	// Expected schema of the LogBean table: name, type, primary key, required.
	static {
		// The count of 6 matches the six fields added below; date is the only INTEGER column and
		// the only one with the last flag set, so the five string columns accept null.
		io.realm.internal.p_2 builder = new io.realm.internal.p_2("LogBean", 6);
		builder.a("userName", RealmFieldType.STRING, false, false);
		builder.a("date", RealmFieldType.INTEGER, false, true);
		builder.a("eventType", RealmFieldType.STRING, false, false);
		builder.a("oldValue", RealmFieldType.STRING, false, false);
		builder.a("newValue", RealmFieldType.STRING, false, false);
		builder.a("desc", RealmFieldType.STRING, false, false);

		// Built once at class load and shared by every proxy as a static final.
		schemaInfo = builder.c();
	}

	public com_dradanor_orunningplus_bean_LogBeanRealmProxy() {
		proxyState.c();
	}

	/**
	 * Copies a managed object's current values into an unmanaged LogBean; cache is keyed by the
	 * managed object, so repeated calls with the same cache return one shared copy instead of a
	 * new one each time.
	 */
	public static LogBean createDetachedCopy(LogBean realmObject, HashMap cache) {
		LogBean standaloneObject;
		io.realm.internal.c0_2 cacheData = (io.realm.internal.c0_2) cache.get(realmObject);
		if (cacheData == null) {
			standaloneObject = new LogBean();
			cache.put(realmObject, new io.realm.internal.c0_2(0, standaloneObject));
		} else {
			// An entry holding 0 or less is returned without copying again; a positive value
			// reuses the same LogBean but refills it and resets the value to 0.
			if (cacheData.a <= 0) {
				return (LogBean) cacheData.b;
			}

			standaloneObject = (LogBean) cacheData.b;
			cacheData.a = 0;
		}
		// realmObject must be a RealmObjectProxy, otherwise this cast throws ClassCastException.
		a0_2 realm = (a0_2) ((RealmObjectProxy) realmObject).c().e;
		standaloneObject.realmSet$userName(realmObject.realmGet$userName());
		standaloneObject.realmSet$date(realmObject.realmGet$date());
		standaloneObject.realmSet$eventType(realmObject.realmGet$eventType());
		standaloneObject.realmSet$oldValue(realmObject.realmGet$oldValue());
		standaloneObject.realmSet$newValue(realmObject.realmGet$newValue());
		standaloneObject.realmSet$desc(realmObject.realmGet$desc());
		return standaloneObject;

	}

	/**
	 * Turns a LogBean into a managed row in realm, passing flags unchanged to the OsObjectBuilder.
	 * A proxy from another thread is rejected, and a non-frozen proxy already in the same file is
	 * returned as-is; anything else gets a new row unless cache already maps it to a proxy.
	 */
	public static LogBean copyOrUpdate(a0_2 realm, j2_2 columnInfo, LogBean object, HashMap cache, Set flags) {
		boolean canUpdate = object instanceof RealmObjectProxy && !RealmObject.isFrozen(object);
		if (canUpdate) {
			RealmObjectProxy objectProxy = (RealmObjectProxy) object;
			if (objectProxy.c().e != null) {
				e otherRealm = objectProxy.c().e;
				// Compares the two values by reference, not with equals.
				if (otherRealm.c != realm.c) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}
				// Same Realm file: the object is already managed here.
				if (otherRealm.d.c.equals(realm.d.c)) {
					return object;
				}
			}
		}
		d objectContext = (d) e.i.get();
		// The cache maps one input object to a single proxy, so a LogBean reached twice through
		// the same cache is inserted only once.
		RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
		if (cachedRealmObject != null) {
			return (com.dradanor.orunningplus.bean.LogBean) cachedRealmObject;
		} else {
			LogBean realmObject = null;
			RealmObjectProxy cachedRealmObject2 = (RealmObjectProxy) cache.get(object);
			if (cachedRealmObject2 != null) {
				return (com.dradanor.orunningplus.bean.LogBean) cachedRealmObject2;
			} else {
				Table table = realm.P(LogBean.class);
				OsObjectBuilder builder = new OsObjectBuilder(table, flags);

				// Values go in schema order; date uses the long overload, and null strings pass
				// straight through, which the optional string columns allow.
				builder.Q(columnInfo.e, object.realmGet$userName());
				builder.O(object.realmGet$date(), columnInfo.f);
				builder.Q(columnInfo.g, object.realmGet$eventType());
				builder.Q(columnInfo.h, object.realmGet$oldValue());
				builder.Q(columnInfo.i, object.realmGet$newValue());
				builder.Q(columnInfo.j, object.realmGet$desc());

				// The row must exist before the proxy is constructed, because the proxy binds to
				// it through the object context set up next.
				UncheckedRow row = builder.S();
				// The new proxy picks up realm, row and column info from the object context.
				objectContext = (d) e.i.get();
				objectContext.b(realm, row, realm.j.e(LogBean.class), false, Collections.<String>emptyList());
				realmObject = new com_dradanor_orunningplus_bean_LogBeanRealmProxy();
				objectContext.a();
				// Registering the proxy lets a later lookup of the same object with this cache
				// return it instead of inserting another row.
				cache.put(object, (com_dradanor_orunningplus_bean_LogBeanRealmProxy) realmObject);

				return realmObject;
			}
		}

	}


	/**
	 * Binds the proxy on its first call by copying the current object context into a new
	 * proxyState; later calls return early, so the binding never changes once set.
	 */
	@Override
	public final void d() {
		if (proxyState != null) {
			return;
		}
		final d objectContext = (d) e.i.get();
		columnInfo = (j2_2) objectContext.c;
		proxyState = new y_2(this);
		proxyState.e = objectContext.a;
		proxyState.c = objectContext.b;
		proxyState.f = objectContext.d;
		proxyState.g = objectContext.e;

	}

	@Override
	public final y_2 c() {
		return this.proxyState;
	}

	/**
	 * Equality is by row identity, not field content: class, realm path, z() result, version ID,
	 * table name and row value G() must all match. Two distinct rows holding identical userName,
	 * date and other values compare unequal.
	 */
	@Override
	public final boolean equals(Object $that) {
		if (this == $that) {
			return true;
		}
		if ($that == null || getClass() != $that.getClass()) {
			return false;
		}


		com_dradanor_orunningplus_bean_LogBeanRealmProxy object = (com_dradanor_orunningplus_bean_LogBeanRealmProxy) $that;
		e realm = this.proxyState.e;
		e otherRealm = object.proxyState.e;
		String path = realm.d.c;
		String otherPath = otherRealm.d.c;
		// Null paths count as equal only when both are null.
		if (path != null ? !path.equals(otherPath) : otherPath != null)
			return false;
		if (realm.z() != otherRealm.z())
			return false;
		// The same row read at different version IDs compares unequal.
		if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
			return false;
		}
		String tableName = this.proxyState.c.c().p();
		String otherTableName = object.proxyState.c.c().p();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
			return false;
		if (this.proxyState.c.G() != object.proxyState.c.G()) {
			return false;
		}

		return true;
	}

	/**
	 * Hashes only path, table name and row, a subset of what equals compares, so proxies that
	 * compare equal always get the same hash.
	 */
	@Override
	public final int hashCode() {
		int $result = 17;
		String realmName = this.proxyState.e.d.c;
		$result = 31 * $result + ((realmName != null) ? realmName.hashCode() : 0);
		String tableName = this.proxyState.c.c().p();
		$result = 31 * $result + ((tableName != null) ? tableName.hashCode() : 0);
		long rowIndex = this.proxyState.c.G();
		// Folds the 64-bit row value into an int by XORing its high and low halves: a row value of
		// 5 contributes 5, and 2^32 contributes 1.
		$result = 31 * $result + (int) (rowIndex ^ (rowIndex >>> 32));
		return $result;
	}


	@Override
	public final String realmGet$userName() {
		this.proxyState.e.t();
		return this.proxyState.c.B(columnInfo.e);
	}

	/**
	 * Two write paths: while proxyState.b is set it writes through the table at row value G();
	 * otherwise it calls t() on the realm and writes through the row itself.
	 */
	@Override
	public final void realmSet$userName(String value) {
		// Still under construction: only write default values, and only if accepted.
		if (this.proxyState.b) {
			if ((this.proxyState.f)) {
				io.realm.internal.e0_2 row2 = this.proxyState.c;
				// Null takes a separate call in both paths because the userName column is
				// optional.
				if ((value) == null) {
					row2.c().F(this.columnInfo.e, row2.G());
				} else {
					row2.c().G(this.columnInfo.e, row2.G(), (value));
				}
			}
			return;
		}
		this.proxyState.e.t();
		if ((value) == null) {
			this.proxyState.c.i((this.columnInfo.e));
		} else {
			this.proxyState.c.a((this.columnInfo.e), (value));
		}

	}

	/**
	 * date is the required column, so the getter returns a primitive long with no null case.
	 */
	@Override
	public final long realmGet$date() {
		this.proxyState.e.t();
		return this.proxyState.c.u((this.columnInfo.f));
	}

	/**
	 * Unlike the string setters there is no null branch, since the argument is a primitive long.
	 */
	@Override
	public final void realmSet$date(long value) {
		// Still under construction: only write default values, and only if accepted.
		if (this.proxyState.b) {
			if ((this.proxyState.f)) {
				io.realm.internal.e0_2 row2 = this.proxyState.c;

				row2.c().E(this.columnInfo.f, row2.G(), (value));

			}
			return;
		}
		this.proxyState.e.t();
		this.proxyState.c.e((this.columnInfo.f), (value));
	}

	@Override
	public final String realmGet$eventType() {
		this.proxyState.e.t();
		return this.proxyState.c.B(columnInfo.g);
	}

	/**
	 * Same two-path write as realmSet$userName, applied to the eventType column.
	 */
	@Override
	public final void realmSet$eventType(String value) {
		// Still under construction: only write default values, and only if accepted.
		if (this.proxyState.b) {
			if ((this.proxyState.f)) {
				io.realm.internal.e0_2 row2 = this.proxyState.c;
				if ((value) == null) {
					row2.c().F(this.columnInfo.g, row2.G());
				} else {
					row2.c().G(this.columnInfo.g, row2.G(), (value));
				}
			}
			return;
		}
		this.proxyState.e.t();
		if ((value) == null) {
			this.proxyState.c.i((this.columnInfo.g));
		} else {
			this.proxyState.c.a((this.columnInfo.g), (value));
		}

	}

	@Override
	public final String realmGet$oldValue() {
		this.proxyState.e.t();
		return this.proxyState.c.B(columnInfo.h);
	}

	/**
	 * Same two-path write as realmSet$userName, applied to the oldValue column.
	 */
	@Override
	public final void realmSet$oldValue(String value) {
		// Still under construction: only write default values, and only if accepted.
		if (this.proxyState.b) {
			if ((this.proxyState.f)) {
				io.realm.internal.e0_2 row2 = this.proxyState.c;
				if ((value) == null) {
					row2.c().F(this.columnInfo.h, row2.G());
				} else {
					row2.c().G(this.columnInfo.h, row2.G(), (value));
				}
			}
			return;
		}
		this.proxyState.e.t();
		if ((value) == null) {
			this.proxyState.c.i((this.columnInfo.h));
		} else {
			this.proxyState.c.a((this.columnInfo.h), (value));
		}

	}

	@Override
	public final String realmGet$newValue() {
		this.proxyState.e.t();
		return this.proxyState.c.B(columnInfo.i);
	}

	/**
	 * Same two-path write as realmSet$userName, applied to the newValue column.
	 */
	@Override
	public final void realmSet$newValue(String value) {
		// Still under construction: only write default values, and only if accepted.
		if (this.proxyState.b) {
			if ((this.proxyState.f)) {
				io.realm.internal.e0_2 row2 = this.proxyState.c;
				if ((value) == null) {
					row2.c().F(this.columnInfo.i, row2.G());
				} else {
					row2.c().G(this.columnInfo.i, row2.G(), (value));
				}
			}
			return;
		}
		this.proxyState.e.t();
		if ((value) == null) {
			this.proxyState.c.i((this.columnInfo.i));
		} else {
			this.proxyState.c.a((this.columnInfo.i), (value));
		}

	}

	@Override
	public final String realmGet$desc() {
		this.proxyState.e.t();
		return this.proxyState.c.B(columnInfo.j);
	}

	/**
	 * Same two-path write as realmSet$userName, applied to the desc column.
	 */
	@Override
	public final void realmSet$desc(String value) {
		// Still under construction: only write default values, and only if accepted.
		if (this.proxyState.b) {
			if ((this.proxyState.f)) {
				io.realm.internal.e0_2 row2 = this.proxyState.c;
				if ((value) == null) {
					row2.c().F(this.columnInfo.j, row2.G());
				} else {
					row2.c().G(this.columnInfo.j, row2.G(), (value));
				}
			}
			return;
		}
		this.proxyState.e.t();
		if ((value) == null) {
			this.proxyState.c.i((this.columnInfo.j));
		} else {
			this.proxyState.c.a((this.columnInfo.j), (value));
		}

	}
}
