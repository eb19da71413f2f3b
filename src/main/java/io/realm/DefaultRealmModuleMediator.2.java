package io.realm;

import com.dradanor.orunningplus.bean.BOBean;
import com.dradanor.orunningplus.bean.BPBean;
import com.dradanor.orunningplus.bean.BannerBean;
import com.dradanor.orunningplus.bean.BannerImageBean;
import com.dradanor.orunningplus.bean.BannerTextBean;
import com.dradanor.orunningplus.bean.BloodGlucoseBean;
import com.dradanor.orunningplus.bean.BodyCompositionBean;
import com.dradanor.orunningplus.bean.BreastDetectionRecordEntity;
import com.dradanor.orunningplus.bean.BreastHistoryTimeBean;
import com.dradanor.orunningplus.bean.ChildRedeemHistory;
import com.dradanor.orunningplus.bean.ChildRewardBean;
import com.dradanor.orunningplus.bean.ChildTaskBean;
import com.dradanor.orunningplus.bean.ChildTaskHistoryBean;
import com.dradanor.orunningplus.bean.ContactBean;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.bean.ECGBean;
import com.dradanor.orunningplus.bean.FirmwareUpdateInfo;
import com.dradanor.orunningplus.bean.FixWatchfaceRequestRecord;
import com.dradanor.orunningplus.bean.FreshPressureBean;
import com.dradanor.orunningplus.bean.GoogleDirveSynBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchCompanyBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchFamilyBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean;
import com.dradanor.orunningplus.bean.GpsBean;
import com.dradanor.orunningplus.bean.HeartRateBean;
import com.dradanor.orunningplus.bean.IceBean;
import com.dradanor.orunningplus.bean.ListBannerBean;
import com.dradanor.orunningplus.bean.LocalDialBean;
import com.dradanor.orunningplus.bean.LocalWeatherBean;
import com.dradanor.orunningplus.bean.LogBean;
import com.dradanor.orunningplus.bean.MenstruationBean;
import com.dradanor.orunningplus.bean.NewWeatherDataBean;
import com.dradanor.orunningplus.bean.NotificationBean;
import com.dradanor.orunningplus.bean.PatriarchBean;
import com.dradanor.orunningplus.bean.PrefabDialBean;
import com.dradanor.orunningplus.bean.PressureBean;
import com.dradanor.orunningplus.bean.RemindBean;
import com.dradanor.orunningplus.bean.RemindTextBean;
import com.dradanor.orunningplus.bean.SleepBean;
import com.dradanor.orunningplus.bean.SportAltitudeBean;
import com.dradanor.orunningplus.bean.SportBean;
import com.dradanor.orunningplus.bean.SportHrBean;
import com.dradanor.orunningplus.bean.SportKilometerBean;
import com.dradanor.orunningplus.bean.SportPushBean;
import com.dradanor.orunningplus.bean.SportPushImageUrlBean;
import com.dradanor.orunningplus.bean.SportPushOSDBean;
import com.dradanor.orunningplus.bean.SportPushUrlBean;
import com.dradanor.orunningplus.bean.SportStepBean;
import com.dradanor.orunningplus.bean.SportSwimBean;
import com.dradanor.orunningplus.bean.StepBean;
import com.dradanor.orunningplus.bean.SyncDateRecordModel;
import com.dradanor.orunningplus.bean.TempBean;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.bean.WeightBean;
import com.dradanor.orunningplus.bean.ZdDialCustomEntity;
import com.dradanor.orunningplus.bean.ZdDialElementModel;
import com.dradanor.orunningplus.bean.ZdDialEntity;
import com.dradanor.orunningplus.bean.ZdDialInfo;
import com.dradanor.orunningplus.bean.ZdDialModel;
import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean;
import com.dradanor.orunningplus.function.worldClock.WorldClockBean;

import callback.ListItemCallback;

import io.realm.annotations.RealmModule;
import io.realm.com_dradanor_orunningplus_bean_BOBeanRealmProxy.BOBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_BPBeanRealmProxy.BPBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_BannerBeanRealmProxy.BannerBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_BannerImageBeanRealmProxy.BannerImageBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_BannerTextBeanRealmProxy.BannerTextBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy.BloodGlucoseBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_BodyCompositionBeanRealmProxy.BodyCompositionBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy.BreastDetectionRecordEntityColumnInfo;
import io.realm.BreastHistoryTimeBeanColumnInfo;
import io.realm.ChildRedeemHistoryColumnInfo;
import io.realm.ChildRewardBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_ChildTaskBeanRealmProxy.ChildTaskBeanColumnInfo;
import io.realm.ChildTaskHistoryBeanColumnInfo;
import io.realm.ContactBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.DataColorBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.DeviceInfoColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_ECGBeanRealmProxy.ECGBeanColumnInfo;
import io.realm.FirmwareUpdateInfoColumnInfo;
import io.realm.FixWatchfaceRequestRecordColumnInfo;
import io.realm.FreshPressureBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.GoogleDirveSynBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy.GpsAutomaticPlanningBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy.GpsAutomaticPlanningHistorySearchBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy.GpsAutomaticPlanningHistorySearchCompanyBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy.GpsAutomaticPlanningHistorySearchFamilyBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_GpsAutomaticPlanningRecordBeanRealmProxy.GpsAutomaticPlanningRecordBeanColumnInfo;
import io.realm.GpsBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy.HeartRateBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_IceBeanRealmProxy.IceBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy.ListBannerBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy.LocalDialBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.LocalWeatherBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_LogBeanRealmProxy.LogBeanColumnInfo;
import io.realm.MenstruationBeanColumnInfo;
import io.realm.NewWeatherDataBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_NotificationBeanRealmProxy.NotificationBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_PatriarchBeanRealmProxy.PatriarchBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy.PrefabDialBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_PressureBeanRealmProxy.PressureBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_RemindBeanRealmProxy.RemindBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy.RemindTextBeanColumnInfo;
import io.realm.SleepBeanColumnInfo;
import io.realm.SportAltitudeBeanColumnInfo;
import io.realm.SportBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_SportHrBeanRealmProxy.SportHrBeanColumnInfo;
import io.realm.SportKilometerBeanColumnInfo;
import io.realm.SportPushBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy.SportPushImageUrlBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy.SportPushOSDBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy.SportPushUrlBeanColumnInfo;
import io.realm.SportStepBeanColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy.SportSwimBeanColumnInfo;
import io.realm.StepBeanColumnInfo;
import io.realm.SyncDateRecordModelColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_TempBeanRealmProxy.TempBeanColumnInfo;
import io.realm.UserInfoColumnInfo;
import io.realm.WeightBeanColumnInfo;
import io.realm.ZdDialCustomEntityColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy.ZdDialElementModelColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy.ZdDialEntityColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.ZdDialInfoColumnInfo;
import io.realm.com_dradanor_orunningplus_bean_ZdDialModelRealmProxy.ZdDialModelColumnInfo;
import io.realm.com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy.MenstruationHistoryBeanColumnInfo;
import io.realm.WorldClockBeanColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * This mediator routes Realm operations to the proxy code for each model class in the default
 * module. Classes are matched by exact class equality, so a subclass of a model class is not
 * matched.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The set of model classes this mediator handles. A class outside it has no branch in
     * copyOrUpdate and ends in the missing-proxy exception.
     */
    public static final Set MODEL_CLASSES;

    /**
     * Copies an unmanaged object into the Realm, or, when update is set and a row with the
     * same primary key exists, updates that row instead.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        Class clazz = (obj instanceof RealmObjectProxy)
            ? obj.getClass().getSuperclass()
            : obj.getClass();

        // Each model class has its own branch. Branches test with equals on the resolved class, so
        // their order does not change which branch runs.
        if (clazz.equals(WorldClockBean.class)) {
            WorldClockBeanColumnInfo columnInfo = (WorldClockBeanColumnInfo) realm.schema.getColumnInfo(WorldClockBean.class);
            WorldClockBean bean = (WorldClockBean) obj;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy.expectedObjectSchemaInfo;
            // A frozen object is never returned as it is, even from this same Realm; it falls
            // through and is copied like an unmanaged object.
            if (bean instanceof RealmObjectProxy && !RealmObject.isFrozen(bean)) {
                RealmObjectProxy proxy = (RealmObjectProxy) bean;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    // This check comes before the path comparison, so an object from another
                    // thread's Realm is rejected even when both Realms open the same file.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // An object already managed by a Realm on the same file is returned unchanged,
                    // with nothing written. A managed object from a Realm at another path is not
                    // returned here; it falls through and is copied into this Realm.
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(bean);
                    }
                }
            }
            ThreadLocal objectContextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            // The cache maps each source object to the managed proxy already made for it during
            // this copy. A source reached twice, through shared references or a cycle, then yields
            // one row rather than two. It also keeps a cycle from recursing forever.
            RealmObjectProxy proxy = (RealmObjectProxy) cache.get(bean);
            if (proxy != null) {
                bean = (WorldClockBean) proxy;
            } else {
                // This ends up holding a proxy for an existing row only when update was requested
                // and the id lookup found a row. Otherwise it stays null and the insert path runs.
                WorldClockBean managedBean;
                if (update) {
                    Table table = realm.getTable(WorldClockBean.class);
                    // The id value is read through the proxy accessor. For a managed source from
                    // another Realm, it is read from that Realm's row.
                    long rowKey = table.findFirstLong(columnInfo.idColKey, bean.realmGet$id());
                    // A row key of -1 means no row has this id. Update is switched off so the code
                    // below inserts a new row instead of updating one.
                    if (rowKey == -1L) {
                        update = false;
                        managedBean = null;
                    } else {
                        try {
                            // The proxy constructor reads its realm, row and column info from this
                            // thread-local context. So the context must be set before the proxy is
                            // built and cleared afterwards. The finally block clears it even if
                            // building fails, so a later proxy on this thread cannot bind to a
                            // stale row.
                            objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                            managedBean = new com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy();
                            // The existing-row proxy is cached before any field is written. A
                            // nested reference back to this same source object then resolves to
                            // this proxy and does not insert a duplicate.
                            cache.put(bean, managedBean);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    managedBean = null;
                }
                // Update is true here only when a row with this id was found above. Every column
                // is written over the matched row, including null strings, so fields left unset on
                // the source overwrite stored values.
                if (update) {
                    Table table = realm.getTable(WorldClockBean.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.idColKey, bean.realmGet$id());
                    builder.addBoolean(columnInfo.isOpenColKey, bean.realmGet$isOpen());
                    builder.addBoolean(columnInfo.selectedColKey, bean.isSelected());
                    builder.addString(columnInfo.nameColKey, bean.realmGet$name());
                    builder.addString(columnInfo.cityNameColKey, bean.getCityName());
                    builder.addString(columnInfo.timeZoneColKey, bean.getTimeZone());
                    builder.addString(columnInfo.timeOffsetColKey, bean.getTimeOffset());
                    builder.addBoolean(columnInfo.daylightSavingColKey, bean.isDaylightSaving());
                    builder.addInteger(columnInfo.migratedColKey, bean.realmGet$migrated());
                    // This writes onto the row that already has the builder's primary key value;
                    // no new row is created.
                    builder.updateExistingTopLevelObject();
                    // The caller gets the proxy bound to the existing row found by the id lookup,
                    // not the unmanaged input.
                    bean = managedBean;
                } else {
                    // On this path the source was already looked up in the cache above and missed,
                    // so this second lookup finds the same result.
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(bean);
                    if (cachedProxy != null) {
                        bean = (WorldClockBean) cachedProxy;
                    } else {
                        Table table = realm.getTable(WorldClockBean.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        // The insert path writes the same nine columns as the update path, in the
                        // same order. A column added to one path has to be added to the other as
                        // well.
                        builder.addInteger(columnInfo.idColKey, bean.realmGet$id());
                        builder.addBoolean(columnInfo.isOpenColKey, bean.realmGet$isOpen());
                        builder.addBoolean(columnInfo.selectedColKey, bean.isSelected());
                        builder.addString(columnInfo.nameColKey, bean.realmGet$name());
                        builder.addString(columnInfo.cityNameColKey, bean.getCityName());
                        builder.addString(columnInfo.timeZoneColKey, bean.getTimeZone());
                        builder.addString(columnInfo.timeOffsetColKey, bean.getTimeOffset());
                        builder.addBoolean(columnInfo.daylightSavingColKey, bean.isDaylightSaving());
                        builder.addInteger(columnInfo.migratedColKey, bean.realmGet$migrated());
                        // The row is created first. The proxy built next is attached to this row
                        // through the thread-local context.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                        // The column info is fetched again from the schema here. It is the same
                        // kind of object the lookup at the top of this block uses.
                        newObjectContext.set(realm, row, realm.schema.getColumnInfo(WorldClockBean.class), false, Collections.emptyList());
                        WorldClockBean newBean = new com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy();
                        // The context is cleared right after construction so no later proxy reuses
                        // this row. This path has no finally block, so an exception from the
                        // constructor leaves the context set.
                        newObjectContext.clear();
                        // The new proxy is cached under the unmanaged source, so repeats of that
                        // source in the same copy map to this row.
                        cache.put(bean, newBean);
                        bean = newBean;
                    }
                }
            }
            // The cast back to clazz holds because every branch above leaves either the input
            // object or a proxy of this model class in bean.
            return (RealmModel) clazz.cast(bean);
        }
        // For this class, update is never read. Every call that gets past the managed-object
        // checks inserts a new row, even when a row with the same id exists.
        if (clazz.equals(MenstruationHistoryBean.class)) {
            MenstruationHistoryBeanColumnInfo columnInfo = (MenstruationHistoryBeanColumnInfo) realm.schema.getColumnInfo(MenstruationHistoryBean.class);
            MenstruationHistoryBean bean = (MenstruationHistoryBean) obj;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy.expectedObjectSchemaInfo;
            if (bean instanceof RealmObjectProxy && !RealmObject.isFrozen(bean)) {
                RealmObjectProxy proxy = (RealmObjectProxy) bean;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(bean);
                    }
                }
            }
            ThreadLocal objectContextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            RealmObjectProxy proxy = (RealmObjectProxy) cache.get(bean);
            if (proxy != null) {
                bean = (MenstruationHistoryBean) proxy;
            } else {
                // This lookup repeats the cache check just made, so it can only miss here.
                RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(bean);
                if (cachedProxy != null) {
                    bean = (MenstruationHistoryBean) cachedProxy;
                } else {
                    Table table = realm.getTable(MenstruationHistoryBean.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.idColKey, bean.realmGet$id());
                    builder.addString(columnInfo.startDateColKey, bean.getStartDate());
                    builder.addString(columnInfo.endDateColKey, bean.getEndDate());
                    builder.addString(columnInfo.userIdColKey, bean.realmGet$userId());
                    builder.addDate(columnInfo.dateColKey, bean.realmGet$date());
                    builder.addString(columnInfo.recordDataColKey, bean.getRecordData());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                    newObjectContext.set(realm, row, realm.schema.getColumnInfo(MenstruationHistoryBean.class), false, Collections.emptyList());
                    MenstruationHistoryBean newBean = new com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy();
                    newObjectContext.clear();
                    cache.put(bean, newBean);
                    bean = newBean;
                }
            }
            return (RealmModel) clazz.cast(bean);
        }
        // This class matches existing rows on dialId rather than on a field named id.
        if (clazz.equals(ZdDialModel.class)) {
            ZdDialModelColumnInfo columnInfo = (ZdDialModelColumnInfo) realm.schema.getColumnInfo(ZdDialModel.class);
            ZdDialModel model = (ZdDialModel) obj;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ZdDialModelRealmProxy.expectedObjectSchemaInfo;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(model);
                    }
                }
            }
            ThreadLocal objectContextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            RealmObjectProxy proxy = (RealmObjectProxy) cache.get(model);
            if (proxy != null) {
                model = (ZdDialModel) proxy;
            } else {
                ZdDialModel managedModel;
                if (update) {
                    Table table = realm.getTable(ZdDialModel.class);
                    // The lookup key is dialId, so dialId must stay the class's primary key. An
                    // update on any other field would match the wrong row or none.
                    long rowKey = table.findFirstLong(columnInfo.dialIdColKey, model.realmGet$dialId());
                    if (rowKey == -1L) {
                        update = false;
                        managedModel = null;
                    } else {
                        try {
                            objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                            managedModel = new com_dradanor_orunningplus_bean_ZdDialModelRealmProxy();
                            cache.put(model, managedModel);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    managedModel = null;
                }
                if (update) {
                    Table table = realm.getTable(ZdDialModel.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    long dialIdColKey = columnInfo.dialIdColKey;
                    // The dialId column is written through this builder call with the value first
                    // and the column key second. This order differs from the add methods below.
                    builder.O(model.realmGet$dialId(), dialIdColKey);
                    builder.addString(columnInfo.macAddressColKey, model.realmGet$macAddress());
                    builder.addString(columnInfo.previewImgPathColKey, model.realmGet$previewImgPath());
                    builder.addString(columnInfo.backgroundImgPathColKey, model.realmGet$backgroundImgPath());
                    builder.addString(columnInfo.dialScaleImgPathColKey, model.realmGet$dialScaleImgPath());
                    builder.addInteger(columnInfo.dialPointerSecondColorColKey, model.realmGet$dialPointerSecondColor());
                    builder.addInteger(columnInfo.dialScaleColorColKey, model.realmGet$dialScaleColor());
                    builder.addString(columnInfo.dialHourPointerImgPathColKey, model.realmGet$dialHourPointerImgPath());
                    builder.addString(columnInfo.dialSecondPointerImgPathColKey, model.realmGet$dialSecondPointerImgPath());
                    builder.addInteger(columnInfo.dialPointerSerialColKey, model.realmGet$dialPointerSerial());
                    builder.updateExistingTopLevelObject();
                    model = managedModel;
                } else {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(model);
                    if (cachedProxy != null) {
                        model = (ZdDialModel) cachedProxy;
                    } else {
                        // The insert path repeats the update path's ten fields. Keep the two lists
                        // identical when changing columns.
                        Table table = realm.getTable(ZdDialModel.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        long dialIdColKey = columnInfo.dialIdColKey;
                        builder.O(model.realmGet$dialId(), dialIdColKey);
                        builder.addString(columnInfo.macAddressColKey, model.realmGet$macAddress());
                        builder.addString(columnInfo.previewImgPathColKey, model.realmGet$previewImgPath());
                        builder.addString(columnInfo.backgroundImgPathColKey, model.realmGet$backgroundImgPath());
                        builder.addString(columnInfo.dialScaleImgPathColKey, model.realmGet$dialScaleImgPath());
                        builder.addInteger(columnInfo.dialPointerSecondColorColKey, model.realmGet$dialPointerSecondColor());
                        builder.addInteger(columnInfo.dialScaleColorColKey, model.realmGet$dialScaleColor());
                        builder.addString(columnInfo.dialHourPointerImgPathColKey, model.realmGet$dialHourPointerImgPath());
                        builder.addString(columnInfo.dialSecondPointerImgPathColKey, model.realmGet$dialSecondPointerImgPath());
                        builder.addInteger(columnInfo.dialPointerSerialColKey, model.realmGet$dialPointerSerial());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                        newObjectContext.set(realm, row, realm.schema.getColumnInfo(ZdDialModel.class), false, Collections.emptyList());
                        ZdDialModel newModel = new com_dradanor_orunningplus_bean_ZdDialModelRealmProxy();
                        newObjectContext.clear();
                        cache.put(model, newModel);
                        model = newModel;
                    }
                }
            }
            return (RealmModel) clazz.cast(model);
        }
        // This class has two list columns. Their items are handed to the builder with the shared
        // item callback and are copied along with the parent row.
        if (clazz.equals(ZdDialInfo.class)) {
            ZdDialInfoColumnInfo columnInfo = (ZdDialInfoColumnInfo) realm.schema.getColumnInfo(ZdDialInfo.class);
            ZdDialInfo info = (ZdDialInfo) obj;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.expectedObjectSchemaInfo;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(info);
                    }
                }
            }
            ThreadLocal objectContextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            RealmObjectProxy proxy = (RealmObjectProxy) cache.get(info);
            if (proxy != null) {
                info = (ZdDialInfo) proxy;
            } else {
                ZdDialInfo managedInfo;
                if (update) {
                    Table table = realm.getTable(ZdDialInfo.class);
                    // Update matching uses id, not dialId. Two ZdDialInfo objects with the same
                    // dialId but different ids stay separate rows.
                    long rowKey = table.findFirstLong(columnInfo.idColKey, info.realmGet$id());
                    if (rowKey == -1L) {
                        update = false;
                        managedInfo = null;
                    } else {
                        try {
                            objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                            managedInfo = new com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy();
                            cache.put(info, managedInfo);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    managedInfo = null;
                }
                if (update) {
                    Table table = realm.getTable(ZdDialInfo.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    long idColKey = columnInfo.idColKey;
                    builder.O(info.realmGet$id(), idColKey);
                    builder.addString(columnInfo.macAddressColKey, info.realmGet$macAddress());
                    builder.addInteger(columnInfo.dialCountColKey, info.realmGet$dialCount());
                    builder.addInteger(columnInfo.dialCustomizeCountColKey, info.realmGet$dialCustomizeCount());
                    builder.addInteger(columnInfo.dialPrefabCountColKey, info.realmGet$dialPrefabCount());
                    // The customize list and the prefab list are written with the same callback
                    // and the same builder pointer. Only the column key and the source list
                    // differ.
                    long customizeListColKey = columnInfo.dialCustomizeListColKey;
                    RealmList customizeList = info.realmGet$dialCustomizeList();
                    long builderPtr = builder.builderPtr;
                    ListItemCallback itemCallback = OsObjectBuilder.j;
                    // The list is added by reference to the builder's native pointer. The builder
                    // must still be open, so this must come before the update or create call
                    // below.
                    builder.addListItem(builderPtr, customizeListColKey, customizeList, itemCallback);
                    long prefabListColKey = columnInfo.dialPrefabListColKey;
                    RealmList prefabList = info.realmGet$dialPrefabList();
                    builder.addListItem(builder.builderPtr, prefabListColKey, prefabList, itemCallback);
                    long dialIdColKey = columnInfo.dialIdColKey;
                    builder.O(info.realmGet$dialId(), dialIdColKey);
                    builder.addInteger(columnInfo.screenTypeColKey, info.realmGet$screenType());
                    builder.addInteger(columnInfo.dialWidthColKey, info.realmGet$dialWidth());
                    builder.addInteger(columnInfo.dialHeightColKey, info.realmGet$dialHeight());
                    // On update, both list columns are replaced by the lists on the source object.
                    // An empty source list therefore empties the stored list.
                    builder.updateExistingTopLevelObject();
                    info = managedInfo;
                } else {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(info);
                    if (cachedProxy != null) {
                        info = (ZdDialInfo) cachedProxy;
                    } else {
                        // The insert path mirrors the update path field by field, including both
                        // list columns.
                        Table table = realm.getTable(ZdDialInfo.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        long idColKey = columnInfo.idColKey;
                        builder.O(info.realmGet$id(), idColKey);
                        builder.addString(columnInfo.macAddressColKey, info.realmGet$macAddress());
                        builder.addInteger(columnInfo.dialCountColKey, info.realmGet$dialCount());
                        builder.addInteger(columnInfo.dialCustomizeCountColKey, info.realmGet$dialCustomizeCount());
                        builder.addInteger(columnInfo.dialPrefabCountColKey, info.realmGet$dialPrefabCount());
                        long customizeListColKey = columnInfo.dialCustomizeListColKey;
                        RealmList customizeList = info.realmGet$dialCustomizeList();
                        long builderPtr = builder.builderPtr;
                        ListItemCallback itemCallback = OsObjectBuilder.j;
                        builder.addListItem(builderPtr, customizeListColKey, customizeList, itemCallback);
                        long prefabListColKey = columnInfo.dialPrefabListColKey;
                        RealmList prefabList = info.realmGet$dialPrefabList();
                        builder.addListItem(builder.builderPtr, prefabListColKey, prefabList, itemCallback);
                        long dialIdColKey = columnInfo.dialIdColKey;
                        builder.O(info.realmGet$dialId(), dialIdColKey);
                        builder.addInteger(columnInfo.screenTypeColKey, info.realmGet$screenType());
                        builder.addInteger(columnInfo.dialWidthColKey, info.realmGet$dialWidth());
                        builder.addInteger(columnInfo.dialHeightColKey, info.realmGet$dialHeight());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                        // This branch reads column info through getSchema() rather than the schema
                        // field; the other branches in this method use the field.
                        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(ZdDialInfo.class), false, Collections.emptyList());
                        ZdDialInfo newInfo = new com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy();
                        newObjectContext.clear();
                        cache.put(info, newInfo);
                        info = newInfo;
                    }
                }
            }
            return (RealmModel) clazz.cast(info);
        }
        // The primary key here is id. The dialId column is written as an ordinary value and is not
        // used to find existing rows.
        if (clazz.equals(ZdDialEntity.class)) {
            ZdDialEntityColumnInfo columnInfo = (ZdDialEntityColumnInfo) realm.schema.getColumnInfo(ZdDialEntity.class);
            ZdDialEntity entity = (ZdDialEntity) obj;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy.expectedObjectSchemaInfo;
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(entity);
                    }
                }
            }
            ThreadLocal objectContextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            RealmObjectProxy proxy = (RealmObjectProxy) cache.get(entity);
            if (proxy != null) {
                entity = (ZdDialEntity) proxy;
            } else {
                ZdDialEntity managedEntity;
                if (update) {
                    Table table = realm.getTable(ZdDialEntity.class);
                    // Only id decides whether a row is updated. A matching dialId alone does not
                    // make this an update.
                    long rowKey = table.findFirstLong(columnInfo.idColKey, entity.realmGet$id());
                    if (rowKey == -1L) {
                        update = false;
                        managedEntity = null;
                    } else {
                        try {
                            objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                            managedEntity = new com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy();
                            cache.put(entity, managedEntity);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    managedEntity = null;
                }
                if (update) {
                    Table table = realm.getTable(ZdDialEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    long idColKey = columnInfo.idColKey;
                    builder.O(entity.realmGet$id(), idColKey);
                    builder.addString(columnInfo.macAddressColKey, entity.realmGet$macAddress());
                    builder.addString(columnInfo.userIdColKey, entity.realmGet$userId());
                    long dialIdColKey = columnInfo.dialIdColKey;
                    builder.O(entity.realmGet$dialId(), dialIdColKey);
                    builder.addString(columnInfo.dialPreViewImgColKey, entity.realmGet$dialPreViewImg());
                    builder.addInteger(columnInfo.dialTypeColKey, entity.realmGet$dialType());
                    // The id and dialId columns are both rewritten. Since the row was found by id,
                    // the id value written equals the stored one.
                    builder.updateExistingTopLevelObject();
                    entity = managedEntity;
                } else {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(entity);
                    if (cachedProxy != null) {
                        entity = (ZdDialEntity) cachedProxy;
                    } else {
                        // The insert path writes the same six columns as the update path above.
                        Table table = realm.getTable(ZdDialEntity.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        long idColKey = columnInfo.idColKey;
                        builder.O(entity.realmGet$id(), idColKey);
                        builder.addString(columnInfo.macAddressColKey, entity.realmGet$macAddress());
                        builder.addString(columnInfo.userIdColKey, entity.realmGet$userId());
                        long dialIdColKey = columnInfo.dialIdColKey;
                        builder.O(entity.realmGet$dialId(), dialIdColKey);
                        builder.addString(columnInfo.dialPreViewImgColKey, entity.realmGet$dialPreViewImg());
                        builder.addInteger(columnInfo.dialTypeColKey, entity.realmGet$dialType());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(ZdDialEntity.class), false, Collections.emptyList());
                        ZdDialEntity newEntity = new com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy();
                        newObjectContext.clear();
                        cache.put(entity, newEntity);
                        entity = newEntity;
                    }
                }
            }
            return (RealmModel) clazz.cast(entity);
        }
        // From here on, each model class hands off to its own proxy's copyOrUpdate. Some of these
        // calls pass the update flag and some do not. For the classes that do not, the caller's
        // update choice has no effect in this method.
        if (clazz.equals(ZdDialElementModel.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy.copyOrUpdate(realm,
                    (ZdDialElementModelColumnInfo) realm.schema.getColumnInfo(ZdDialElementModel.class), (ZdDialElementModel) obj, cache, flags));
        }
        // This call passes update, so matching on the primary key is decided inside the proxy for
        // this class.
        if (clazz.equals(ZdDialCustomEntity.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.copyOrUpdate(realm,
                    (ZdDialCustomEntityColumnInfo) realm.schema.getColumnInfo(ZdDialCustomEntity.class), (ZdDialCustomEntity) obj, update, cache, flags));
        }
        if (clazz.equals(WeightBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_WeightBeanRealmProxy.copyOrUpdate(realm,
                    (WeightBeanColumnInfo) realm.schema.getColumnInfo(WeightBean.class), (WeightBean) obj, update, cache, flags));
        }
        // UserInfo is copied without the update flag, so this method never asks for an update of
        // an existing UserInfo row.
        if (clazz.equals(UserInfo.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_UserInfoRealmProxy.copyOrUpdate(realm,
                    (UserInfoColumnInfo) realm.schema.getColumnInfo(UserInfo.class), (UserInfo) obj, cache, flags));
        }
        if (clazz.equals(TempBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_TempBeanRealmProxy.copyOrUpdate(realm,
                    (TempBeanColumnInfo) realm.schema.getColumnInfo(TempBean.class), (TempBean) obj, cache, flags));
        }
        if (clazz.equals(SyncDateRecordModel.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy.copyOrUpdate(realm,
                    (SyncDateRecordModelColumnInfo) realm.schema.getColumnInfo(SyncDateRecordModel.class), (SyncDateRecordModel) obj, update, cache, flags));
        }
        if (clazz.equals(StepBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_StepBeanRealmProxy.copyOrUpdate(realm,
                    (StepBeanColumnInfo) realm.schema.getColumnInfo(StepBean.class), (StepBean) obj, cache, flags));
        }
        if (clazz.equals(SportSwimBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy.copyOrUpdate(realm,
                    (SportSwimBeanColumnInfo) realm.schema.getColumnInfo(SportSwimBean.class), (SportSwimBean) obj, cache, flags));
        }
        if (clazz.equals(SportStepBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportStepBeanRealmProxy.copyOrUpdate(realm,
                    (SportStepBeanColumnInfo) realm.schema.getColumnInfo(SportStepBean.class), (SportStepBean) obj, cache, flags));
        }
        if (clazz.equals(SportPushUrlBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy.copyOrUpdate(realm,
                    (SportPushUrlBeanColumnInfo) realm.schema.getColumnInfo(SportPushUrlBean.class), (SportPushUrlBean) obj, update, cache, flags));
        }
        if (clazz.equals(SportPushOSDBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy.copyOrUpdate(realm,
                    (SportPushOSDBeanColumnInfo) realm.schema.getColumnInfo(SportPushOSDBean.class), (SportPushOSDBean) obj, update, cache, flags));
        }
        if (clazz.equals(SportPushImageUrlBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy.copyOrUpdate(realm,
                    (SportPushImageUrlBeanColumnInfo) realm.schema.getColumnInfo(SportPushImageUrlBean.class), (SportPushImageUrlBean) obj, update, cache, flags));
        }
        if (clazz.equals(SportPushBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportPushBeanRealmProxy.copyOrUpdate(realm,
                    (SportPushBeanColumnInfo) realm.schema.getColumnInfo(SportPushBean.class), (SportPushBean) obj, cache, flags));
        }
        if (clazz.equals(SportKilometerBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy.copyOrUpdate(realm,
                    (SportKilometerBeanColumnInfo) realm.schema.getColumnInfo(SportKilometerBean.class), (SportKilometerBean) obj, cache, flags));
        }
        if (clazz.equals(SportHrBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportHrBeanRealmProxy.copyOrUpdate(realm,
                    (SportHrBeanColumnInfo) realm.schema.getColumnInfo(SportHrBean.class), (SportHrBean) obj, cache, flags));
        }
        if (clazz.equals(SportBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportBeanRealmProxy.copyOrUpdate(realm,
                    (SportBeanColumnInfo) realm.schema.getColumnInfo(SportBean.class), (SportBean) obj, update, cache, flags));
        }
        if (clazz.equals(SportAltitudeBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportAltitudeBeanRealmProxy.copyOrUpdate(realm,
                    (SportAltitudeBeanColumnInfo) realm.schema.getColumnInfo(SportAltitudeBean.class), (SportAltitudeBean) obj, cache, flags));
        }
        if (clazz.equals(SleepBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SleepBeanRealmProxy.copyOrUpdate(realm,
                    (SleepBeanColumnInfo) realm.schema.getColumnInfo(SleepBean.class), (SleepBean) obj, cache, flags));
        }
        if (clazz.equals(RemindTextBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy.copyOrUpdate(realm,
                    (RemindTextBeanColumnInfo) realm.schema.getColumnInfo(RemindTextBean.class), (RemindTextBean) obj, cache, flags));
        }
        if (clazz.equals(RemindBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_RemindBeanRealmProxy.copyOrUpdate(realm,
                    (RemindBeanColumnInfo) realm.schema.getColumnInfo(RemindBean.class), (RemindBean) obj, cache, flags));
        }
        if (clazz.equals(PressureBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_PressureBeanRealmProxy.copyOrUpdate(realm,
                    (PressureBeanColumnInfo) realm.schema.getColumnInfo(PressureBean.class), (PressureBean) obj, update, cache, flags));
        }
        if (clazz.equals(PrefabDialBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy.copyOrUpdate(realm,
                    (PrefabDialBeanColumnInfo) realm.schema.getColumnInfo(PrefabDialBean.class), (PrefabDialBean) obj, update, cache, flags));
        }
        if (clazz.equals(PatriarchBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_PatriarchBeanRealmProxy.copyOrUpdate(realm,
                    (PatriarchBeanColumnInfo) realm.schema.getColumnInfo(PatriarchBean.class), (PatriarchBean) obj, update, cache, flags));
        }
        if (clazz.equals(NotificationBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_NotificationBeanRealmProxy.copyOrUpdate(realm,
                    (NotificationBeanColumnInfo) realm.schema.getColumnInfo(NotificationBean.class), (NotificationBean) obj, cache, flags));
        }
        if (clazz.equals(NewWeatherDataBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy.copyOrUpdate(realm,
                    (NewWeatherDataBeanColumnInfo) realm.schema.getColumnInfo(NewWeatherDataBean.class), (NewWeatherDataBean) obj, update, cache, flags));
        }
        if (clazz.equals(MenstruationBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy.copyOrUpdate(realm,
                    (MenstruationBeanColumnInfo) realm.schema.getColumnInfo(MenstruationBean.class), (MenstruationBean) obj, cache, flags));
        }
        if (clazz.equals(LogBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_LogBeanRealmProxy.copyOrUpdate(realm,
                    (LogBeanColumnInfo) realm.schema.getColumnInfo(LogBean.class), (LogBean) obj, cache, flags));
        }
        if (clazz.equals(LocalWeatherBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.copyOrUpdate(realm,
                    (LocalWeatherBeanColumnInfo) realm.schema.getColumnInfo(LocalWeatherBean.class), (LocalWeatherBean) obj, update, cache, flags));
        }
        if (clazz.equals(LocalDialBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy.copyOrUpdate(realm,
                    (LocalDialBeanColumnInfo) realm.schema.getColumnInfo(LocalDialBean.class), (LocalDialBean) obj, cache, flags));
        }
        if (clazz.equals(ListBannerBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy.copyOrUpdate(realm,
                    (ListBannerBeanColumnInfo) realm.schema.getColumnInfo(ListBannerBean.class), (ListBannerBean) obj, update, cache, flags));
        }
        if (clazz.equals(IceBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_IceBeanRealmProxy.copyOrUpdate(realm,
                    (IceBeanColumnInfo) realm.schema.getColumnInfo(IceBean.class), (IceBean) obj, update, cache, flags));
        }
        if (clazz.equals(HeartRateBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy.copyOrUpdate(realm,
                    (HeartRateBeanColumnInfo) realm.schema.getColumnInfo(HeartRateBean.class), (HeartRateBean) obj, cache, flags));
        }
        if (clazz.equals(GpsBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GpsBeanRealmProxy.copyOrUpdate(realm,
                    (GpsBeanColumnInfo) realm.schema.getColumnInfo(GpsBean.class), (GpsBean) obj, cache, flags));
        }
        // The argument list wraps over two lines, but the call has the same shape as its
        // neighbours: realm, column info, object, cache, flags.
        if (clazz.equals(GpsAutomaticPlanningRecordBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningRecordBeanRealmProxy.copyOrUpdate(realm,
                    (GpsAutomaticPlanningRecordBeanColumnInfo) realm.schema.getColumnInfo(GpsAutomaticPlanningRecordBean.class), (GpsAutomaticPlanningRecordBean) obj, cache,
                    flags));
        }
        if (clazz.equals(GpsAutomaticPlanningHistorySearchFamilyBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy.copyOrUpdate(realm,
                    (GpsAutomaticPlanningHistorySearchFamilyBeanColumnInfo) realm.schema.getColumnInfo(GpsAutomaticPlanningHistorySearchFamilyBean.class),
                    (GpsAutomaticPlanningHistorySearchFamilyBean) obj, cache, flags));
        }
        if (clazz.equals(GpsAutomaticPlanningHistorySearchCompanyBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy.copyOrUpdate(realm,
                    (GpsAutomaticPlanningHistorySearchCompanyBeanColumnInfo) realm.schema.getColumnInfo(GpsAutomaticPlanningHistorySearchCompanyBean.class),
                    (GpsAutomaticPlanningHistorySearchCompanyBean) obj, cache, flags));
        }
        if (clazz.equals(GpsAutomaticPlanningHistorySearchBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy.copyOrUpdate(realm,
                    (GpsAutomaticPlanningHistorySearchBeanColumnInfo) realm.schema.getColumnInfo(GpsAutomaticPlanningHistorySearchBean.class),
                    (GpsAutomaticPlanningHistorySearchBean) obj, cache, flags));
        }
        if (clazz.equals(GpsAutomaticPlanningBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy.copyOrUpdate(realm,
                    (GpsAutomaticPlanningBeanColumnInfo) realm.schema.getColumnInfo(GpsAutomaticPlanningBean.class), (GpsAutomaticPlanningBean) obj, cache, flags));
        }
        if (clazz.equals(GoogleDirveSynBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.copyOrUpdate(realm,
                    (GoogleDirveSynBeanColumnInfo) realm.schema.getColumnInfo(GoogleDirveSynBean.class), (GoogleDirveSynBean) obj, update, cache, flags));
        }
        if (clazz.equals(FreshPressureBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy.copyOrUpdate(realm,
                    (FreshPressureBeanColumnInfo) realm.schema.getColumnInfo(FreshPressureBean.class), (FreshPressureBean) obj, update, cache, flags));
        }
        if (clazz.equals(FixWatchfaceRequestRecord.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy.copyOrUpdate(realm,
                    (FixWatchfaceRequestRecordColumnInfo) realm.schema.getColumnInfo(FixWatchfaceRequestRecord.class), (FixWatchfaceRequestRecord) obj, cache, flags));
        }
        if (clazz.equals(FirmwareUpdateInfo.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy.copyOrUpdate(realm,
                    (FirmwareUpdateInfoColumnInfo) realm.schema.getColumnInfo(FirmwareUpdateInfo.class), (FirmwareUpdateInfo) obj, update, cache, flags));
        }
        if (clazz.equals(ECGBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ECGBeanRealmProxy.copyOrUpdate(realm,
                    (ECGBeanColumnInfo) realm.schema.getColumnInfo(ECGBean.class), (ECGBean) obj, cache, flags));
        }
        if (clazz.equals(DeviceInfo.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.copyOrUpdate(realm,
                    (DeviceInfoColumnInfo) realm.schema.getColumnInfo(DeviceInfo.class), (DeviceInfo) obj, update, cache, flags));
        }
        if (clazz.equals(DataColorBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.copyOrUpdate(realm,
                    (DataColorBeanColumnInfo) realm.schema.getColumnInfo(DataColorBean.class), (DataColorBean) obj, cache, flags));
        }
        if (clazz.equals(ContactBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ContactBeanRealmProxy.copyOrUpdate(realm,
                    (ContactBeanColumnInfo) realm.schema.getColumnInfo(ContactBean.class), (ContactBean) obj, cache, flags));
        }
        if (clazz.equals(ChildTaskHistoryBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ChildTaskHistoryBeanRealmProxy.copyOrUpdate(realm,
                    (ChildTaskHistoryBeanColumnInfo) realm.schema.getColumnInfo(ChildTaskHistoryBean.class), (ChildTaskHistoryBean) obj, update, cache, flags));
        }
        if (clazz.equals(ChildTaskBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ChildTaskBeanRealmProxy.copyOrUpdate(realm,
                    (ChildTaskBeanColumnInfo) realm.schema.getColumnInfo(ChildTaskBean.class), (ChildTaskBean) obj, update, cache, flags));
        }
        if (clazz.equals(ChildRewardBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ChildRewardBeanRealmProxy.copyOrUpdate(realm,
                    (ChildRewardBeanColumnInfo) realm.schema.getColumnInfo(ChildRewardBean.class), (ChildRewardBean) obj, update, cache, flags));
        }
        if (clazz.equals(ChildRedeemHistory.class)) {
            // These later branches read column info through getSchema() instead of the schema
            // field. The result is cast to the same column-info types as the other branches.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ChildRedeemHistoryRealmProxy.copyOrUpdate(realm,
                    (ChildRedeemHistoryColumnInfo) realm.getSchema().getColumnInfo(ChildRedeemHistory.class), (ChildRedeemHistory) obj, cache, flags));
        }
        if (clazz.equals(BreastHistoryTimeBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy.copyOrUpdate(realm,
                    (BreastHistoryTimeBeanColumnInfo) realm.getSchema().getColumnInfo(BreastHistoryTimeBean.class), (BreastHistoryTimeBean) obj, update, cache, flags));
        }
        if (clazz.equals(BreastDetectionRecordEntity.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy.copyOrUpdate(realm,
                    (BreastDetectionRecordEntityColumnInfo) realm.getSchema().getColumnInfo(BreastDetectionRecordEntity.class), (BreastDetectionRecordEntity) obj, update, cache, flags));
        }
        if (clazz.equals(BodyCompositionBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BodyCompositionBeanRealmProxy.copyOrUpdate(realm,
                    (BodyCompositionBeanColumnInfo) realm.getSchema().getColumnInfo(BodyCompositionBean.class), (BodyCompositionBean) obj, cache, flags));
        }
        if (clazz.equals(BloodGlucoseBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy.copyOrUpdate(realm,
                    (BloodGlucoseBeanColumnInfo) realm.getSchema().getColumnInfo(BloodGlucoseBean.class), (BloodGlucoseBean) obj, cache, flags));
        }
        if (clazz.equals(BannerTextBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BannerTextBeanRealmProxy.copyOrUpdate(realm,
                    (BannerTextBeanColumnInfo) realm.getSchema().getColumnInfo(BannerTextBean.class), (BannerTextBean) obj, cache, flags));
        }
        if (clazz.equals(BannerImageBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BannerImageBeanRealmProxy.copyOrUpdate(realm,
                    (BannerImageBeanColumnInfo) realm.getSchema().getColumnInfo(BannerImageBean.class), (BannerImageBean) obj, cache, flags));
        }
        if (clazz.equals(BannerBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BannerBeanRealmProxy.copyOrUpdate(realm,
                    (BannerBeanColumnInfo) realm.getSchema().getColumnInfo(BannerBean.class), (BannerBean) obj, update, cache, flags));
        }
        if (clazz.equals(BPBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BPBeanRealmProxy.copyOrUpdate(realm,
                    (BPBeanColumnInfo) realm.getSchema().getColumnInfo(BPBean.class), (BPBean) obj, cache, flags));
        }
        if (clazz.equals(BOBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BOBeanRealmProxy.copyOrUpdate(realm,
                    (BOBeanColumnInfo) realm.getSchema().getColumnInfo(BOBean.class), (BOBean) obj, cache, flags));
        }
        // This is reached only when clazz is none of the model classes tested above. For a proxy
        // input, clazz is the proxy's superclass, so a class missing from this chain fails here
        // rather than being copied.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }
}
