/*
 * Binds the MenstruationBean model to a Realm table: a static schema declares 19 columns, and a
 * proxy subclass reads and writes each field straight from its database row rather than from Java
 * fields. copyOrUpdate turns an unmanaged, frozen or foreign object into a managed one. It loads
 * every field into an OsObjectBuilder, creates the row, and puts realm, row and column info into
 * the thread's object context; only then does it construct the proxy, whose
 * realm$injectObjectContext picks that context up. copy goes the other way, filling a plain
 * MenstruationBean from a managed one through the getters. Each getter checks that the realm is
 * still valid before reading, and each setter writes through the Table while the proxy is under
 * construction and through the row afterwards.
 */
package io.realm;

import com.dradanor.orunningplus.bean.MenstruationBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy extends MenstruationBean
  implements RealmObjectProxy
{
  /**
   * Built once in the static block and shared by all instances; it describes the table layout this
   * proxy reads and writes by column index.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Column keys for this table, taken from the object context in realm$injectObjectContext; every
   * getter and setter indexes the row through it, so it must be set before any field access.
   */
  public MenstruationBeanColumnInfo columnInfo;
  /**
   * Links this proxy to its realm, row, default-value flag and excluded fields; it is null until
   * realm$injectObjectContext runs, and the early return there keeps it from being replaced
   * afterwards.
   */
  public ProxyState<MenstruationBean> proxyState;

  // Schema the MenstruationBean table is expected to have
  static
  {
    // The builder is told 19 persisted and 0 computed properties, matching the 19
    // addPersistedProperty calls below. None of them passes true as the primary-key flag, so
    // copyOrUpdate has no key to look up and always inserts a new row. The last flag is true only
    // for the int and boolean columns, while String and Date columns are left optional, which is
    // why their setters can write setNull.
    OsObjectSchemaInfo.Builder localBuilder = new OsObjectSchemaInfo.Builder("MenstruationBean", 19, 0);
    localBuilder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedProperty("watchRemind", RealmFieldType.BOOLEAN, false, false, true);
    localBuilder.addPersistedProperty("isOpen", RealmFieldType.BOOLEAN, false, false, true);
    localBuilder.addPersistedProperty("period", RealmFieldType.INTEGER, false, false, true);
    localBuilder.addPersistedProperty("lastTimeMenstruation", RealmFieldType.DATE, false, false, false);
    localBuilder.addPersistedProperty("startreminder", RealmFieldType.INTEGER, false, false, true);
    localBuilder.addPersistedProperty("periodMenstruation", RealmFieldType.INTEGER, false, false, true);
    localBuilder.addPersistedProperty("endTime", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedProperty("endHour", RealmFieldType.INTEGER, false, false, true);
    localBuilder.addPersistedProperty("endMinute", RealmFieldType.INTEGER, false, false, true);
    localBuilder.addPersistedProperty("pregnancyLastTimeMenstruation", RealmFieldType.DATE, false, false, false);
    localBuilder.addPersistedProperty("pregnancyWatchRemind", RealmFieldType.BOOLEAN, false, false, true);
    localBuilder.addPersistedProperty("pregnancyIsOpen", RealmFieldType.BOOLEAN, false, false, true);
    localBuilder.addPersistedProperty("pregnancyDueDate", RealmFieldType.DATE, false, false, false);
    localBuilder.addPersistedProperty("pregnancyDueDateReminder", RealmFieldType.INTEGER, false, false, true);
    localBuilder.addPersistedProperty("pregnancyReminder", RealmFieldType.DATE, false, false, false);
    localBuilder.addPersistedProperty("pregnancyEndTime", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedProperty("pregnancyEndHour", RealmFieldType.INTEGER, false, false, true);
    localBuilder.addPersistedProperty("pregnancyEndMinute", RealmFieldType.INTEGER, false, false, true);
    expectedObjectSchemaInfo = localBuilder.build();
  }

  /**
   * Dereferences proxyState, so that field must already hold a ProxyState when this body runs.
   * copyOrUpdate prepares for that by filling the thread's object context just before it calls
   * this constructor, and realm$injectObjectContext is the method that reads that context into
   * proxyState.
   */
  public com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy()
  {
    // Ends the construction phase: from here on the setters skip the under-construction branch and
    // write through the row after checking the realm.
    this.proxyState.setConstructionFinished();
  }

  // Creates an unmanaged copy of a managed object
  public static MenstruationBean copy(MenstruationBean paramMenstruationBean, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> paramMap)
  {
    // The map is shared across one copy operation so that an object reached twice maps to a single
    // unmanaged copy instead of two.
    RealmObjectProxy.CacheData<RealmModel> localCacheData = paramMap.get(paramMenstruationBean);
    MenstruationBean localMenstruationBean;
    // First visit: a fresh bean is registered at depth 0 before any field is copied, so a later
    // lookup of the same source finds this instance.
    if (localCacheData == null)
    {
      localMenstruationBean = new MenstruationBean();
      paramMap.put(paramMenstruationBean, new RealmObjectProxy.CacheData<RealmModel>(0, localMenstruationBean));
    }
    else
    {
      // A cached copy already made at depth 0 is complete and returned as is; one cached at a
      // greater depth, for example 1, is reused, marked 0 and refilled by the lines below.
      if (localCacheData.minDepth <= 0)
        return (MenstruationBean)localCacheData.object;
      localMenstruationBean = (MenstruationBean)localCacheData.object;
      localCacheData.minDepth = 0;
    }
    MenstruationBean localMenstruationBean1 = localMenstruationBean;
    // The cast means the source must be a RealmObjectProxy; a plain MenstruationBean passed here
    // would throw ClassCastException.
    Realm localRealm = (Realm)((RealmObjectProxy)paramMenstruationBean).realmGet$proxyState().getRealm$realm();
    // Every field goes through the source's getters, so each read checks that the source realm is
    // still valid, and Date fields arrive as null when their cell is null.
    localMenstruationBean1.realmSet$name(paramMenstruationBean.realmGet$name());
    localMenstruationBean1.realmSet$watchRemind(paramMenstruationBean.realmGet$watchRemind());
    localMenstruationBean1.realmSet$isOpen(paramMenstruationBean.realmGet$isOpen());
    localMenstruationBean1.realmSet$period(paramMenstruationBean.realmGet$period());
    localMenstruationBean1.realmSet$lastTimeMenstruation(paramMenstruationBean.realmGet$lastTimeMenstruation());
    localMenstruationBean1.realmSet$startreminder(paramMenstruationBean.realmGet$startreminder());
    localMenstruationBean1.realmSet$periodMenstruation(paramMenstruationBean.realmGet$periodMenstruation());
    localMenstruationBean1.realmSet$endTime(paramMenstruationBean.realmGet$endTime());
    localMenstruationBean1.realmSet$endHour(paramMenstruationBean.realmGet$endHour());
    localMenstruationBean1.realmSet$endMinute(paramMenstruationBean.realmGet$endMinute());
    localMenstruationBean1.realmSet$pregnancyLastTimeMenstruation(paramMenstruationBean.realmGet$pregnancyLastTimeMenstruation());
    localMenstruationBean1.realmSet$pregnancyWatchRemind(paramMenstruationBean.realmGet$pregnancyWatchRemind());
    localMenstruationBean1.realmSet$pregnancyIsOpen(paramMenstruationBean.realmGet$pregnancyIsOpen());
    localMenstruationBean1.realmSet$pregnancyDueDate(paramMenstruationBean.realmGet$pregnancyDueDate());
    localMenstruationBean1.realmSet$pregnancyDueDateReminder(paramMenstruationBean.realmGet$pregnancyDueDateReminder());
    localMenstruationBean1.realmSet$pregnancyReminder(paramMenstruationBean.realmGet$pregnancyReminder());
    localMenstruationBean1.realmSet$pregnancyEndTime(paramMenstruationBean.realmGet$pregnancyEndTime());
    localMenstruationBean1.realmSet$pregnancyEndHour(paramMenstruationBean.realmGet$pregnancyEndHour());
    localMenstruationBean1.realmSet$pregnancyEndMinute(paramMenstruationBean.realmGet$pregnancyEndMinute());
    return localMenstruationBean1;
  }

  /**
   * Returns a managed object for the given bean: the bean itself when it already lives, unfrozen,
   * in a realm at the same path, a proxy cached earlier in this call, or a proxy for a newly
   * created row.
   */
  public static MenstruationBean copyOrUpdate(Realm paramRealm, MenstruationBeanColumnInfo paramMenstruationBeanColumnInfo, MenstruationBean paramMenstruationBean, HashMap<RealmModel, RealmObjectProxy> paramMap, Set<ImportFlag> paramSet)
  {
    // Frozen objects skip this shortcut even when managed, so they are always copied into a new
    // row of the target realm.
    if ((paramMenstruationBean instanceof RealmObjectProxy) && (!RealmObject.isFrozen(paramMenstruationBean)))
    {
      RealmObjectProxy localProxy = (RealmObjectProxy)paramMenstruationBean;
      if (localProxy.realmGet$proxyState().getRealm$realm() != null)
      {
        BaseRealm localBaseRealm = localProxy.realmGet$proxyState().getRealm$realm();
        // A managed object from another thread's realm is rejected before any row is written.
        if (localBaseRealm.threadId != paramRealm.threadId)
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        // Same thread and same file path means the object is already managed here, so no copy is
        // made.
        if (localBaseRealm.getPath().equals(paramRealm.getPath()))
          return paramMenstruationBean;
      }
    }
    BaseRealm.RealmObjectContext localRealmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    // Looks up objects already copied during this operation, so the same source bean yields one
    // row rather than several.
    RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramMap.get(paramMenstruationBean);
    if (localRealmObjectProxy != null)
      return (MenstruationBean)localRealmObjectProxy;
    localRealmObjectProxy = (RealmObjectProxy)paramMap.get(paramMenstruationBean);
    if (localRealmObjectProxy != null)
      return (MenstruationBean)localRealmObjectProxy;
    // Every one of the 19 columns is added below from the bean's getters; primitive values are
    // boxed because the builder's add methods take objects.
    Table localTable = paramRealm.getTable(MenstruationBean.class);
    // The ImportFlag set is handed to the builder unchanged, so any behaviour it selects applies
    // to the whole row.
    OsObjectBuilder localOsObjectBuilder = new OsObjectBuilder(localTable, paramSet);
    localOsObjectBuilder.addString(paramMenstruationBeanColumnInfo.nameIndex, paramMenstruationBean.realmGet$name());
    // Boolean columns take the primitive value boxed; a bean freshly created in Java would supply
    // false here unless its field was set.
    localOsObjectBuilder.addBoolean(paramMenstruationBeanColumnInfo.watchRemindIndex, Boolean.valueOf(paramMenstruationBean.realmGet$watchRemind()));
    localOsObjectBuilder.addBoolean(paramMenstruationBeanColumnInfo.isOpenIndex, Boolean.valueOf(paramMenstruationBean.realmGet$isOpen()));
    localOsObjectBuilder.addInteger(paramMenstruationBeanColumnInfo.periodIndex, Integer.valueOf(paramMenstruationBean.realmGet$period()));
    // Date values can be null and are passed through as they are, since these columns were
    // declared optional in the schema.
    localOsObjectBuilder.addDate(paramMenstruationBeanColumnInfo.lastTimeMenstruationIndex, paramMenstruationBean.realmGet$lastTimeMenstruation());
    localOsObjectBuilder.addInteger(paramMenstruationBeanColumnInfo.startReminderIndex, Integer.valueOf(paramMenstruationBean.realmGet$startreminder()));
    localOsObjectBuilder.addInteger(paramMenstruationBeanColumnInfo.periodMenstruationIndex, Integer.valueOf(paramMenstruationBean.realmGet$periodMenstruation()));
    localOsObjectBuilder.addString(paramMenstruationBeanColumnInfo.endTimeIndex, paramMenstruationBean.realmGet$endTime());
    localOsObjectBuilder.addInteger(paramMenstruationBeanColumnInfo.endHourIndex, Integer.valueOf(paramMenstruationBean.realmGet$endHour()));
    localOsObjectBuilder.addInteger(paramMenstruationBeanColumnInfo.endMinuteIndex, Integer.valueOf(paramMenstruationBean.realmGet$endMinute()));
    localOsObjectBuilder.addDate(paramMenstruationBeanColumnInfo.pregnancyLastTimeMenstruationIndex, paramMenstruationBean.realmGet$pregnancyLastTimeMenstruation());
    localOsObjectBuilder.addBoolean(paramMenstruationBeanColumnInfo.pregnancyWatchRemindIndex, Boolean.valueOf(paramMenstruationBean.realmGet$pregnancyWatchRemind()));
    localOsObjectBuilder.addBoolean(paramMenstruationBeanColumnInfo.pregnancyIsOpenIndex, Boolean.valueOf(paramMenstruationBean.realmGet$pregnancyIsOpen()));
    localOsObjectBuilder.addDate(paramMenstruationBeanColumnInfo.pregnancyDueDateIndex, paramMenstruationBean.realmGet$pregnancyDueDate());
    localOsObjectBuilder.addInteger(paramMenstruationBeanColumnInfo.pregnancyDueDateReminderIndex, Integer.valueOf(paramMenstruationBean.realmGet$pregnancyDueDateReminder()));
    localOsObjectBuilder.addDate(paramMenstruationBeanColumnInfo.pregnancyReminderIndex, paramMenstruationBean.realmGet$pregnancyReminder());
    localOsObjectBuilder.addString(paramMenstruationBeanColumnInfo.pregnancyEndTimeIndex, paramMenstruationBean.realmGet$pregnancyEndTime());
    localOsObjectBuilder.addInteger(paramMenstruationBeanColumnInfo.pregnancyEndHourIndex, Integer.valueOf(paramMenstruationBean.realmGet$pregnancyEndHour()));
    localOsObjectBuilder.addInteger(paramMenstruationBeanColumnInfo.pregnancyEndMinuteIndex, Integer.valueOf(paramMenstruationBean.realmGet$pregnancyEndMinute()));
    // Writes the row from everything added above and returns a handle to it; nothing exists in the
    // table before this call.
    UncheckedRow localUncheckedRow = localOsObjectBuilder.createNewObject();
    BaseRealm.RealmObjectContext localRealmObjectContext1 = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    // Stages realm, new row and column info in the thread's object context, with
    // acceptDefaultValue false and no excluded fields. The proxy built on the next line reads
    // them, and while it is under construction its setters drop any writes.
    localRealmObjectContext1.set(paramRealm, localUncheckedRow, paramRealm.getSchema().getColumnInfo(MenstruationBean.class), false, Collections.<String>emptyList());
    com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy localCom_oplayer_orunningplus_bean_MenstruationBeanRealmProxy = new com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy();
    // Clears the context right after construction so a later proxy on this thread cannot pick up
    // this row by mistake.
    localRealmObjectContext1.clear();
    // Caches the new proxy under the source bean so a repeat reference in the same operation
    // returns this proxy from the lookup above.
    paramMap.put(paramMenstruationBean, localCom_oplayer_orunningplus_bean_MenstruationBeanRealmProxy);
    return localCom_oplayer_orunningplus_bean_MenstruationBeanRealmProxy;
  }

  /**
   * Exposes the proxy's realm and row binding to code that treats the object as a
   * RealmObjectProxy, such as copy and copyOrUpdate.
   */
  @Override
  public final ProxyState<?> realmGet$proxyState()
  {
    return this.proxyState;
  }

  /**
   * Reads the realm, row, column info, default-value flag and excluded fields that copyOrUpdate
   * staged in the thread's object context. These values are needed before the constructor body
   * calls setConstructionFinished.
   */
  @Override
  public final void realm$injectObjectContext()
  {
    // Once bound, later calls return here, so the proxy stays tied to the row it was built for.
    if (this.proxyState != null)
      return;
    BaseRealm.RealmObjectContext localRealmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    this.columnInfo = ((MenstruationBeanColumnInfo)localRealmObjectContext.getColumnInfo());
    this.proxyState = new ProxyState<MenstruationBean>(this);
    this.proxyState.setRealm$realm(localRealmObjectContext.getRealm());
    this.proxyState.setRow$realm(localRealmObjectContext.getRow());
    this.proxyState.setAcceptDefaultValue$realm(localRealmObjectContext.getAcceptDefaultValue());
    this.proxyState.setExcludeFields$realm(localRealmObjectContext.getExcludeFields());
  }

  /**
   * Two proxies are equal only when they share class, realm path, frozen state and realm version,
   * and point at the same table name and object key. A live proxy and a frozen proxy of the same
   * row are therefore unequal.
   */
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if ((paramObject != null) && (getClass() == paramObject.getClass()))
    {
      com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy localCom_oplayer_orunningplus_bean_MenstruationBeanRealmProxy = (com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy)paramObject;
      BaseRealm localBaseRealm = this.proxyState.getRealm$realm();
      BaseRealm localBaseRealm1 = localCom_oplayer_orunningplus_bean_MenstruationBeanRealmProxy.proxyState.getRealm$realm();
      String str = localBaseRealm.getPath();
      String str1 = localBaseRealm1.getPath();
      // Compares paths null-safely: two null paths count as equal, but one null path never matches
      // a non-null one.
      if (str != null ? !str.equals(str1) : str1 != null)
        return false;
      if (localBaseRealm.isFrozen() != localBaseRealm1.isFrozen())
        return false;
      // Even in the same file, proxies read at different versions of the realm are treated as
      // distinct objects.
      if (!localBaseRealm.sharedRealm.getVersionID().equals(localBaseRealm1.sharedRealm.getVersionID()))
        return false;
      String str2 = this.proxyState.getRow$realm().getTable().getName();
      String str3 = localCom_oplayer_orunningplus_bean_MenstruationBeanRealmProxy.proxyState.getRow$realm().getTable().getName();
      if (str2 != null ? !str2.equals(str3) : str3 != null)
        return false;
      // Object keys identify the row within a table; combined with the table name check above, a
      // match here means the same stored object.
      return this.proxyState.getRow$realm().getObjectKey() == localCom_oplayer_orunningplus_bean_MenstruationBeanRealmProxy.proxyState.getRow$realm().getObjectKey();
    }
    return false;
  }

  /**
   * Hashes only path, table name and object key, all of which equals also compares, so equal
   * proxies always hash alike. With null path, null table name and key 5 the result is
   * (527*31)*31+5 = 506452.
   */
  @Override
  public final int hashCode()
  {
    String str1 = this.proxyState.getRealm$realm().getPath();
    String str2 = this.proxyState.getRow$realm().getTable().getName();
    long l = this.proxyState.getRow$realm().getObjectKey();
    // The key is folded as high 32 bits XOR low 32 bits; for key 5 the high half is 0, leaving 5.
    return ((527 + (str1 != null ? str1.hashCode() : 0)) * 31 + (str2 != null ? str2.hashCode() : 0)) * 31
      + (int)(l >>> 32 ^ l);
  }

  /**
   * The column is declared INTEGER and is read as a long; the cast keeps only the low 32 bits, so
   * values outside int range would not come back unchanged.
   */
  @Override
  public final int realmGet$endHour()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.endHourIndex);
  }

  @Override
  public final int realmGet$endMinute()
  {
    // Like every getter here, validates the realm first, so reading after the realm is closed or
    // the object deleted fails before touching the row.
    this.proxyState.getRealm$realm().checkIfValid();
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.endMinuteIndex);
  }

  @Override
  public final String realmGet$endTime()
  {
    // No null check is made for String columns; the value the row returns is handed back directly,
    // which may be null for this optional column.
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.endTimeIndex);
  }

  @Override
  public final boolean realmGet$isOpen()
  {
    // Boolean columns are required in the schema, so the row always holds a value to return.
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isOpenIndex);
  }

  @Override
  public final Date realmGet$lastTimeMenstruation()
  {
    // Date columns are optional, so the cell is checked for null first and null is returned rather
    // than being read as a date.
    this.proxyState.getRealm$realm().checkIfValid();
    if (this.proxyState.getRow$realm().isNull(this.columnInfo.lastTimeMenstruationIndex))
      return null;
    return this.proxyState.getRow$realm().getDate(this.columnInfo.lastTimeMenstruationIndex);
  }

  @Override
  public final String realmGet$name()
  {
    // Returns the row's current value on each call; no copy is kept in the proxy, so edits made
    // elsewhere in the same realm version show up here.
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.nameIndex);
  }

  @Override
  public final int realmGet$period()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // Read as long from the INTEGER column and narrowed to int, the same as the other int getters.
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.periodIndex);
  }

  @Override
  public final int realmGet$periodMenstruation()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // Validity check first, then a long read narrowed to int from this column.
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.periodMenstruationIndex);
  }

  @Override
  public final Date realmGet$pregnancyDueDate()
  {
    // Null when the due date cell is null, otherwise the stored date.
    this.proxyState.getRealm$realm().checkIfValid();
    if (this.proxyState.getRow$realm().isNull(this.columnInfo.pregnancyDueDateIndex))
      return null;
    return this.proxyState.getRow$realm().getDate(this.columnInfo.pregnancyDueDateIndex);
  }

  @Override
  public final int realmGet$pregnancyDueDateReminder()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // Narrowed from the stored long like the other int fields.
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.pregnancyDueDateReminderIndex);
  }

  @Override
  public final int realmGet$pregnancyEndHour()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // Reads the stored long and narrows it, so a stored 25 returns 25 while a value past int range
    // would wrap.
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.pregnancyEndHourIndex);
  }

  @Override
  public final int realmGet$pregnancyEndMinute()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // Same read path as pregnancyEndHour but on its own column index.
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.pregnancyEndMinuteIndex);
  }

  @Override
  public final String realmGet$pregnancyEndTime()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // Optional String column returned without a null check.
    return this.proxyState.getRow$realm().getString(this.columnInfo.pregnancyEndTimeIndex);
  }

  @Override
  public final boolean realmGet$pregnancyIsOpen()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // Required boolean column read directly after the validity check.
    return this.proxyState.getRow$realm().getBoolean(this.columnInfo.pregnancyIsOpenIndex);
  }

  @Override
  public final Date realmGet$pregnancyLastTimeMenstruation()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // Null check guards this optional Date column before getDate is called.
    if (this.proxyState.getRow$realm().isNull(this.columnInfo.pregnancyLastTimeMenstruationIndex))
      return null;
    return this.proxyState.getRow$realm().getDate(this.columnInfo.pregnancyLastTimeMenstruationIndex);
  }

  @Override
  public final Date realmGet$pregnancyReminder()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // Returns null for an empty reminder cell, otherwise the stored Date.
    if (this.proxyState.getRow$realm().isNull(this.columnInfo.pregnancyReminderIndex))
      return null;
    return this.proxyState.getRow$realm().getDate(this.columnInfo.pregnancyReminderIndex);
  }

  @Override
  public final boolean realmGet$pregnancyWatchRemind()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // Boolean read after checking that the realm is valid.
    return this.proxyState.getRow$realm().getBoolean(this.columnInfo.pregnancyWatchRemindIndex);
  }

  @Override
  public final int realmGet$startreminder()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // The schema spells this column startreminder while the column info calls its key
    // startReminderIndex; both refer to the same field here.
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.startReminderIndex);
  }

  @Override
  public final boolean realmGet$watchRemind()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // Last getter; like the rest it reads live from the row rather than from a Java field.
    return this.proxyState.getRow$realm().getBoolean(this.columnInfo.watchRemindIndex);
  }

  @Override
  public final void realmSet$endHour(int paramInt)
  {
    // During construction the row is written through its Table with the object key. The write
    // happens only if the context allowed default values, and copyOrUpdate passes false, so values
    // set then are dropped.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setLong(this.columnInfo.endHourIndex, localRow.getObjectKey(), paramInt, true);
      return;
    }
    // After construction, writes validate the realm first and then go straight to the row.
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.endHourIndex, paramInt);
  }

  @Override
  public final void realmSet$endMinute(int paramInt)
  {
    // Same two-phase pattern as endHour: construction-time writes are gated by the default-value
    // flag, later writes by the validity check.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setLong(this.columnInfo.endMinuteIndex, localRow.getObjectKey(), paramInt, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.endMinuteIndex, paramInt);
  }

  @Override
  public final void realmSet$endTime(String paramString)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      // String columns are optional, so a null argument clears the cell with setNull instead of
      // storing a string.
      if (paramString == null)
      {
        localRow.getTable().setNull(this.columnInfo.endTimeIndex, localRow.getObjectKey(), true);
        return;
      }
      localRow.getTable().setString(this.columnInfo.endTimeIndex, localRow.getObjectKey(), paramString, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    // After construction a null argument again becomes setNull on the row.
    if (paramString == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.endTimeIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.endTimeIndex, paramString);
  }

  @Override
  public final void realmSet$isOpen(boolean paramBoolean)
  {
    // Boolean setter with the construction-time branch that only writes when default values are
    // accepted.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setBoolean(this.columnInfo.isOpenIndex, localRow.getObjectKey(), paramBoolean, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setBoolean(this.columnInfo.isOpenIndex, paramBoolean);
  }

  @Override
  public final void realmSet$lastTimeMenstruation(Date paramDate)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      // A null Date clears the optional cell; any other value is stored with setDate.
      if (paramDate == null)
      {
        localRow.getTable().setNull(this.columnInfo.lastTimeMenstruationIndex, localRow.getObjectKey(), true);
        return;
      }
      localRow.getTable().setDate(this.columnInfo.lastTimeMenstruationIndex, localRow.getObjectKey(), paramDate, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    // Outside construction the same null split applies on the row after validating the realm.
    if (paramDate == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.lastTimeMenstruationIndex);
      return;
    }
    this.proxyState.getRow$realm().setDate(this.columnInfo.lastTimeMenstruationIndex, paramDate);
  }

  @Override
  public final void realmSet$name(String paramString)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      // Null names clear the cell during construction, otherwise the string is stored through the
      // Table.
      if (paramString == null)
      {
        localRow.getTable().setNull(this.columnInfo.nameIndex, localRow.getObjectKey(), true);
        return;
      }
      localRow.getTable().setString(this.columnInfo.nameIndex, localRow.getObjectKey(), paramString, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    // Post-construction path: null becomes setNull, anything else setString on the row.
    if (paramString == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.nameIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.nameIndex, paramString);
  }

  @Override
  public final void realmSet$period(int paramInt)
  {
    // The int argument widens to long for setLong, so any int value is stored exactly.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setLong(this.columnInfo.periodIndex, localRow.getObjectKey(), paramInt, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.periodIndex, paramInt);
  }

  @Override
  public final void realmSet$periodMenstruation(int paramInt)
  {
    // Construction-time writes are ignored unless default values are accepted; afterwards they go
    // to the row.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setLong(this.columnInfo.periodMenstruationIndex, localRow.getObjectKey(), paramInt, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.periodMenstruationIndex, paramInt);
  }

  @Override
  public final void realmSet$pregnancyDueDate(Date paramDate)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      // Null due dates clear the cell during construction; other dates are written with setDate.
      if (paramDate == null)
      {
        localRow.getTable().setNull(this.columnInfo.pregnancyDueDateIndex, localRow.getObjectKey(), true);
        return;
      }
      localRow.getTable().setDate(this.columnInfo.pregnancyDueDateIndex, localRow.getObjectKey(), paramDate, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    // After construction the same null handling runs on the row once the realm is validated.
    if (paramDate == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.pregnancyDueDateIndex);
      return;
    }
    this.proxyState.getRow$realm().setDate(this.columnInfo.pregnancyDueDateIndex, paramDate);
  }

  @Override
  public final void realmSet$pregnancyDueDateReminder(int paramInt)
  {
    // Widened to long and written either through the Table during construction or through the row
    // afterwards.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setLong(this.columnInfo.pregnancyDueDateReminderIndex, localRow.getObjectKey(), paramInt, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.pregnancyDueDateReminderIndex, paramInt);
  }

  @Override
  public final void realmSet$pregnancyEndHour(int paramInt)
  {
    // Any int passed here is stored exactly, since the column holds long values.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setLong(this.columnInfo.pregnancyEndHourIndex, localRow.getObjectKey(), paramInt, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.pregnancyEndHourIndex, paramInt);
  }

  @Override
  public final void realmSet$pregnancyEndMinute(int paramInt)
  {
    // Same construction and validity gating as the other int setters, on its own column.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setLong(this.columnInfo.pregnancyEndMinuteIndex, localRow.getObjectKey(), paramInt, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.pregnancyEndMinuteIndex, paramInt);
  }

  @Override
  public final void realmSet$pregnancyEndTime(String paramString)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      // Null clears this optional String column during construction instead of storing a string.
      if (paramString == null)
      {
        localRow.getTable().setNull(this.columnInfo.pregnancyEndTimeIndex, localRow.getObjectKey(), true);
        return;
      }
      localRow.getTable().setString(this.columnInfo.pregnancyEndTimeIndex, localRow.getObjectKey(), paramString, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    // Outside construction a null argument maps to setNull on the row.
    if (paramString == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.pregnancyEndTimeIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.pregnancyEndTimeIndex, paramString);
  }

  @Override
  public final void realmSet$pregnancyIsOpen(boolean paramBoolean)
  {
    // Boolean write, dropped during construction unless default values are accepted.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setBoolean(this.columnInfo.pregnancyIsOpenIndex, localRow.getObjectKey(), paramBoolean, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setBoolean(this.columnInfo.pregnancyIsOpenIndex, paramBoolean);
  }

  @Override
  public final void realmSet$pregnancyLastTimeMenstruation(Date paramDate)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      // Null dates clear the cell; non-null dates are stored with setDate on the Table while
      // constructing.
      if (paramDate == null)
      {
        localRow.getTable().setNull(this.columnInfo.pregnancyLastTimeMenstruationIndex, localRow.getObjectKey(), true);
        return;
      }
      localRow.getTable().setDate(this.columnInfo.pregnancyLastTimeMenstruationIndex, localRow.getObjectKey(), paramDate, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    // After construction the realm is validated, then the row cell is cleared or set.
    if (paramDate == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.pregnancyLastTimeMenstruationIndex);
      return;
    }
    this.proxyState.getRow$realm().setDate(this.columnInfo.pregnancyLastTimeMenstruationIndex, paramDate);
  }

  @Override
  public final void realmSet$pregnancyReminder(Date paramDate)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      // Null reminder dates clear the optional cell during construction.
      if (paramDate == null)
      {
        localRow.getTable().setNull(this.columnInfo.pregnancyReminderIndex, localRow.getObjectKey(), true);
        return;
      }
      localRow.getTable().setDate(this.columnInfo.pregnancyReminderIndex, localRow.getObjectKey(), paramDate, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    // Post-construction null handling for the reminder column mirrors the other Date setters.
    if (paramDate == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.pregnancyReminderIndex);
      return;
    }
    this.proxyState.getRow$realm().setDate(this.columnInfo.pregnancyReminderIndex, paramDate);
  }

  @Override
  public final void realmSet$pregnancyWatchRemind(boolean paramBoolean)
  {
    // Boolean setter gated by the construction flag and default-value flag like its siblings.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setBoolean(this.columnInfo.pregnancyWatchRemindIndex, localRow.getObjectKey(), paramBoolean, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setBoolean(this.columnInfo.pregnancyWatchRemindIndex, paramBoolean);
  }

  @Override
  public final void realmSet$startreminder(int paramInt)
  {
    // Writes to the column keyed by startReminderIndex; the int widens to long for setLong.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setLong(this.columnInfo.startReminderIndex, localRow.getObjectKey(), paramInt, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.startReminderIndex, paramInt);
  }

  @Override
  public final void realmSet$watchRemind(boolean paramBoolean)
  {
    // Last setter; while constructing it writes only if default values are accepted, and
    // afterwards it validates the realm before writing to the row.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setBoolean(this.columnInfo.watchRemindIndex, localRow.getObjectKey(), paramBoolean, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setBoolean(this.columnInfo.watchRemindIndex, paramBoolean);
  }
}
