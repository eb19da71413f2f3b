/*
 * Realm proxy for ECGBean. The static block registers a fourteen-column schema; copyToRealm writes
 * a plain ECGBean into a new Table row and wraps that row in this proxy; createDetachedCopy reads
 * a managed object back into a plain ECGBean. Each realmGet$ and realmSet$ override reads or
 * writes one column of the row held in proxyState, using a column key stored in columnInfo. d()
 * fills both fields from the ThreadLocal context in BaseRealm.i, which copyToRealm fills just
 * before it constructs a proxy and releases with a() right after. equals and hashCode compare the
 * realm's d.c string, the table's p() string and the row's G() value, not the field contents.
 */
package io.realm;

import com.dradanor.orunningplus.bean.ECGBean;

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

public class com_dradanor_orunningplus_bean_ECGBeanRealmProxy extends ECGBean
  implements RealmObjectProxy
{
  /**
   * Built once in the static block; the accessors use columnInfo fields e through r in the same
   * order as the columns listed there.
   */
  public static final OsObjectSchemaInfo objectSchemaInfo;
  /**
   * Holds one column key per persisted field, e for macAddress through r for migrated; d() fills
   * it from the thread's context.
   */
  public t1_2 columnInfo;
  /**
   * Every accessor dereferences this field, so calling a getter or setter before d() has run
   * throws NullPointerException.
   */
  public ProxyState<ECGBean> proxyState;

  static
  {
    // The 14 matches the number of a(...) calls below. Adding or removing a persisted field means
    // changing this count, both copy methods and the matching getter/setter pair together.
    OsObjectSchemaInfo.Builder localBuilder = new OsObjectSchemaInfo.Builder("ECGBean", 14);
    localBuilder.a("macAddress", RealmFieldType.STRING, false, false);
    localBuilder.a("date", RealmFieldType.DATE, false, false);
    localBuilder.a("dateStr", RealmFieldType.STRING, false, false);
    localBuilder.a("ecgDataArr", RealmFieldType.STRING, false, false);
    localBuilder.a("ppgDataArr", RealmFieldType.STRING, false, false);
    // Integer columns pass true as the fourth argument, while the string and date columns above
    // pass false; the getters for these columns return primitive int.
    localBuilder.a("ecgHR", RealmFieldType.INTEGER, false, true);
    localBuilder.a("ecgSBP", RealmFieldType.INTEGER, false, true);
    localBuilder.a("ecgDBP", RealmFieldType.INTEGER, false, true);
    localBuilder.a("healthHrvIndex", RealmFieldType.INTEGER, false, true);
    localBuilder.a("healthFatigueIndex", RealmFieldType.INTEGER, false, true);
    localBuilder.a("healthLoadIndex", RealmFieldType.INTEGER, false, true);
    localBuilder.a("healthBodyIndex", RealmFieldType.INTEGER, false, true);
    localBuilder.a("healtHeartIndex", RealmFieldType.INTEGER, false, true);
    localBuilder.a("migrated", RealmFieldType.INTEGER, false, true);
    objectSchemaInfo = localBuilder.c();
  }

  public com_dradanor_orunningplus_bean_ECGBeanRealmProxy()
  {
    this.proxyState.c();
  }

  /**
   * Returns the input unchanged when it is a live proxy whose realm matches, returns an earlier
   * copy when paramMap already holds this source, and otherwise inserts a new row and caches the
   * new proxy under the source.
   */
  public static ECGBean copyToRealm(Realm paramRealm, t1_2 paramColumnInfo, ECGBean paramECGBean, HashMap paramMap, Set paramSet)
  {
    // A frozen object skips this check, so it is copied into a new row unless paramMap already
    // holds it.
    if ((paramECGBean instanceof RealmObjectProxy) && (!RealmObject.isFrozen(paramECGBean)))
    {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramECGBean;
      if (localRealmObjectProxy.c().e != null)
      {
        BaseRealm localBaseRealm = localRealmObjectProxy.c().e;
        // A mismatch in the c field of the two realms throws; the message says this is the case of
        // an object owned by a Realm on another thread.
        if (localBaseRealm.c != paramRealm.c)
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        // When the d.c strings are equal the source is returned as is and no row is written.
        if (localBaseRealm.d.c.equals(paramRealm.d.c))
          return paramECGBean;
      }
    }
    ThreadLocal localThreadLocal = BaseRealm.i;
    BaseRealm.RealmObjectContext localUnusedContext = (BaseRealm.RealmObjectContext)localThreadLocal.get();
    // paramMap is keyed by the source object, so a graph that reaches the same ECGBean twice
    // yields one row, not two.
    RealmObjectProxy localObject = (RealmObjectProxy)paramMap.get(paramECGBean);
    if (localObject != null)
      return (ECGBean)localObject;
    localObject = (RealmObjectProxy)paramMap.get(paramECGBean);
    ECGBean localECGBean;
    if (localObject != null)
    {
      localECGBean = (ECGBean)localObject;
    }
    else
    {
      // All fourteen columns are set on the builder before S() creates the row; the ints are boxed
      // with Integer.valueOf for J.
      Table localTable = paramRealm.P(ECGBean.class);
      OsObjectBuilder localOsObjectBuilder = new OsObjectBuilder(localTable, paramSet);
      localOsObjectBuilder.Q(paramColumnInfo.e, paramECGBean.realmGet$macAddress());
      localOsObjectBuilder.F(paramColumnInfo.f, paramECGBean.realmGet$date());
      localOsObjectBuilder.Q(paramColumnInfo.g, paramECGBean.realmGet$dateStr());
      localOsObjectBuilder.Q(paramColumnInfo.h, paramECGBean.realmGet$ecgDataArr());
      localOsObjectBuilder.Q(paramColumnInfo.i, paramECGBean.realmGet$ppgDataArr());
      localOsObjectBuilder.J(paramColumnInfo.j, Integer.valueOf(paramECGBean.realmGet$ecgHR()));
      localOsObjectBuilder.J(paramColumnInfo.k, Integer.valueOf(paramECGBean.realmGet$ecgSBP()));
      localOsObjectBuilder.J(paramColumnInfo.l, Integer.valueOf(paramECGBean.realmGet$ecgDBP()));
      localOsObjectBuilder.J(paramColumnInfo.m, Integer.valueOf(paramECGBean.realmGet$healthHrvIndex()));
      localOsObjectBuilder.J(paramColumnInfo.n, Integer.valueOf(paramECGBean.realmGet$healthFatigueIndex()));
      localOsObjectBuilder.J(paramColumnInfo.o, Integer.valueOf(paramECGBean.realmGet$healthLoadIndex()));
      localOsObjectBuilder.J(paramColumnInfo.p, Integer.valueOf(paramECGBean.realmGet$healthBodyIndex()));
      localOsObjectBuilder.J(paramColumnInfo.q, Integer.valueOf(paramECGBean.realmGet$healtHeartIndex()));
      localOsObjectBuilder.J(paramColumnInfo.r, Integer.valueOf(paramECGBean.realmGet$migrated()));
      UncheckedRow localUncheckedRow = localOsObjectBuilder.S();
      // The context gets the realm, the new row and paramRealm.j.e(ECGBean.class), which d() casts
      // to t1_2. The proxy is constructed while the context is filled, and a() runs before the
      // proxy is cached.
      BaseRealm.RealmObjectContext localRealmObjectContext = (BaseRealm.RealmObjectContext)localThreadLocal.get();
      localRealmObjectContext.b(paramRealm, localUncheckedRow, paramRealm.j.e(ECGBean.class), false, Collections.emptyList());
      localECGBean = new com_dradanor_orunningplus_bean_ECGBeanRealmProxy();
      localRealmObjectContext.a();
      // Caching under the source lets the lookup at the top of this method return this proxy
      // instead of inserting a duplicate row.
      paramMap.put(paramECGBean, localECGBean);
    }
    return localECGBean;
  }

  /**
   * Copies a managed ECGBean into a plain ECGBean, using paramMap so the same source maps to a
   * single copy object.
   */
  public static ECGBean createDetachedCopy(ECGBean paramECGBean, HashMap paramMap)
  {
    // CacheData pairs a counter a with the copy b; a new entry is stored with a set to 0.
    RealmObjectProxy.CacheData localCacheData = (RealmObjectProxy.CacheData)paramMap.get(paramECGBean);
    ECGBean localECGBean;
    if (localCacheData == null)
    {
      localECGBean = new ECGBean();
      paramMap.put(paramECGBean, new RealmObjectProxy.CacheData(0, localECGBean));
    }
    else
    {
      int i = localCacheData.a;
      RealmModel localRealmModel = localCacheData.b;
      // An entry with a of 0 or less is returned without reading the source again. With a positive
      // a, the existing copy is reused, a is reset to 0 and its fields are overwritten below. For
      // example, an entry with a = 2 is refreshed once; the next call with that source returns it
      // directly.
      if (i <= 0)
        return (ECGBean)localRealmModel;
      localECGBean = (ECGBean)localRealmModel;
      localCacheData.a = 0;
    }
    // The cast requires the source to be a RealmObjectProxy, so passing a plain ECGBean throws
    // ClassCastException.
    Realm localRealm = (Realm)((RealmObjectProxy)paramECGBean).c().e;
    // Values are read through the source's getters and written with the copy's setters, one per
    // column.
    localECGBean.realmSet$macAddress(paramECGBean.realmGet$macAddress());
    localECGBean.realmSet$date(paramECGBean.realmGet$date());
    localECGBean.realmSet$dateStr(paramECGBean.realmGet$dateStr());
    localECGBean.realmSet$ecgDataArr(paramECGBean.realmGet$ecgDataArr());
    localECGBean.realmSet$ppgDataArr(paramECGBean.realmGet$ppgDataArr());
    localECGBean.realmSet$ecgHR(paramECGBean.realmGet$ecgHR());
    localECGBean.realmSet$ecgSBP(paramECGBean.realmGet$ecgSBP());
    localECGBean.realmSet$ecgDBP(paramECGBean.realmGet$ecgDBP());
    localECGBean.realmSet$healthHrvIndex(paramECGBean.realmGet$healthHrvIndex());
    localECGBean.realmSet$healthFatigueIndex(paramECGBean.realmGet$healthFatigueIndex());
    localECGBean.realmSet$healthLoadIndex(paramECGBean.realmGet$healthLoadIndex());
    localECGBean.realmSet$healthBodyIndex(paramECGBean.realmGet$healthBodyIndex());
    localECGBean.realmSet$healtHeartIndex(paramECGBean.realmGet$healtHeartIndex());
    localECGBean.realmSet$migrated(paramECGBean.realmGet$migrated());
    return localECGBean;
  }

  @Override
  public final ProxyState<?> c()
  {
    return this.proxyState;
  }

  /**
   * Copies the thread's context into columnInfo and a new ProxyState. It returns at once if
   * proxyState is already set, so repeated calls keep the first realm and row.
   */
  @Override
  public final void d()
  {
    if (this.proxyState != null)
      return;
    // Reads whatever the thread's context holds at this moment, so the row and realm are picked up
    // only while it is filled, as between b(...) and a() in copyToRealm.
    BaseRealm.RealmObjectContext localRealmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.i.get();
    this.columnInfo = ((t1_2)localRealmObjectContext.c);
    this.proxyState = new ProxyState(this);
    this.proxyState.e = localRealmObjectContext.a;
    this.proxyState.c = localRealmObjectContext.b;
    this.proxyState.f = localRealmObjectContext.d;
    this.proxyState.g = localRealmObjectContext.e;
  }

  /**
   * Two proxies are equal only when they are of the same class and have equal d.c strings (null
   * matches null), the same z() result, equal version IDs, equal p() strings of the row's table
   * and the same row G() value.
   */
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if ((paramObject == null) || (getClass() != paramObject.getClass()))
      return false;
    com_dradanor_orunningplus_bean_ECGBeanRealmProxy localOther = (com_dradanor_orunningplus_bean_ECGBeanRealmProxy)paramObject;
    BaseRealm localRealm1 = this.proxyState.e;
    BaseRealm localRealm2 = localOther.proxyState.e;
    String localObject1 = localRealm1.d.c;
    String localObject2 = localRealm2.d.c;
    if (localObject1 != null ? !localObject1.equals(localObject2) : localObject2 != null)
      return false;
    if (localRealm1.z() != localRealm2.z())
      return false;
    if (!localRealm1.f.getVersionID().equals(localRealm2.f.getVersionID()))
      return false;
    localObject1 = this.proxyState.c.c().p();
    localObject2 = localOther.proxyState.c.c().p();
    if (localObject1 != null ? !localObject1.equals(localObject2) : localObject2 != null)
      return false;
    return this.proxyState.c.G() == localOther.proxyState.c.G();
  }

  /**
   * Uses three of the values that equals compares (the d.c string, the table's p() string and the
   * row's G() value), so proxies that are equal always hash alike.
   */
  @Override
  public final int hashCode()
  {
    Object localObject1 = this.proxyState.e.d.c;
    Object localObject2 = this.proxyState.c.c().p();
    long l = this.proxyState.c.G();
    int k = 0;
    int j;
    if (localObject1 != null)
      j = ((String)localObject1).hashCode();
    else
      j = 0;
    if (localObject2 != null)
      k = ((String)localObject2).hashCode();
    // Since 17 * 31 = 527, this is the usual 17/31 fold. With both strings null and G() = 5, the
    // result is (527 * 31 + 0) * 31 + 5 = 506452. The long is folded by XOR of its halves: G() =
    // 4294967298 gives 4294967299, whose int cast is 3.
    return ((j + 527) * 31 + k) * 31 + (int)(l ^ l >>> 32);
  }

  @Override
  public final Date realmGet$date()
  {
    // Every getter calls e.t() on the realm before it touches the row.
    this.proxyState.e.t();
    // When f reports true for the date column, the getter returns null instead of calling w.
    if (this.proxyState.c.f(this.columnInfo.f))
      return null;
    return this.proxyState.c.w(this.columnInfo.f);
  }

  @Override
  public final String realmGet$dateStr()
  {
    this.proxyState.e.t();
    // String getters return B(col) directly, with no separate null check like the one in the date
    // getter.
    return this.proxyState.c.B(this.columnInfo.g);
  }

  @Override
  public final int realmGet$ecgDBP()
  {
    this.proxyState.e.t();
    // u returns a long that is narrowed to int, so a stored value outside the int range wraps:
    // 4294967303 comes back as 7.
    return (int)this.proxyState.c.u(this.columnInfo.l);
  }

  @Override
  public final String realmGet$ecgDataArr()
  {
    this.proxyState.e.t();
    return this.proxyState.c.B(this.columnInfo.h);
  }

  @Override
  public final int realmGet$ecgHR()
  {
    this.proxyState.e.t();
    return (int)this.proxyState.c.u(this.columnInfo.j);
  }

  @Override
  public final int realmGet$ecgSBP()
  {
    this.proxyState.e.t();
    return (int)this.proxyState.c.u(this.columnInfo.k);
  }

  @Override
  public final int realmGet$healtHeartIndex()
  {
    this.proxyState.e.t();
    return (int)this.proxyState.c.u(this.columnInfo.q);
  }

  @Override
  public final int realmGet$healthBodyIndex()
  {
    this.proxyState.e.t();
    return (int)this.proxyState.c.u(this.columnInfo.p);
  }

  @Override
  public final int realmGet$healthFatigueIndex()
  {
    this.proxyState.e.t();
    return (int)this.proxyState.c.u(this.columnInfo.n);
  }

  @Override
  public final int realmGet$healthHrvIndex()
  {
    this.proxyState.e.t();
    return (int)this.proxyState.c.u(this.columnInfo.m);
  }

  @Override
  public final int realmGet$healthLoadIndex()
  {
    this.proxyState.e.t();
    return (int)this.proxyState.c.u(this.columnInfo.o);
  }

  @Override
  public final String realmGet$macAddress()
  {
    this.proxyState.e.t();
    return this.proxyState.c.B(this.columnInfo.e);
  }

  @Override
  public final int realmGet$migrated()
  {
    this.proxyState.e.t();
    // Same long-to-int narrowing as the other int getters, through column key r.
    return (int)this.proxyState.c.u(this.columnInfo.r);
  }

  @Override
  public final String realmGet$ppgDataArr()
  {
    this.proxyState.e.t();
    return this.proxyState.c.B(this.columnInfo.i);
  }

  /**
   * Setters branch on proxyState.b. When b is true, the write happens only if proxyState.f is also
   * true, and it goes through the row's table c() with the row index G(); when f is false the
   * value is dropped. When b is false, e.t() runs first and the row is written directly.
   */
  @Override
  public final void realmSet$date(Date paramDate)
  {
    if (this.proxyState.b)
    {
      if (this.proxyState.f)
      {
        Row localRow = this.proxyState.c;
        // A null Date clears the column with F on the table path and i on the row path, instead of
        // storing a value.
        if (paramDate == null)
          localRow.c().F(this.columnInfo.f, localRow.G());
        else
          localRow.c().B(this.columnInfo.f, localRow.G(), paramDate);
      }
    }
    else
    {
      this.proxyState.e.t();
      if (paramDate == null)
        this.proxyState.c.i(this.columnInfo.f);
      else
        this.proxyState.c.n(this.columnInfo.f, paramDate);
    }
  }

  /**
   * Same two paths as realmSet$date, with G and a as the writers for string values.
   */
  @Override
  public final void realmSet$dateStr(String paramString)
  {
    if (this.proxyState.b)
    {
      if (this.proxyState.f)
      {
        Row localRow = this.proxyState.c;
        if (paramString == null)
          localRow.c().F(this.columnInfo.g, localRow.G());
        else
          localRow.c().G(this.columnInfo.g, localRow.G(), paramString);
      }
    }
    else
    {
      this.proxyState.e.t();
      if (paramString == null)
        this.proxyState.c.i(this.columnInfo.g);
      else
        this.proxyState.c.a(this.columnInfo.g, paramString);
    }
  }

  /**
   * Int setters have no null branch because the parameter is primitive. E writes through the table
   * and e writes through the row.
   */
  @Override
  public final void realmSet$ecgDBP(int paramInt)
  {
    if (this.proxyState.b)
    {
      if (this.proxyState.f)
      {
        Row localRow = this.proxyState.c;
        localRow.c().E(this.columnInfo.l, localRow.G(), paramInt);
      }
    }
    else
    {
      this.proxyState.e.t();
      this.proxyState.c.e(this.columnInfo.l, paramInt);
    }
  }

  @Override
  public final void realmSet$ecgDataArr(String paramString)
  {
    if (this.proxyState.b)
    {
      if (this.proxyState.f)
      {
        Row localRow = this.proxyState.c;
        if (paramString == null)
          localRow.c().F(this.columnInfo.h, localRow.G());
        else
          localRow.c().G(this.columnInfo.h, localRow.G(), paramString);
      }
    }
    else
    {
      this.proxyState.e.t();
      if (paramString == null)
        this.proxyState.c.i(this.columnInfo.h);
      else
        this.proxyState.c.a(this.columnInfo.h, paramString);
    }
  }

  @Override
  public final void realmSet$ecgHR(int paramInt)
  {
    if (this.proxyState.b)
    {
      if (this.proxyState.f)
      {
        Row localRow = this.proxyState.c;
        localRow.c().E(this.columnInfo.j, localRow.G(), paramInt);
      }
    }
    else
    {
      this.proxyState.e.t();
      this.proxyState.c.e(this.columnInfo.j, paramInt);
    }
  }

  @Override
  public final void realmSet$ecgSBP(int paramInt)
  {
    if (this.proxyState.b)
    {
      if (this.proxyState.f)
      {
        Row localRow = this.proxyState.c;
        localRow.c().E(this.columnInfo.k, localRow.G(), paramInt);
      }
    }
    else
    {
      this.proxyState.e.t();
      this.proxyState.c.e(this.columnInfo.k, paramInt);
    }
  }

  @Override
  public final void realmSet$healtHeartIndex(int paramInt)
  {
    if (this.proxyState.b)
    {
      if (this.proxyState.f)
      {
        Row localRow = this.proxyState.c;
        localRow.c().E(this.columnInfo.q, localRow.G(), paramInt);
      }
    }
    else
    {
      this.proxyState.e.t();
      this.proxyState.c.e(this.columnInfo.q, paramInt);
    }
  }

  @Override
  public final void realmSet$healthBodyIndex(int paramInt)
  {
    if (this.proxyState.b)
    {
      if (this.proxyState.f)
      {
        Row localRow = this.proxyState.c;
        localRow.c().E(this.columnInfo.p, localRow.G(), paramInt);
      }
    }
    else
    {
      this.proxyState.e.t();
      this.proxyState.c.e(this.columnInfo.p, paramInt);
    }
  }

  @Override
  public final void realmSet$healthFatigueIndex(int paramInt)
  {
    if (this.proxyState.b)
    {
      if (this.proxyState.f)
      {
        Row localRow = this.proxyState.c;
        localRow.c().E(this.columnInfo.n, localRow.G(), paramInt);
      }
    }
    else
    {
      this.proxyState.e.t();
      this.proxyState.c.e(this.columnInfo.n, paramInt);
    }
  }

  @Override
  public final void realmSet$healthHrvIndex(int paramInt)
  {
    if (this.proxyState.b)
    {
      if (this.proxyState.f)
      {
        Row localRow = this.proxyState.c;
        localRow.c().E(this.columnInfo.m, localRow.G(), paramInt);
      }
    }
    else
    {
      this.proxyState.e.t();
      this.proxyState.c.e(this.columnInfo.m, paramInt);
    }
  }

  @Override
  public final void realmSet$healthLoadIndex(int paramInt)
  {
    if (this.proxyState.b)
    {
      if (this.proxyState.f)
      {
        Row localRow = this.proxyState.c;
        localRow.c().E(this.columnInfo.o, localRow.G(), paramInt);
      }
    }
    else
    {
      this.proxyState.e.t();
      this.proxyState.c.e(this.columnInfo.o, paramInt);
    }
  }

  /**
   * Same pattern as the other string setters; a null clears column e.
   */
  @Override
  public final void realmSet$macAddress(String paramString)
  {
    if (this.proxyState.b)
    {
      if (this.proxyState.f)
      {
        Row localRow = this.proxyState.c;
        if (paramString == null)
          localRow.c().F(this.columnInfo.e, localRow.G());
        else
          localRow.c().G(this.columnInfo.e, localRow.G(), paramString);
      }
    }
    else
    {
      this.proxyState.e.t();
      if (paramString == null)
        this.proxyState.c.i(this.columnInfo.e);
      else
        this.proxyState.c.a(this.columnInfo.e, paramString);
    }
  }

  /**
   * Written like the other int columns, through column key r.
   */
  @Override
  public final void realmSet$migrated(int paramInt)
  {
    if (this.proxyState.b)
    {
      if (this.proxyState.f)
      {
        Row localRow = this.proxyState.c;
        localRow.c().E(this.columnInfo.r, localRow.G(), paramInt);
      }
    }
    else
    {
      this.proxyState.e.t();
      this.proxyState.c.e(this.columnInfo.r, paramInt);
    }
  }

  /**
   * Uses column key i, the fifth column in the schema; null clears it as in the other string
   * setters.
   */
  @Override
  public final void realmSet$ppgDataArr(String paramString)
  {
    if (this.proxyState.b)
    {
      if (this.proxyState.f)
      {
        Row localRow = this.proxyState.c;
        if (paramString == null)
          localRow.c().F(this.columnInfo.i, localRow.G());
        else
          localRow.c().G(this.columnInfo.i, localRow.G(), paramString);
      }
    }
    else
    {
      this.proxyState.e.t();
      if (paramString == null)
        this.proxyState.c.i(this.columnInfo.i);
      else
        this.proxyState.c.a(this.columnInfo.i, paramString);
    }
  }
}
