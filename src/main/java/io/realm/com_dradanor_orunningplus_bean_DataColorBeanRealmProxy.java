/*
 * Maps the DataColorBean model onto a Realm table: a static block declares its seventeen persisted
 * columns, copyOrUpdate writes an unmanaged bean into a new row and wraps that row in a proxy, and
 * createDetachedCopy turns a managed bean back into a plain one. Each proxy reads and writes
 * through a ProxyState that realm$injectObjectContext fills from the thread-local
 * BaseRealm.objectContext, which copyOrUpdate sets just before constructing a proxy and clears
 * just after. Every getter, and every setter once construction is over, first calls checkIfValid
 * on the owning Realm and then touches the row column picked by a columnInfo field. Setters called
 * while the proxy is still under construction take a separate branch that can drop the value.
 * equals and hashCode identify a proxy by Realm path, table name and row, never by field values.
 */
package io.realm;

import com.dradanor.orunningplus.bean.DataColorBean;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_DataColorBeanRealmProxy
  extends DataColorBean
  implements RealmObjectProxy
{
  /**
   * Built once in the static block and shared by every instance of the class.
   */
  public static final OsObjectSchemaInfo schemaInfo;
  /**
   * Set by realm$injectObjectContext from the context's columnInfo; each getter and setter passes
   * one of its fields to the row to pick the column it reads or writes.
   */
  public r1_2 columnInfo;
  /**
   * Holds the Realm, row, acceptDefaultValue flag and excludeFields set for this proxy; it stays
   * null until realm$injectObjectContext runs, and that method returns early once it is set.
   */
  public ProxyState<DataColorBean> proxyState;
  /**
   * Filled lazily by realmGet$backGroundColorLists, so repeated calls return the same RealmList
   * wrapper instead of wrapping the row's list again.
   */
  public RealmList<String> backGroundColorListsCache;

  // Persisted properties of DataColorBean, in column order
  static
  {
    // The 17 matches the properties added below: 15 STRING columns, 1 STRING_LIST column and 1
    // INTEGER column.
    OsObjectSchemaInfo.Builder localBuilder = new OsObjectSchemaInfo.Builder("DataColorBean", 17);
    RealmFieldType localType = RealmFieldType.STRING;
    localBuilder.a("imagePath", localType, false, false);
    localBuilder.a("themeName", localType, false, false);
    localBuilder.a("imageName", localType, false, false);
    localBuilder.a("navBackColor", localType, false, false);
    localBuilder.a("navTextColor", localType, false, false);
    localBuilder.a("navImageColor", localType, false, false);
    localBuilder.a("changeImageColor", localType, false, false);
    localBuilder.a("lightWhiteBackColor", localType, false, false);
    localBuilder.b("backGroundColorLists", RealmFieldType.STRING_LIST, false);
    localBuilder.a("grayTextColor", localType, false, false);
    localBuilder.a("globalTextColor", localType, false, false);
    localBuilder.a("homeCellBackColor", localType, false, false);
    localBuilder.a("mainColor", localType, false, false);
    localBuilder.a("tabbarBackgroundColor", localType, false, false);
    localBuilder.a("tabbarSelectColor", localType, false, false);
    localBuilder.a("tabbarUnselectColor", localType, false, false);
    // migrated is the only INTEGER column and the only one added with its last flag true; its
    // getter narrows the stored long to int.
    localBuilder.a("migrated", RealmFieldType.INTEGER, false, true);
    schemaInfo = localBuilder.build();
  }

  /**
   * Marks construction finished on the proxy state, which ends the window in which setters take
   * their underConstruction branch.
   */
  public com_dradanor_orunningplus_bean_DataColorBeanRealmProxy()
  {
    this.proxyState.setConstructionFinished();
  }

  // Returns the bean itself if it already belongs to this Realm, otherwise a managed copy of it
  public static DataColorBean copyOrUpdate(Realm paramRealm, r1_2 paramColumnInfo, DataColorBean paramDataColorBean, HashMap paramMap, Set paramSet)
  {
    // Only a live proxy can be returned unchanged; a frozen proxy or a plain bean falls through to
    // be copied into a new row.
    if ((paramDataColorBean instanceof RealmObjectProxy) && (!RealmObject.isFrozen(paramDataColorBean)))
    {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramDataColorBean;
      // A proxy whose state has no Realm is handled like a plain bean and copied.
      if (localRealmObjectProxy.realmGet$proxyState().realm != null)
      {
        BaseRealm localBaseRealm = localRealmObjectProxy.realmGet$proxyState().realm;
        // Objects are tied to the thread of their Realm, so a proxy from another thread's Realm is
        // rejected before any of its fields is read.
        if (localBaseRealm.threadId != paramRealm.threadId)
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        // An equal canonical path means the object already lives in this Realm file, so no copy is
        // made; a proxy from a different file on the same thread is copied.
        if (localBaseRealm.configuration.canonicalPath.equals(paramRealm.configuration.canonicalPath))
          return paramDataColorBean;
      }
    }
    ThreadLocal localThreadLocal = BaseRealm.objectContext;
    BaseRealm.RealmObjectContext localContext = (BaseRealm.RealmObjectContext)localThreadLocal.get();
    // paramMap records sources already copied during this operation, so a bean reached twice
    // yields the same managed proxy instead of a second row.
    RealmObjectProxy localCachedProxy = (RealmObjectProxy)paramMap.get(paramDataColorBean);
    if (localCachedProxy != null)
      return (DataColorBean)localCachedProxy;
    RealmObjectProxy localCopiedProxy = (RealmObjectProxy)paramMap.get(paramDataColorBean);
    DataColorBean localDataColorBean;
    if (localCopiedProxy != null)
    {
      localDataColorBean = (DataColorBean)localCopiedProxy;
    }
    else
    {
      // Values are staged on the builder first and the row is created from all of them in the
      // single createNewObject call below.
      Table localTable = paramRealm.getTable(DataColorBean.class);
      OsObjectBuilder localBuilder = new OsObjectBuilder(localTable, paramSet);
      localBuilder.addString(paramColumnInfo.e, paramDataColorBean.realmGet$imagePath());
      localBuilder.addString(paramColumnInfo.f, paramDataColorBean.realmGet$themeName());
      localBuilder.addString(paramColumnInfo.g, paramDataColorBean.realmGet$imageName());
      localBuilder.addString(paramColumnInfo.h, paramDataColorBean.realmGet$navBackColor());
      localBuilder.addString(paramColumnInfo.i, paramDataColorBean.realmGet$navTextColor());
      localBuilder.addString(paramColumnInfo.j, paramDataColorBean.realmGet$navImageColor());
      localBuilder.addString(paramColumnInfo.k, paramDataColorBean.realmGet$changeImageColor());
      localBuilder.addString(paramColumnInfo.l, paramDataColorBean.realmGet$lightWhiteBackColor());
      // The string list goes in as a whole through addStringList, unlike the scalar columns around
      // it.
      localBuilder.addStringList(paramColumnInfo.m, paramDataColorBean.realmGet$backGroundColorLists());
      localBuilder.addString(paramColumnInfo.n, paramDataColorBean.realmGet$grayTextColor());
      localBuilder.addString(paramColumnInfo.o, paramDataColorBean.realmGet$globalTextColor());
      localBuilder.addString(paramColumnInfo.p, paramDataColorBean.realmGet$homeCellBackColor());
      localBuilder.addString(paramColumnInfo.q, paramDataColorBean.realmGet$mainColor());
      localBuilder.addString(paramColumnInfo.r, paramDataColorBean.realmGet$tabbarBackgroundColor());
      localBuilder.addString(paramColumnInfo.s, paramDataColorBean.realmGet$tabbarSelectColor());
      localBuilder.addString(paramColumnInfo.t, paramDataColorBean.realmGet$tabbarUnselectColor());
      localBuilder.addInteger(paramColumnInfo.u, paramDataColorBean.realmGet$migrated());
      UncheckedRow localRow = localBuilder.createNewObject();
      // realm$injectObjectContext reads the Realm, row and column info from this thread-local, so
      // the context must be set before the proxy is constructed; with acceptDefaultValue false and
      // an empty exclude list, any setter run while the proxy is being built returns early and
      // leaves the row as the builder wrote it.
      BaseRealm.RealmObjectContext localObjectContext = (BaseRealm.RealmObjectContext)localThreadLocal.get();
      localObjectContext.set(paramRealm, localRow, paramRealm.schema.getColumnInfo(DataColorBean.class), false, Collections.emptyList());
      localDataColorBean = new com_dradanor_orunningplus_bean_DataColorBeanRealmProxy();
      // Clearing right after construction keeps the next proxy built on this thread from picking
      // up this row.
      localObjectContext.clear();
      // Later lookups for the same source bean in this operation hit the check above and reuse
      // this proxy.
      paramMap.put(paramDataColorBean, localDataColorBean);
    }
    return localDataColorBean;
  }

  // Copies a managed bean into a plain, unmanaged DataColorBean
  public static DataColorBean createDetachedCopy(DataColorBean paramDataColorBean, HashMap paramMap)
  {
    // paramMap maps each managed bean to CacheData, so the same managed bean yields one detached
    // object per call tree.
    RealmObjectProxy.CacheData localCacheData = (RealmObjectProxy.CacheData)paramMap.get(paramDataColorBean);
    DataColorBean localDataColorBean;
    if (localCacheData == null)
    {
      localDataColorBean = new DataColorBean();
      // The new entry is registered at depth 0 before its fields are copied.
      paramMap.put(paramDataColorBean, new RealmObjectProxy.CacheData(0, localDataColorBean));
    }
    else
    {
      int i = localCacheData.minDepth;
      RealmModel localObject = localCacheData.object;
      // A cached copy at depth 0 or less is already complete and is returned as is; one recorded
      // at a greater depth is reused, reset to depth 0 and filled again below.
      if (i <= 0)
        return (DataColorBean)localObject;
      localDataColorBean = (DataColorBean)localObject;
      localCacheData.minDepth = 0;
    }
    Realm localRealm = (Realm)((RealmObjectProxy)paramDataColorBean).realmGet$proxyState().realm;
    localDataColorBean.realmSet$imagePath(paramDataColorBean.realmGet$imagePath());
    localDataColorBean.realmSet$themeName(paramDataColorBean.realmGet$themeName());
    localDataColorBean.realmSet$imageName(paramDataColorBean.realmGet$imageName());
    localDataColorBean.realmSet$navBackColor(paramDataColorBean.realmGet$navBackColor());
    localDataColorBean.realmSet$navTextColor(paramDataColorBean.realmGet$navTextColor());
    localDataColorBean.realmSet$navImageColor(paramDataColorBean.realmGet$navImageColor());
    localDataColorBean.realmSet$changeImageColor(paramDataColorBean.realmGet$changeImageColor());
    localDataColorBean.realmSet$lightWhiteBackColor(paramDataColorBean.realmGet$lightWhiteBackColor());
    // A fresh unmanaged RealmList receives the elements through addAll, so the detached bean holds
    // its own list rather than the one bound to the row; an empty source gives an empty list.
    localDataColorBean.realmSet$backGroundColorLists(new RealmList());
    localDataColorBean.realmGet$backGroundColorLists().addAll(paramDataColorBean.realmGet$backGroundColorLists());
    localDataColorBean.realmSet$grayTextColor(paramDataColorBean.realmGet$grayTextColor());
    localDataColorBean.realmSet$globalTextColor(paramDataColorBean.realmGet$globalTextColor());
    localDataColorBean.realmSet$homeCellBackColor(paramDataColorBean.realmGet$homeCellBackColor());
    localDataColorBean.realmSet$mainColor(paramDataColorBean.realmGet$mainColor());
    localDataColorBean.realmSet$tabbarBackgroundColor(paramDataColorBean.realmGet$tabbarBackgroundColor());
    localDataColorBean.realmSet$tabbarSelectColor(paramDataColorBean.realmGet$tabbarSelectColor());
    localDataColorBean.realmSet$tabbarUnselectColor(paramDataColorBean.realmGet$tabbarUnselectColor());
    // migrated passes through as an int, already narrowed by realmGet$migrated.
    localDataColorBean.realmSet$migrated(paramDataColorBean.realmGet$migrated());
    return localDataColorBean;
  }

  @Override
  public final ProxyState realmGet$proxyState()
  {
    return this.proxyState;
  }

  @Override
  public final void realm$injectObjectContext()
  {
    // Runs once per proxy: a second call sees proxyState set and keeps the existing Realm and row.
    if (this.proxyState != null)
      return;
    // Takes the Realm, row, column info and construction flags that copyOrUpdate placed on this
    // thread's context just before building the proxy.
    BaseRealm.RealmObjectContext localContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    this.columnInfo = (r1_2)localContext.columnInfo;
    ProxyState<DataColorBean> localProxyState = new ProxyState<DataColorBean>(this);
    this.proxyState = localProxyState;
    localProxyState.realm = localContext.realm;
    localProxyState.row = localContext.row;
    // These two values drive the setters' construction branch, deciding whether a value written
    // during construction is kept.
    localProxyState.acceptDefaultValue = localContext.acceptDefaultValue;
    localProxyState.excludeFields = localContext.excludeFields;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    // Only another instance of this exact proxy class can be equal; a plain DataColorBean never
    // equals a proxy, even with the same field values.
    if ((paramObject != null) && (getClass() == paramObject.getClass()))
    {
      com_dradanor_orunningplus_bean_DataColorBeanRealmProxy localOther = (com_dradanor_orunningplus_bean_DataColorBeanRealmProxy)paramObject;
      BaseRealm localRealm = this.proxyState.realm;
      BaseRealm localOtherRealm = localOther.proxyState.realm;
      String str1 = localRealm.configuration.canonicalPath;
      String str2 = localOtherRealm.configuration.canonicalPath;
      // A null path on one side matches only a null path on the other.
      if (str1 != null ? !str1.equals(str2) : str2 != null)
        return false;
      // A frozen view and a live view of the same row are not equal.
      if (localRealm.isFrozen() != localOtherRealm.isFrozen())
        return false;
      // Proxies read at different Realm versions are unequal even when they point at the same row.
      if (!localRealm.sharedRealm.getVersionID().equals(localOtherRealm.sharedRealm.getVersionID()))
        return false;
      str1 = this.proxyState.row.getTable().getName();
      str2 = localOther.proxyState.row.getTable().getName();
      if (str1 != null ? !str1.equals(str2) : str2 != null)
        return false;
      // The final test compares the G() values of the two rows; field contents are never compared.
      return this.proxyState.row.G() == localOther.proxyState.row.G();
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    ProxyState<DataColorBean> localProxyState = this.proxyState;
    String str1 = localProxyState.realm.configuration.canonicalPath;
    String str2 = localProxyState.row.getTable().getName();
    long l = this.proxyState.row.G();
    // Starts from 527 (17 * 31) and folds in the path hash, the table name hash and the 64-bit G()
    // value with its upper and lower halves xored; with a null path, a null name and a G() of 5
    // this gives 527*31*31 + 5 = 506452. Equals checks the same three inputs, so equal proxies
    // hash alike.
    return ((527 + (str1 != null ? str1.hashCode() : 0)) * 31 + (str2 != null ? str2.hashCode() : 0)) * 31
        + (int)(l >>> 32 ^ l);
  }

  @Override
  public final RealmList realmGet$backGroundColorLists()
  {
    // Validity is checked even when the cached list is returned, so a closed Realm fails here on
    // every call.
    this.proxyState.realm.checkIfValid();
    if (this.backGroundColorListsCache != null)
      return this.backGroundColorListsCache;
    // The first call wraps the row's STRING_LIST value in a RealmList bound to this Realm and
    // stores it in the cache field.
    OsList localOsList = this.proxyState.row.getValueList(this.columnInfo.m, RealmFieldType.STRING_LIST);
    this.backGroundColorListsCache = new RealmList(this.proxyState.realm, localOsList, String.class);
    return this.backGroundColorListsCache;
  }

  @Override
  public final String realmGet$changeImageColor()
  {
    this.proxyState.realm.checkIfValid();
    // Like every scalar getter here, it reads straight from the row on each call with no caching.
    return this.proxyState.row.getString(this.columnInfo.k);
  }

  @Override
  public final String realmGet$globalTextColor()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.o);
  }

  @Override
  public final String realmGet$grayTextColor()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.n);
  }

  @Override
  public final String realmGet$homeCellBackColor()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.p);
  }

  @Override
  public final String realmGet$imageName()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.g);
  }

  @Override
  public final String realmGet$imagePath()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.e);
  }

  @Override
  public final String realmGet$lightWhiteBackColor()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.l);
  }

  @Override
  public final String realmGet$mainColor()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.q);
  }

  @Override
  public final int realmGet$migrated()
  {
    this.proxyState.realm.checkIfValid();
    // The column holds a long but the property is an int, so the value is narrowed; values written
    // through realmSet$migrated come from an int and fit, so 7 reads back as 7.
    return (int)this.proxyState.row.getLong(this.columnInfo.u);
  }

  @Override
  public final String realmGet$navBackColor()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.h);
  }

  @Override
  public final String realmGet$navImageColor()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.j);
  }

  @Override
  public final String realmGet$navTextColor()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.i);
  }

  @Override
  public final String realmGet$tabbarBackgroundColor()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.r);
  }

  @Override
  public final String realmGet$tabbarSelectColor()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.s);
  }

  @Override
  public final String realmGet$tabbarUnselectColor()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.t);
  }

  @Override
  public final String realmGet$themeName()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.f);
  }

  @Override
  public final void realmSet$backGroundColorLists(RealmList paramRealmList)
  {
    // During construction the list is written only when defaults are accepted and the field is
    // absent from excludeFields; the string setters check only acceptDefaultValue.
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue)
        return;
      if (this.proxyState.excludeFields.contains("backGroundColorLists"))
        return;
    }
    this.proxyState.realm.checkIfValid();
    OsList localOsList = this.proxyState.row.getValueList(this.columnInfo.m, RealmFieldType.STRING_LIST);
    // The old contents are cleared first, so the call replaces the list rather than appending;
    // passing null therefore leaves an empty list.
    localOsList.removeAll();
    if (paramRealmList == null)
      return;
    for (String localString : (Iterable<String>)paramRealmList)
    {
      // Null elements are kept as null entries: ["a", null] becomes a two-element list whose
      // second entry is null.
      if (localString == null)
      {
        localOsList.addNull();
        continue;
      }
      localOsList.addString(localString);
    }
  }

  @Override
  public final void realmSet$changeImageColor(String paramString)
  {
    if (this.proxyState.underConstruction)
    {
      // With defaults refused the value is dropped without error, so an assignment made while the
      // proxy is being built leaves the row as copyOrUpdate wrote it.
      if (!this.proxyState.acceptDefaultValue)
        return;
      Row localRow = this.proxyState.row;
      if (paramString == null)
      {
        // Null and non-null values take two different table calls, F and G, both given the column
        // and the row's G() value.
        localRow.getTable().F(this.columnInfo.k, localRow.G());
        return;
      }
      localRow.getTable().G(this.columnInfo.k, localRow.G(), paramString);
      return;
    }
    // After construction the Realm must be valid; a null value clears the column instead of
    // storing a string.
    this.proxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.k);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.k, paramString);
  }

  @Override
  public final void realmSet$globalTextColor(String paramString)
  {
    if (this.proxyState.underConstruction)
    {
      // Follows the same construction and post-construction branches as realmSet$changeImageColor,
      // on the column picked by columnInfo.o.
      if (!this.proxyState.acceptDefaultValue)
        return;
      Row localRow = this.proxyState.row;
      if (paramString == null)
      {
        localRow.getTable().F(this.columnInfo.o, localRow.G());
        return;
      }
      localRow.getTable().G(this.columnInfo.o, localRow.G(), paramString);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.o);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.o, paramString);
  }

  @Override
  public final void realmSet$grayTextColor(String paramString)
  {
    if (this.proxyState.underConstruction)
    {
      // Same scheme as the other string setters, on the column picked by columnInfo.n.
      if (!this.proxyState.acceptDefaultValue)
        return;
      Row localRow = this.proxyState.row;
      if (paramString == null)
      {
        localRow.getTable().F(this.columnInfo.n, localRow.G());
        return;
      }
      localRow.getTable().G(this.columnInfo.n, localRow.G(), paramString);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.n);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.n, paramString);
  }

  @Override
  public final void realmSet$homeCellBackColor(String paramString)
  {
    if (this.proxyState.underConstruction)
    {
      // Same scheme as the other string setters, on the column picked by columnInfo.p.
      if (!this.proxyState.acceptDefaultValue)
        return;
      Row localRow = this.proxyState.row;
      if (paramString == null)
      {
        localRow.getTable().F(this.columnInfo.p, localRow.G());
        return;
      }
      localRow.getTable().G(this.columnInfo.p, localRow.G(), paramString);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.p);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.p, paramString);
  }

  @Override
  public final void realmSet$imageName(String paramString)
  {
    if (this.proxyState.underConstruction)
    {
      // Same scheme as the other string setters, on the column picked by columnInfo.g.
      if (!this.proxyState.acceptDefaultValue)
        return;
      Row localRow = this.proxyState.row;
      if (paramString == null)
      {
        localRow.getTable().F(this.columnInfo.g, localRow.G());
        return;
      }
      localRow.getTable().G(this.columnInfo.g, localRow.G(), paramString);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.g);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.g, paramString);
  }

  @Override
  public final void realmSet$imagePath(String paramString)
  {
    if (this.proxyState.underConstruction)
    {
      // Same scheme as the other string setters, on the column picked by columnInfo.e.
      if (!this.proxyState.acceptDefaultValue)
        return;
      Row localRow = this.proxyState.row;
      if (paramString == null)
      {
        localRow.getTable().F(this.columnInfo.e, localRow.G());
        return;
      }
      localRow.getTable().G(this.columnInfo.e, localRow.G(), paramString);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.e);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.e, paramString);
  }

  @Override
  public final void realmSet$lightWhiteBackColor(String paramString)
  {
    if (this.proxyState.underConstruction)
    {
      // Same scheme as the other string setters, on the column picked by columnInfo.l.
      if (!this.proxyState.acceptDefaultValue)
        return;
      Row localRow = this.proxyState.row;
      if (paramString == null)
      {
        localRow.getTable().F(this.columnInfo.l, localRow.G());
        return;
      }
      localRow.getTable().G(this.columnInfo.l, localRow.G(), paramString);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.l);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.l, paramString);
  }

  @Override
  public final void realmSet$mainColor(String paramString)
  {
    if (this.proxyState.underConstruction)
    {
      // Same scheme as the other string setters, on the column picked by columnInfo.q.
      if (!this.proxyState.acceptDefaultValue)
        return;
      Row localRow = this.proxyState.row;
      if (paramString == null)
      {
        localRow.getTable().F(this.columnInfo.q, localRow.G());
        return;
      }
      localRow.getTable().G(this.columnInfo.q, localRow.G(), paramString);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.q);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.q, paramString);
  }

  @Override
  public final void realmSet$migrated(int paramInt)
  {
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue)
        return;
      Row localRow = this.proxyState.row;
      // The int goes through the table's E call during construction and through setLong
      // afterwards; there is no null branch because the property is a primitive int.
      localRow.getTable().E(this.columnInfo.u, localRow.G(), paramInt);
      return;
    }
    this.proxyState.realm.checkIfValid();
    // The int is widened to long on write, the reverse of the narrowing in realmGet$migrated.
    this.proxyState.row.setLong(this.columnInfo.u, paramInt);
  }

  @Override
  public final void realmSet$navBackColor(String paramString)
  {
    if (this.proxyState.underConstruction)
    {
      // Same scheme as the other string setters, on the column picked by columnInfo.h.
      if (!this.proxyState.acceptDefaultValue)
        return;
      Row localRow = this.proxyState.row;
      if (paramString == null)
      {
        localRow.getTable().F(this.columnInfo.h, localRow.G());
        return;
      }
      localRow.getTable().G(this.columnInfo.h, localRow.G(), paramString);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.h);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.h, paramString);
  }

  @Override
  public final void realmSet$navImageColor(String paramString)
  {
    if (this.proxyState.underConstruction)
    {
      // Same scheme as the other string setters, on the column picked by columnInfo.j.
      if (!this.proxyState.acceptDefaultValue)
        return;
      Row localRow = this.proxyState.row;
      if (paramString == null)
      {
        localRow.getTable().F(this.columnInfo.j, localRow.G());
        return;
      }
      localRow.getTable().G(this.columnInfo.j, localRow.G(), paramString);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.j);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.j, paramString);
  }

  @Override
  public final void realmSet$navTextColor(String paramString)
  {
    if (this.proxyState.underConstruction)
    {
      // Same scheme as the other string setters, on the column picked by columnInfo.i.
      if (!this.proxyState.acceptDefaultValue)
        return;
      Row localRow = this.proxyState.row;
      if (paramString == null)
      {
        localRow.getTable().F(this.columnInfo.i, localRow.G());
        return;
      }
      localRow.getTable().G(this.columnInfo.i, localRow.G(), paramString);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.i);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.i, paramString);
  }

  @Override
  public final void realmSet$tabbarBackgroundColor(String paramString)
  {
    if (this.proxyState.underConstruction)
    {
      // Same scheme as the other string setters, on the column picked by columnInfo.r.
      if (!this.proxyState.acceptDefaultValue)
        return;
      Row localRow = this.proxyState.row;
      if (paramString == null)
      {
        localRow.getTable().F(this.columnInfo.r, localRow.G());
        return;
      }
      localRow.getTable().G(this.columnInfo.r, localRow.G(), paramString);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.r);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.r, paramString);
  }

  @Override
  public final void realmSet$tabbarSelectColor(String paramString)
  {
    if (this.proxyState.underConstruction)
    {
      // Same scheme as the other string setters, on the column picked by columnInfo.s.
      if (!this.proxyState.acceptDefaultValue)
        return;
      Row localRow = this.proxyState.row;
      if (paramString == null)
      {
        localRow.getTable().F(this.columnInfo.s, localRow.G());
        return;
      }
      localRow.getTable().G(this.columnInfo.s, localRow.G(), paramString);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.s);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.s, paramString);
  }

  @Override
  public final void realmSet$tabbarUnselectColor(String paramString)
  {
    if (this.proxyState.underConstruction)
    {
      // Same scheme as the other string setters, on the column picked by columnInfo.t.
      if (!this.proxyState.acceptDefaultValue)
        return;
      Row localRow = this.proxyState.row;
      if (paramString == null)
      {
        localRow.getTable().F(this.columnInfo.t, localRow.G());
        return;
      }
      localRow.getTable().G(this.columnInfo.t, localRow.G(), paramString);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.t);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.t, paramString);
  }

  @Override
  public final void realmSet$themeName(String paramString)
  {
    if (this.proxyState.underConstruction)
    {
      // Same scheme as the other string setters, on the column picked by columnInfo.f.
      if (!this.proxyState.acceptDefaultValue)
        return;
      Row localRow = this.proxyState.row;
      if (paramString == null)
      {
        localRow.getTable().F(this.columnInfo.f, localRow.G());
        return;
      }
      localRow.getTable().G(this.columnInfo.f, localRow.G(), paramString);
      return;
    }
    this.proxyState.realm.checkIfValid();
    // As in every string setter, null clears the column through setNull rather than being stored
    // as text.
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.f);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.f, paramString);
  }
}
