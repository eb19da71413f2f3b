/*
 * Maps NewWeatherDataBean onto a 16-column table through the Realm library. A static schema
 * description lists each column. copyToRealm writes a plain bean into the table as an updated or
 * new row, and createUnmanagedCopy reads a stored row back into a plain bean. Instances of the
 * proxy class stand for stored rows: d() fills proxyState and realmColumnInfo from a thread-local
 * context, and every getter and setter then reaches the row's columns through those two fields. A
 * proxy must therefore be constructed while that context is populated, as copyToRealm does.
 */
package io.realm;

import com.dradanor.orunningplus.bean.NewWeatherDataBean;

import app.util2.CommonUtils;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

/**
 * Extends the plain bean so stored rows can be handed out as NewWeatherDataBean, with each
 * overridden accessor going to the row through proxyState instead of keeping its own values.
 */
public class com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy extends NewWeatherDataBean
  implements RealmObjectProxy
{
  /**
   * Built once in the static block below and describes the 16 columns in the order they are
   * declared there.
   */
  public static final OsObjectSchemaInfo objectSchemaInfo;
  /**
   * Stays null until d() runs; the getters and setters dereference it with no null check, so d()
   * must have run before any of them is called.
   */
  public y_2 proxyState;
  /**
   * Set by d() from the thread-local context. Its fields e through t hold the column keys used by
   * the accessors in schema order: id in e, cityId in f, and so on through migrated in t.
   */
  public l2_2 realmColumnInfo;
  
  static
  {
    // The 16 given here matches the number of column declarations that follow.
    io.realm.internal.p_2 localObjectSchemaBuilder = new io.realm.internal.p_2("NewWeatherDataBean", 16);
    RealmFieldType localRealmFieldType = RealmFieldType.INTEGER;
    // id is the only column declared with the third argument true, and it is the column
    // copyToRealm searches by in its update path.
    localObjectSchemaBuilder.a("id", localRealmFieldType, true, true);
    localObjectSchemaBuilder.a("cityId", localRealmFieldType, false, true);
    RealmFieldType localRealmFieldType2 = RealmFieldType.STRING;
    // cityName, date and futureWeatherJson are the only columns with the last flag false, and they
    // are also the only ones whose setters have a separate branch for null.
    localObjectSchemaBuilder.a("cityName", localRealmFieldType2, false, false);
    RealmFieldType localRealmFieldType3 = RealmFieldType.BOOLEAN;
    localObjectSchemaBuilder.a("isCurrentSendWeather", localRealmFieldType3, false, true);
    localObjectSchemaBuilder.a("isGps", localRealmFieldType3, false, true);
    localObjectSchemaBuilder.a("isFuture", localRealmFieldType3, false, true);
    localObjectSchemaBuilder.a("showGpsWeather", localRealmFieldType3, false, true);
    localObjectSchemaBuilder.a("date", RealmFieldType.DATE, false, false);
    RealmFieldType localRealmFieldType4 = RealmFieldType.DOUBLE;
    localObjectSchemaBuilder.a("latitude", localRealmFieldType4, false, true);
    localObjectSchemaBuilder.a("longitude", localRealmFieldType4, false, true);
    localObjectSchemaBuilder.a("weatherCode", localRealmFieldType, false, true);
    localObjectSchemaBuilder.a("currTemp", localRealmFieldType4, false, true);
    localObjectSchemaBuilder.a("maxTemp", localRealmFieldType4, false, true);
    localObjectSchemaBuilder.a("minTemp", localRealmFieldType4, false, true);
    localObjectSchemaBuilder.a("futureWeatherJson", localRealmFieldType2, false, false);
    localObjectSchemaBuilder.a("migrated", localRealmFieldType, false, true);
    objectSchemaInfo = localObjectSchemaBuilder.c();
  }
  
  public com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy()
  {
    this.proxyState.c();
  }
  
  // Returns the managed counterpart of the bean, updating the existing row or inserting a new one.
  public static NewWeatherDataBean copyToRealm(a0_2 paramRealm, l2_2 paramNewWeatherDataBeanColumnInfo, NewWeatherDataBean paramNewWeatherDataBean, boolean paramBoolean, HashMap paramMap, Set paramSet)
  {
    ThreadLocal localThreadLocal;
    Object localObject1;
    // A non-frozen proxy whose state already has a realm is checked first. If that realm's c
    // differs from the target's c, the call throws. If its d.c string equals the target's, the
    // object is returned as is and nothing is written.
    if (((paramNewWeatherDataBean instanceof RealmObjectProxy)) && (!RealmObject.isFrozen(paramNewWeatherDataBean)))
    {
      localObject1 = (RealmObjectProxy)paramNewWeatherDataBean;
      if (((RealmObjectProxy)localObject1).c().e != null)
      {
        localObject1 = ((RealmObjectProxy)localObject1).c().e;
        if (((e)localObject1).c != paramRealm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (((e)localObject1).d.c.equals(paramRealm.d.c)) {
          return paramNewWeatherDataBean;
        }
      }
    }
    localThreadLocal = e.i;
    d localProxyContext = (d)localThreadLocal.get();
    // paramMap records source-to-result pairs made during this copy, so a bean reached a second
    // time returns its earlier result instead of producing another row.
    Object localObject2 = (RealmObjectProxy)paramMap.get(paramNewWeatherDataBean);
    if (localObject2 != null) {
      return (NewWeatherDataBean)localObject2;
    }
    localObject1 = null;
    boolean bool;
    // With paramBoolean set, the row whose id column holds the bean's id is looked up. A result of
    // -1 means no such row and sends the bean to the insert path below, just as if paramBoolean
    // were false. For example, id 7 with no stored row gives -1 and a fresh insert.
    if (paramBoolean)
    {
      Table localTable = paramRealm.P(NewWeatherDataBean.class);
      long l2 = localTable.g(paramNewWeatherDataBeanColumnInfo.e, paramNewWeatherDataBean.realmGet$id());
      if (l2 == -1L)
      {
        bool = false;
      }
      else
      {
        // The proxy is constructed between b and a on the thread-local context because its d()
        // copies its state out of that same context. The finally runs a even if construction
        // throws, so a later proxy on this thread does not see leftover values.
        try
        {
          localProxyContext.b(paramRealm, localTable.r(l2), paramNewWeatherDataBeanColumnInfo, false, Collections.emptyList());
          localObject1 = new com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy();
          paramMap.put(paramNewWeatherDataBean, localObject1);
        }
        finally
        {
          localProxyContext.a();
        }
        bool = paramBoolean;
      }
    }
    else
    {
      bool = paramBoolean;
    }
    // Update path: the builder receives all 16 bean values, id first, and T() is called on it. The
    // object returned is the proxy created above for the matching row.
    if (bool)
    {
      localObject2 = paramRealm.P(NewWeatherDataBean.class);
      OsObjectBuilder localOsObjectBuilder = new OsObjectBuilder((Table)localObject2, paramSet);
      localOsObjectBuilder.J(paramNewWeatherDataBeanColumnInfo.e, paramNewWeatherDataBean.realmGet$id());
      localOsObjectBuilder.J(paramNewWeatherDataBeanColumnInfo.f, paramNewWeatherDataBean.realmGet$cityId());
      localOsObjectBuilder.Q(paramNewWeatherDataBeanColumnInfo.g, paramNewWeatherDataBean.realmGet$cityName());
      localOsObjectBuilder.E(paramNewWeatherDataBeanColumnInfo.h, Boolean.valueOf(paramNewWeatherDataBean.realmGet$isCurrentSendWeather()));
      localOsObjectBuilder.E(paramNewWeatherDataBeanColumnInfo.i, Boolean.valueOf(paramNewWeatherDataBean.realmGet$isGps()));
      localOsObjectBuilder.E(paramNewWeatherDataBeanColumnInfo.j, Boolean.valueOf(paramNewWeatherDataBean.realmGet$isFuture()));
      localOsObjectBuilder.E(paramNewWeatherDataBeanColumnInfo.k, Boolean.valueOf(paramNewWeatherDataBean.realmGet$showGpsWeather()));
      localOsObjectBuilder.F(paramNewWeatherDataBeanColumnInfo.l, paramNewWeatherDataBean.realmGet$date());
      localOsObjectBuilder.G(paramNewWeatherDataBeanColumnInfo.m, Double.valueOf(paramNewWeatherDataBean.realmGet$latitude()));
      localOsObjectBuilder.G(paramNewWeatherDataBeanColumnInfo.n, Double.valueOf(paramNewWeatherDataBean.realmGet$longitude()));
      localOsObjectBuilder.J(paramNewWeatherDataBeanColumnInfo.o, paramNewWeatherDataBean.realmGet$weatherCode());
      localOsObjectBuilder.G(paramNewWeatherDataBeanColumnInfo.p, Double.valueOf(paramNewWeatherDataBean.realmGet$currTemp()));
      localOsObjectBuilder.G(paramNewWeatherDataBeanColumnInfo.q, Double.valueOf(paramNewWeatherDataBean.realmGet$maxTemp()));
      localOsObjectBuilder.G(paramNewWeatherDataBeanColumnInfo.r, Double.valueOf(paramNewWeatherDataBean.realmGet$minTemp()));
      localOsObjectBuilder.Q(paramNewWeatherDataBeanColumnInfo.s, paramNewWeatherDataBean.realmGet$futureWeatherJson());
      localOsObjectBuilder.J(paramNewWeatherDataBeanColumnInfo.t, paramNewWeatherDataBean.realmGet$migrated());
      localOsObjectBuilder.T();
    }
    else
    {
      // Insert path: the map is checked once more before a new row is built.
      localObject1 = (RealmObjectProxy)paramMap.get(paramNewWeatherDataBean);
      if (localObject1 != null)
      {
        localObject1 = (NewWeatherDataBean)localObject1;
      }
      else
      {
        // All 16 values go to the builder in schema order. S() returns the new row, which is
        // wrapped in a proxy through the same b/construct/a sequence as above.
        Table localTable = paramRealm.P(NewWeatherDataBean.class);
        localObject2 = new OsObjectBuilder(localTable, paramSet);
        ((OsObjectBuilder)localObject2).J(paramNewWeatherDataBeanColumnInfo.e, Integer.valueOf(paramNewWeatherDataBean.realmGet$id()));
        ((OsObjectBuilder)localObject2).J(paramNewWeatherDataBeanColumnInfo.f, Integer.valueOf(paramNewWeatherDataBean.realmGet$cityId()));
        ((OsObjectBuilder)localObject2).Q(paramNewWeatherDataBeanColumnInfo.g, paramNewWeatherDataBean.realmGet$cityName());
        ((OsObjectBuilder)localObject2).E(paramNewWeatherDataBeanColumnInfo.h, Boolean.valueOf(paramNewWeatherDataBean.realmGet$isCurrentSendWeather()));
        ((OsObjectBuilder)localObject2).E(paramNewWeatherDataBeanColumnInfo.i, Boolean.valueOf(paramNewWeatherDataBean.realmGet$isGps()));
        ((OsObjectBuilder)localObject2).E(paramNewWeatherDataBeanColumnInfo.j, Boolean.valueOf(paramNewWeatherDataBean.realmGet$isFuture()));
        ((OsObjectBuilder)localObject2).E(paramNewWeatherDataBeanColumnInfo.k, Boolean.valueOf(paramNewWeatherDataBean.realmGet$showGpsWeather()));
        ((OsObjectBuilder)localObject2).F(paramNewWeatherDataBeanColumnInfo.l, paramNewWeatherDataBean.realmGet$date());
        ((OsObjectBuilder)localObject2).G(paramNewWeatherDataBeanColumnInfo.m, Double.valueOf(paramNewWeatherDataBean.realmGet$latitude()));
        ((OsObjectBuilder)localObject2).G(paramNewWeatherDataBeanColumnInfo.n, Double.valueOf(paramNewWeatherDataBean.realmGet$longitude()));
        ((OsObjectBuilder)localObject2).J(paramNewWeatherDataBeanColumnInfo.o, Integer.valueOf(paramNewWeatherDataBean.realmGet$weatherCode()));
        ((OsObjectBuilder)localObject2).G(paramNewWeatherDataBeanColumnInfo.p, Double.valueOf(paramNewWeatherDataBean.realmGet$currTemp()));
        ((OsObjectBuilder)localObject2).G(paramNewWeatherDataBeanColumnInfo.q, Double.valueOf(paramNewWeatherDataBean.realmGet$maxTemp()));
        ((OsObjectBuilder)localObject2).G(paramNewWeatherDataBeanColumnInfo.r, Double.valueOf(paramNewWeatherDataBean.realmGet$minTemp()));
        ((OsObjectBuilder)localObject2).Q(paramNewWeatherDataBeanColumnInfo.s, paramNewWeatherDataBean.realmGet$futureWeatherJson());
        ((OsObjectBuilder)localObject2).J(paramNewWeatherDataBeanColumnInfo.t, Integer.valueOf(paramNewWeatherDataBean.realmGet$migrated()));
        UncheckedRow localUncheckedRow = ((OsObjectBuilder)localObject2).S();
        localObject2 = (d)localThreadLocal.get();
        ((d)localObject2).b(paramRealm, localUncheckedRow, paramRealm.j.e(NewWeatherDataBean.class), false, Collections.emptyList());
        localObject1 = new com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy();
        ((d)localObject2).a();
        // Recording the result lets later references to the same bean within this copy reuse this
        // row.
        paramMap.put(paramNewWeatherDataBean, localObject1);
      }
    }
    return (NewWeatherDataBean)localObject1;
  }
  
  // Builds a standalone copy of the managed bean, reusing cached copies from the map.
  public static NewWeatherDataBean createUnmanagedCopy(NewWeatherDataBean paramNewWeatherDataBean, HashMap paramMap)
  {
    // Each cache entry holds an int in a and the copy in b; a fresh entry starts with a set to 0.
    io.realm.internal.c0_2 localCacheData = (io.realm.internal.c0_2)paramMap.get(paramNewWeatherDataBean);
    NewWeatherDataBean localNewWeatherDataBean;
    if (localCacheData == null)
    {
      localNewWeatherDataBean = new NewWeatherDataBean();
      paramMap.put(paramNewWeatherDataBean, new io.realm.internal.c0_2(0, localNewWeatherDataBean));
    }
    else
    {
      int i = localCacheData.a;
      r0_2 localCachedObject = localCacheData.b;
      // An entry whose a is 0 or below is returned without refreshing its values. A positive a
      // reuses the cached object, resets a to 0 and refills every field below. For example, a = 2
      // gives one refill, after which a is 0 and the next call returns at once.
      if (i <= 0) {
        return (NewWeatherDataBean)localCachedObject;
      }
      localNewWeatherDataBean = (NewWeatherDataBean)localCachedObject;
      localCacheData.a = 0;
    }
    a0_2 localRealm = (a0_2)((RealmObjectProxy)paramNewWeatherDataBean).c().e;
    // Each getter runs on the managed source, so all 16 values are read from the stored row into
    // the plain bean.
    localNewWeatherDataBean.realmSet$id(paramNewWeatherDataBean.realmGet$id());
    localNewWeatherDataBean.realmSet$cityId(paramNewWeatherDataBean.realmGet$cityId());
    localNewWeatherDataBean.realmSet$cityName(paramNewWeatherDataBean.realmGet$cityName());
    localNewWeatherDataBean.realmSet$isCurrentSendWeather(paramNewWeatherDataBean.realmGet$isCurrentSendWeather());
    localNewWeatherDataBean.realmSet$isGps(paramNewWeatherDataBean.realmGet$isGps());
    localNewWeatherDataBean.realmSet$isFuture(paramNewWeatherDataBean.realmGet$isFuture());
    localNewWeatherDataBean.realmSet$showGpsWeather(paramNewWeatherDataBean.realmGet$showGpsWeather());
    localNewWeatherDataBean.realmSet$date(paramNewWeatherDataBean.realmGet$date());
    localNewWeatherDataBean.realmSet$latitude(paramNewWeatherDataBean.realmGet$latitude());
    localNewWeatherDataBean.realmSet$longitude(paramNewWeatherDataBean.realmGet$longitude());
    localNewWeatherDataBean.realmSet$weatherCode(paramNewWeatherDataBean.realmGet$weatherCode());
    localNewWeatherDataBean.realmSet$currTemp(paramNewWeatherDataBean.realmGet$currTemp());
    localNewWeatherDataBean.realmSet$maxTemp(paramNewWeatherDataBean.realmGet$maxTemp());
    localNewWeatherDataBean.realmSet$minTemp(paramNewWeatherDataBean.realmGet$minTemp());
    localNewWeatherDataBean.realmSet$futureWeatherJson(paramNewWeatherDataBean.realmGet$futureWeatherJson());
    localNewWeatherDataBean.realmSet$migrated(paramNewWeatherDataBean.realmGet$migrated());
    return localNewWeatherDataBean;
  }
  
  /**
   * Exposes the proxy state; copyToRealm and createUnmanagedCopy read the realm from its e field.
   */
  @Override
  public final y_2 c()
  {
    return this.proxyState;
  }
  
  @Override
  public final void d()
  {
    // A second call keeps the first state because proxyState is already set.
    if (this.proxyState != null) {
      return;
    }
    // Every value stored here comes from the thread-local context, so this must run while that
    // context is populated.
    d localProxyContext = (d)e.i.get();
    this.realmColumnInfo = ((l2_2)localProxyContext.c);
    y_2 localProxyState = new y_2(this);
    this.proxyState = localProxyState;
    localProxyState.e = localProxyContext.a;
    localProxyState.c = localProxyContext.b;
    localProxyState.f = localProxyContext.d;
    localProxyState.g = localProxyContext.e;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    // Only another instance of exactly this proxy class can be equal; a plain bean never is.
    if ((paramObject != null) && (getClass() == paramObject.getClass()))
    {
      com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy localOther = (com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy)paramObject;
      e localRealm1 = this.proxyState.e;
      e localRealm2 = localOther.proxyState.e;
      // Five checks must all pass in turn: the d.c strings of both realms (two nulls count as
      // equal), their z() results, their version IDs, the p() strings of both rows' c() results,
      // and the rows' G() values.
      String str1 = localRealm1.d.c;
      String str2 = localRealm2.d.c;
      boolean bool1;
      if (str1 != null) {
        bool1 = str1.equals(str2);
      } else if (str2 == null) {
        bool1 = true;
      } else {
        bool1 = false;
      }
      if (!bool1) {
        return false;
      }
      if (localRealm1.z() != localRealm2.z()) {
        return false;
      }
      if (!localRealm1.f.getVersionID().equals(localRealm2.f.getVersionID())) {
        return false;
      }
      str1 = this.proxyState.c.c().p();
      str2 = localOther.proxyState.c.c().p();
      if (str1 != null) {
        bool1 = str1.equals(str2);
      } else if (str2 == null) {
        bool1 = true;
      } else {
        bool1 = false;
      }
      if (!bool1) {
        return false;
      }
      // The G() values are compared last, after all four realm and table checks have matched.
      return this.proxyState.c.G() == localOther.proxyState.c.G();
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    // Hashes three of the values that equals compares, so any two objects that equals accepts get
    // the same hash. Example: both strings null and G() = 5 give ((0 + 527) * 31 + 0) * 31 + 5 =
    // 506452.
    y_2 localProxyState = this.proxyState;
    String str1 = localProxyState.e.d.c;
    String str2 = localProxyState.c.c().p();
    long l = this.proxyState.c.G();
    int j = 0;
    int i;
    if (str1 != null) {
      i = str1.hashCode();
    } else {
      i = 0;
    }
    if (str2 != null) {
      j = str2.hashCode();
    }
    // The long is folded into an int by XOR-ing its high and low 32-bit halves.
    return ((i + 527) * 31 + j) * 31 + (int)(l ^ l >>> 32);
  }
  
  @Override
  public final int realmGet$cityId()
  {
    // Every getter calls e.t() on the realm before reading the column whose key realmColumnInfo
    // holds. Integer columns come back as long and are narrowed with an int cast.
    this.proxyState.e.t();
    return (int)this.proxyState.c.u(this.realmColumnInfo.f);
  }
  
  @Override
  public final String realmGet$cityName()
  {
    this.proxyState.e.t();
    return this.proxyState.c.B(this.realmColumnInfo.g);
  }
  
  @Override
  public final double realmGet$currTemp()
  {
    this.proxyState.e.t();
    // Double columns are returned straight from k with no conversion.
    return this.proxyState.c.k(this.realmColumnInfo.p);
  }
  
  @Override
  public final Date realmGet$date()
  {
    this.proxyState.e.t();
    // The f check on the date column runs first and returns null when it is true, so w is only
    // reached for a non-null value.
    if (this.proxyState.c.f(this.realmColumnInfo.l)) {
      return null;
    }
    return this.proxyState.c.w(this.realmColumnInfo.l);
  }
  
  @Override
  public final String realmGet$futureWeatherJson()
  {
    this.proxyState.e.t();
    return this.proxyState.c.B(this.realmColumnInfo.s);
  }
  
  @Override
  public final int realmGet$id()
  {
    this.proxyState.e.t();
    return (int)this.proxyState.c.u(this.realmColumnInfo.e);
  }
  
  @Override
  public final boolean realmGet$isCurrentSendWeather()
  {
    this.proxyState.e.t();
    // Boolean columns are read through t with the matching key from realmColumnInfo.
    return this.proxyState.c.t(this.realmColumnInfo.h);
  }
  
  @Override
  public final boolean realmGet$isFuture()
  {
    this.proxyState.e.t();
    return this.proxyState.c.t(this.realmColumnInfo.j);
  }
  
  @Override
  public final boolean realmGet$isGps()
  {
    this.proxyState.e.t();
    return this.proxyState.c.t(this.realmColumnInfo.i);
  }
  
  @Override
  public final double realmGet$latitude()
  {
    this.proxyState.e.t();
    return this.proxyState.c.k(this.realmColumnInfo.m);
  }
  
  @Override
  public final double realmGet$longitude()
  {
    this.proxyState.e.t();
    return this.proxyState.c.k(this.realmColumnInfo.n);
  }
  
  @Override
  public final double realmGet$maxTemp()
  {
    this.proxyState.e.t();
    return this.proxyState.c.k(this.realmColumnInfo.q);
  }
  
  @Override
  public final int realmGet$migrated()
  {
    this.proxyState.e.t();
    return (int)this.proxyState.c.u(this.realmColumnInfo.t);
  }
  
  @Override
  public final double realmGet$minTemp()
  {
    this.proxyState.e.t();
    return this.proxyState.c.k(this.realmColumnInfo.r);
  }
  
  @Override
  public final boolean realmGet$showGpsWeather()
  {
    this.proxyState.e.t();
    return this.proxyState.c.t(this.realmColumnInfo.k);
  }
  
  @Override
  public final int realmGet$weatherCode()
  {
    this.proxyState.e.t();
    return (int)this.proxyState.c.u(this.realmColumnInfo.o);
  }
  
  @Override
  public final void realmSet$cityId(int paramInt)
  {
    y_2 localProxyState = this.proxyState;
    // There are three cases. With b set and f clear, the call returns without writing. With both
    // set, the value goes to the row's c() object together with the column key and the row's G()
    // value. With b clear, e.t() runs first and the value is written on the row itself.
    if (localProxyState.b)
    {
      if (!localProxyState.f) {
        return;
      }
      localProxyState = this.proxyState;
      localProxyState.c.c().E(this.realmColumnInfo.f, localProxyState.c.G(), paramInt);
      return;
    }
    localProxyState.e.t();
    this.proxyState.c.e(this.realmColumnInfo.f, paramInt);
  }
  
  @Override
  public final void realmSet$cityName(String paramString)
  {
    y_2 localProxyState = this.proxyState;
    io.realm.internal.e0_2 localRow;
    if (localProxyState.b)
    {
      if (!localProxyState.f) {
        return;
      }
      localRow = localProxyState.c;
      // Null is passed to a separate method (F on the c() path, i on the direct path) rather than
      // to the string write methods G and a.
      if (paramString == null)
      {
        localRow.c().F(this.realmColumnInfo.g, localRow.G());
        return;
      }
      localRow.c().G(this.realmColumnInfo.g, localRow.G(), paramString);
      return;
    }
    localProxyState.e.t();
    localRow = this.proxyState.c;
    if (paramString == null) {
      localRow.i(this.realmColumnInfo.g);
    } else {
      localRow.a(this.realmColumnInfo.g, paramString);
    }
  }
  
  @Override
  public final void realmSet$currTemp(double paramDouble)
  {
    y_2 localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f) {
        return;
      }
      localProxyState = this.proxyState;
      // For doubles, the value is the first argument to C, ahead of the column key and the G()
      // value, unlike the int and boolean setters.
      localProxyState.c.c().C(paramDouble, this.realmColumnInfo.p, localProxyState.c.G());
      return;
    }
    localProxyState.e.t();
    this.proxyState.c.E(this.realmColumnInfo.p, paramDouble);
  }
  
  @Override
  public final void realmSet$date(Date paramDate)
  {
    y_2 localProxyState = this.proxyState;
    io.realm.internal.e0_2 localRow;
    if (localProxyState.b)
    {
      if (!localProxyState.f) {
        return;
      }
      localRow = localProxyState.c;
      // Null dates use the same F and i calls as null strings; only non-null values reach B or n.
      if (paramDate == null)
      {
        localRow.c().F(this.realmColumnInfo.l, localRow.G());
        return;
      }
      localRow.c().B(this.realmColumnInfo.l, localRow.G(), paramDate);
      return;
    }
    localProxyState.e.t();
    localRow = this.proxyState.c;
    if (paramDate == null) {
      localRow.i(this.realmColumnInfo.l);
    } else {
      localRow.n(this.realmColumnInfo.l, paramDate);
    }
  }
  
  @Override
  public final void realmSet$futureWeatherJson(String paramString)
  {
    y_2 localProxyState = this.proxyState;
    io.realm.internal.e0_2 localRow;
    if (localProxyState.b)
    {
      if (!localProxyState.f) {
        return;
      }
      localRow = localProxyState.c;
      // Same null split as cityName, applied to the futureWeatherJson column key s.
      if (paramString == null)
      {
        localRow.c().F(this.realmColumnInfo.s, localRow.G());
        return;
      }
      localRow.c().G(this.realmColumnInfo.s, localRow.G(), paramString);
      return;
    }
    localProxyState.e.t();
    localRow = this.proxyState.c;
    if (paramString == null) {
      localRow.i(this.realmColumnInfo.s);
    } else {
      localRow.a(this.realmColumnInfo.s, paramString);
    }
  }
  
  @Override
  public final void realmSet$id(int paramInt)
  {
    y_2 localProxyState = this.proxyState;
    // The id is never written. With b set the call is ignored, and otherwise it throws, so the key
    // keeps the value the row was first stored with.
    if (localProxyState.b) {
      return;
    }
    throw CommonUtils.createRealmException(localProxyState.e, "Primary key field 'id' cannot be changed after object was created.");
  }
  
  @Override
  public final void realmSet$isCurrentSendWeather(boolean paramBoolean)
  {
    y_2 localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f) {
        return;
      }
      localProxyState = this.proxyState;
      // Boolean setters write through A on the c() path and q on the direct path.
      localProxyState.c.c().A(this.realmColumnInfo.h, localProxyState.c.G(), paramBoolean);
      return;
    }
    localProxyState.e.t();
    this.proxyState.c.q(this.realmColumnInfo.h, paramBoolean);
  }
  
  @Override
  public final void realmSet$isFuture(boolean paramBoolean)
  {
    y_2 localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f) {
        return;
      }
      localProxyState = this.proxyState;
      localProxyState.c.c().A(this.realmColumnInfo.j, localProxyState.c.G(), paramBoolean);
      return;
    }
    localProxyState.e.t();
    this.proxyState.c.q(this.realmColumnInfo.j, paramBoolean);
  }
  
  @Override
  public final void realmSet$isGps(boolean paramBoolean)
  {
    y_2 localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f) {
        return;
      }
      localProxyState = this.proxyState;
      localProxyState.c.c().A(this.realmColumnInfo.i, localProxyState.c.G(), paramBoolean);
      return;
    }
    localProxyState.e.t();
    this.proxyState.c.q(this.realmColumnInfo.i, paramBoolean);
  }
  
  @Override
  public final void realmSet$latitude(double paramDouble)
  {
    y_2 localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f) {
        return;
      }
      localProxyState = this.proxyState;
      localProxyState.c.c().C(paramDouble, this.realmColumnInfo.m, localProxyState.c.G());
      return;
    }
    localProxyState.e.t();
    this.proxyState.c.E(this.realmColumnInfo.m, paramDouble);
  }
  
  @Override
  public final void realmSet$longitude(double paramDouble)
  {
    y_2 localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f) {
        return;
      }
      localProxyState = this.proxyState;
      localProxyState.c.c().C(paramDouble, this.realmColumnInfo.n, localProxyState.c.G());
      return;
    }
    localProxyState.e.t();
    this.proxyState.c.E(this.realmColumnInfo.n, paramDouble);
  }
  
  @Override
  public final void realmSet$maxTemp(double paramDouble)
  {
    y_2 localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f) {
        return;
      }
      localProxyState = this.proxyState;
      localProxyState.c.c().C(paramDouble, this.realmColumnInfo.q, localProxyState.c.G());
      return;
    }
    localProxyState.e.t();
    this.proxyState.c.E(this.realmColumnInfo.q, paramDouble);
  }
  
  @Override
  public final void realmSet$migrated(int paramInt)
  {
    y_2 localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f) {
        return;
      }
      localProxyState = this.proxyState;
      // Int setters pass the value to E on the c() path and to e on the direct path, both keyed by
      // column t here.
      localProxyState.c.c().E(this.realmColumnInfo.t, localProxyState.c.G(), paramInt);
      return;
    }
    localProxyState.e.t();
    this.proxyState.c.e(this.realmColumnInfo.t, paramInt);
  }
  
  @Override
  public final void realmSet$minTemp(double paramDouble)
  {
    y_2 localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f) {
        return;
      }
      localProxyState = this.proxyState;
      localProxyState.c.c().C(paramDouble, this.realmColumnInfo.r, localProxyState.c.G());
      return;
    }
    localProxyState.e.t();
    this.proxyState.c.E(this.realmColumnInfo.r, paramDouble);
  }
  
  @Override
  public final void realmSet$showGpsWeather(boolean paramBoolean)
  {
    y_2 localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f) {
        return;
      }
      localProxyState = this.proxyState;
      localProxyState.c.c().A(this.realmColumnInfo.k, localProxyState.c.G(), paramBoolean);
      return;
    }
    localProxyState.e.t();
    this.proxyState.c.q(this.realmColumnInfo.k, paramBoolean);
  }
  
  @Override
  public final void realmSet$weatherCode(int paramInt)
  {
    y_2 localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f) {
        return;
      }
      localProxyState = this.proxyState;
      // Same int write pattern as cityId and migrated, using the weatherCode column key o.
      localProxyState.c.c().E(this.realmColumnInfo.o, localProxyState.c.G(), paramInt);
      return;
    }
    localProxyState.e.t();
    this.proxyState.c.e(this.realmColumnInfo.o, paramInt);
  }
}
