/*
 * Dispatches Realm's per-model work for this module's 64 model classes by testing the requested
 * class against a chain of equals checks. copyOrUpdate writes objects into the open realm, c makes
 * unmanaged copies of managed ones, newInstance wraps a row in its proxy class, and the other
 * methods answer schema questions. Where a proxy is made here, the thread-local
 * BaseRealm.objectContext is first set to the realm, row and column info, then cleared afterwards.
 * Every chain except hasPrimaryKeyImpl throws for an unknown class, so a new model needs a branch
 * in each chain.
 */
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

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import callback.ListItemCallback;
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
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.HashMap;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.exceptions.RealmException;
import io.realm.internal.Row;
import java.util.List;

/**
 * Marked as a Realm module, with all behaviour supplied by overriding RealmProxyMediator. The
 * class has no instance fields, so one instance can serve any realm. Per-call state travels in the
 * arguments, in the cache maps, and in the thread-local object context borrowed from BaseRealm.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    // All model classes handled by this module, read-only
    public static final Set modelClasses;
    static {
        // The set is filled in a local variable and only published after it is wrapped, so no code
        // can reach a modifiable view of it. 64 is an initial capacity, not a limit. With
        // HashSet's default load factor of 0.75 the table grows once it passes 48 entries, and all
        // 64 adds below still land.
        Set set = new HashSet(64);
        // Each add registers one model. A second add of the same class would be ignored by the
        // set. Leaving a class out keeps it out of getModelClasses, even though its branches in
        // the chains below would still exist.
        set.add(WorldClockBean.class);
        // This model and WorldClockBean sit outside the bean package, yet getClazzImpl and
        // getSimpleClassNameImpl identify every model by simple name alone. Two registered models
        // therefore may not share a simple name, or the name lookup could not tell them apart.
        set.add(MenstruationHistoryBean.class);
        set.add(ZdDialModel.class);
        set.add(ZdDialInfo.class);
        set.add(ZdDialEntity.class);
        set.add(ZdDialElementModel.class);
        set.add(ZdDialCustomEntity.class);
        set.add(WeightBean.class);
        set.add(UserInfo.class);
        set.add(TempBean.class);
        set.add(SyncDateRecordModel.class);
        set.add(StepBean.class);
        set.add(SportSwimBean.class);
        set.add(SportStepBean.class);
        set.add(SportPushUrlBean.class);
        set.add(SportPushOSDBean.class);
        set.add(SportPushImageUrlBean.class);
        set.add(SportPushBean.class);
        set.add(SportKilometerBean.class);
        set.add(SportHrBean.class);
        set.add(SportBean.class);
        set.add(SportAltitudeBean.class);
        set.add(SleepBean.class);
        set.add(RemindTextBean.class);
        set.add(RemindBean.class);
        set.add(PressureBean.class);
        set.add(PrefabDialBean.class);
        set.add(PatriarchBean.class);
        set.add(NotificationBean.class);
        set.add(NewWeatherDataBean.class);
        set.add(MenstruationBean.class);
        set.add(LogBean.class);
        set.add(LocalWeatherBean.class);
        set.add(LocalDialBean.class);
        set.add(ListBannerBean.class);
        set.add(IceBean.class);
        set.add(HeartRateBean.class);
        set.add(GpsBean.class);
        set.add(GpsAutomaticPlanningRecordBean.class);
        set.add(GpsAutomaticPlanningHistorySearchFamilyBean.class);
        set.add(GpsAutomaticPlanningHistorySearchCompanyBean.class);
        set.add(GpsAutomaticPlanningHistorySearchBean.class);
        set.add(GpsAutomaticPlanningBean.class);
        set.add(GoogleDirveSynBean.class);
        set.add(FreshPressureBean.class);
        set.add(FixWatchfaceRequestRecord.class);
        set.add(FirmwareUpdateInfo.class);
        set.add(ECGBean.class);
        set.add(DeviceInfo.class);
        set.add(DataColorBean.class);
        set.add(ContactBean.class);
        set.add(ChildTaskHistoryBean.class);
        set.add(ChildTaskBean.class);
        set.add(ChildRewardBean.class);
        set.add(ChildRedeemHistory.class);
        set.add(BreastHistoryTimeBean.class);
        set.add(BreastDetectionRecordEntity.class);
        set.add(BodyCompositionBean.class);
        set.add(BloodGlucoseBean.class);
        set.add(BannerTextBean.class);
        set.add(BannerImageBean.class);
        set.add(BannerBean.class);
        set.add(BPBean.class);
        // BOBean is last here. It is also the case that falls through after the inverted final
        // tests in c and getClazzImpl. A new model must be tested before those tests in the
        // chains, not appended after them.
        set.add(BOBean.class);
        // Any add or remove through modelClasses throws UnsupportedOperationException.
        // getModelClasses hands this same instance to every caller.
        modelClasses = Collections.unmodifiableSet(set);
    }

    /**
     * Has nothing to initialise: each method works only from its arguments, the static model set
     * and the current thread's object context.
     */
    public DefaultRealmModuleMediator() {}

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

        // clazz is the model class for both kinds of input: a proxy, whose superclass is taken,
        // and an unmanaged model, taken as is. Both therefore reach the same branch, while an
        // unmanaged subclass of a model matches nothing and ends at the final throw. The first
        // five models are copied inline. WorldClockBean's key is its integer id, which is read
        // once for the lookup and again for the builder.
        if (clazz.equals(WorldClockBean.class)) {
            // Column keys are read from this realm's own schema. The lookup and every addX call
            // below use them to address columns of the WorldClockBean table.
            WorldClockBeanColumnInfo columnInfo = (WorldClockBeanColumnInfo) realm.schema.getColumnInfo(WorldClockBean.class);
            WorldClockBean bean = (WorldClockBean) obj;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy.expectedObjectSchemaInfo;
            // Only a live managed proxy can be returned unchanged. Unmanaged input is not a
            // RealmObjectProxy, and a frozen proxy skips this block. Either way the values end up
            // in a new or updated row of this realm.
            if (bean instanceof RealmObjectProxy && !RealmObject.isFrozen(bean)) {
                RealmObjectProxy proxy = (RealmObjectProxy) bean;
                // A proxy whose state holds no realm gets past this test and is copied like
                // unmanaged data.
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    // Managed objects are bound to the thread of their realm. A bean read on one
                    // thread and passed to a realm opened on another is rejected here, before any
                    // table is touched.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Equal canonical paths mean the object is already stored in the same file as
                    // this realm, so it is returned as is. Nothing is written and no cache entry
                    // is made.
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(bean);
                    }
                }
            }
            // The holder is per thread, so the context fetched here belongs only to this call's
            // thread. It is reused later to bind an existing row during update.
            ThreadLocal objectContextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            // cache lives for one copy operation and maps each source object to the proxy made for
            // it. A source met a second time, for example through two references in the same
            // object graph, gets the first proxy back and no second row is made.
            RealmObjectProxy proxy = (RealmObjectProxy) cache.get(bean);
            if (proxy != null) {
                bean = (WorldClockBean) proxy;
            } else {
                WorldClockBean managedBean;
                // In update mode a stored row with the same id is looked up before anything is
                // written. The id is the only search term, so it must already be set on the bean.
                if (update) {
                    Table table = realm.getTable(WorldClockBean.class);
                    long rowKey = table.findFirstLong(columnInfo.idColKey, bean.realmGet$id());
                    // findFirstLong reports a miss as -1. update is then turned off, and the later
                    // test sends this bean to the insert path. For example, an id of 42 with no
                    // stored row 42 is inserted, while a stored row 42 is overwritten.
                    if (rowKey == -1L) {
                        update = false;
                        managedBean = null;
                    } else {
                        // The context is set inside try and cleared in finally. A failing proxy
                        // constructor therefore cannot leave this row in the thread-local context
                        // for the next proxy built on the thread.
                        try {
                            objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                            // The proxy is constructed while the context holds the found row. That
                            // is how it becomes bound to the row without receiving it as an
                            // argument.
                            managedBean = new com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy();
                            // Caching before the write means any later reference to the same
                            // source bean in this operation resolves to this existing row.
                            cache.put(bean, managedBean);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    managedBean = null;
                }
                // update is tested a second time because the lookup above may have cleared it. It
                // is true here only when a row with this id was found.
                if (update) {
                    Table table = realm.getTable(WorldClockBean.class);
                    // flags is the caller's ImportFlag set and is handed to every builder. This
                    // branch never reads it itself.
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // The id is staged with the other values, so the write targets the row found
                    // above, the one already holding this id.
                    builder.addInteger(columnInfo.idColKey, bean.realmGet$id());
                    builder.addBoolean(columnInfo.isOpenColKey, bean.realmGet$isOpen());
                    // Some columns are read through realmGet$ accessors and others through plain
                    // getters such as isSelected, getCityName and getTimeZone. Each value is
                    // paired with its own column key, so the order of these calls does not decide
                    // where a value lands.
                    builder.addBoolean(columnInfo.selectedColKey, bean.isSelected());
                    builder.addString(columnInfo.nameColKey, bean.realmGet$name());
                    builder.addString(columnInfo.cityNameColKey, bean.getCityName());
                    builder.addString(columnInfo.timeZoneColKey, bean.getTimeZone());
                    builder.addString(columnInfo.timeOffsetColKey, bean.getTimeOffset());
                    builder.addBoolean(columnInfo.daylightSavingColKey, bean.isDaylightSaving());
                    // migrated is an integer column, like id. The booleans and strings above use
                    // addBoolean and addString to match their column types.
                    builder.addInteger(columnInfo.migratedColKey, bean.realmGet$migrated());
                    // The staged values are written over the found row. bean then becomes
                    // managedBean, the proxy bound to that row, so the caller receives the managed
                    // object rather than its input.
                    builder.updateExistingTopLevelObject();
                    bean = managedBean;
                } else {
                    // On the insert path the cache is checked once more just before inserting. A
                    // hit yields the stored proxy and skips the insert.
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(bean);
                    if (cachedProxy != null) {
                        bean = (WorldClockBean) cachedProxy;
                    } else {
                        // The insert path stages the same nine columns as the update path on a new
                        // builder. A column added to the model must be added to both lists, or
                        // inserts and updates will store different data.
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
                        // createNewObject inserts the staged row and returns it. If it throws,
                        // nothing is cached and bean still refers to the input.
                        UncheckedRow row = builder.createNewObject();
                        // Fetched from the holder again, this is the current thread's context, now
                        // used to bind the freshly inserted row.
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                        // Column info is fetched again from the realm schema for the same class
                        // that columnInfo came from at the top of the branch.
                        newObjectContext.set(realm, row, realm.schema.getColumnInfo(WorldClockBean.class), false, Collections.emptyList());
                        WorldClockBean newBean = new com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy();
                        // Clearing empties the thread-local context, so no later proxy built on
                        // this thread binds itself to this row.
                        newObjectContext.clear();
                        // Recorded so that a second reference to the same source bean in this
                        // operation reuses newBean instead of inserting again.
                        cache.put(bean, newBean);
                        bean = newBean;
                    }
                }
            }
            // clazz.cast succeeds because the proxy is a subclass of the model. The result is
            // returned typed as the model class.
            return (RealmModel) clazz.cast(bean);
        }
        // MenstruationHistoryBean is not listed in hasPrimaryKeyImpl, and this branch never reads
        // update. Every object that is neither already in this realm nor in the cache becomes a
        // new row.
        if (clazz.equals(MenstruationHistoryBean.class)) {
            MenstruationHistoryBeanColumnInfo columnInfo = (MenstruationHistoryBeanColumnInfo) realm.schema.getColumnInfo(MenstruationHistoryBean.class);
            MenstruationHistoryBean bean = (MenstruationHistoryBean) obj;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy.expectedObjectSchemaInfo;
            // The ownership checks match WorldClockBean's. An unfrozen proxy from another thread
            // throws, and one stored in this same file is returned unchanged.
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
            // A cache hit covers a history bean reached twice in one copy operation: the second
            // reference gets the first proxy.
            RealmObjectProxy proxy = (RealmObjectProxy) cache.get(bean);
            if (proxy != null) {
                bean = (MenstruationHistoryBean) proxy;
            } else {
                RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(bean);
                if (cachedProxy != null) {
                    bean = (MenstruationHistoryBean) cachedProxy;
                } else {
                    // Six columns are staged: id, startDate, endDate, userId, date and recordData.
                    // id is a string column here and goes through addString.
                    Table table = realm.getTable(MenstruationHistoryBean.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.idColKey, bean.realmGet$id());
                    builder.addString(columnInfo.startDateColKey, bean.getStartDate());
                    builder.addString(columnInfo.endDateColKey, bean.getEndDate());
                    builder.addString(columnInfo.userIdColKey, bean.realmGet$userId());
                    // date is staged with addDate, the only date-typed column in this branch.
                    builder.addDate(columnInfo.dateColKey, bean.realmGet$date());
                    builder.addString(columnInfo.recordDataColKey, bean.getRecordData());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                    // The steps run in this order: set the context, construct the proxy, clear the
                    // context. Constructing before setting would leave the proxy unbound to the
                    // new row.
                    newObjectContext.set(realm, row, realm.schema.getColumnInfo(MenstruationHistoryBean.class), false, Collections.emptyList());
                    MenstruationHistoryBean newBean = new com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy();
                    newObjectContext.clear();
                    // From here on, the source object maps to the new proxy for the rest of the
                    // operation.
                    cache.put(bean, newBean);
                    bean = newBean;
                }
            }
            return (RealmModel) clazz.cast(bean);
        }
        // ZdDialModel is keyed by dialId. The update lookup searches that column, and both write
        // paths stage the dial id first with the same column key. Otherwise control follows the
        // WorldClockBean branch: ownership checks, then cache reuse, then update or insert.
        if (clazz.equals(ZdDialModel.class)) {
            ZdDialModelColumnInfo columnInfo = (ZdDialModelColumnInfo) realm.schema.getColumnInfo(ZdDialModel.class);
            ZdDialModel model = (ZdDialModel) obj;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ZdDialModelRealmProxy.expectedObjectSchemaInfo;
            // A frozen ZdDialModel is treated like unmanaged input and written into this realm
            // rather than returned.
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
            // A proxy already made for this model earlier in the operation is reused, so a dial
            // model reachable twice yields one row.
            RealmObjectProxy proxy = (RealmObjectProxy) cache.get(model);
            if (proxy != null) {
                model = (ZdDialModel) proxy;
            } else {
                ZdDialModel managedModel;
                // Only update mode performs the dialId lookup. With update false the branch goes
                // straight to the cache check and insert.
                if (update) {
                    Table table = realm.getTable(ZdDialModel.class);
                    // Take a model with dialId 7. If a stored row has dialId 7, rowKey is that
                    // row's key and the update path follows. If not, the result is -1 and the
                    // model is inserted.
                    long rowKey = table.findFirstLong(columnInfo.dialIdColKey, model.realmGet$dialId());
                    if (rowKey == -1L) {
                        update = false;
                        managedModel = null;
                    } else {
                        try {
                            // The found row is bound to a new proxy while the context is set.
                            // finally clears the context even if constructing the proxy throws.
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
                // True only if update was requested and the dialId lookup found a row.
                if (update) {
                    Table table = realm.getTable(ZdDialModel.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // The same dialIdColKey the lookup searched is read into a local and handed to
                    // the builder, together with the model's dialId, ahead of the other columns.
                    long dialIdColKey = columnInfo.dialIdColKey;
                    builder.O(model.realmGet$dialId(), dialIdColKey);
                    builder.addString(columnInfo.macAddressColKey, model.realmGet$macAddress());
                    builder.addString(columnInfo.previewImgPathColKey, model.realmGet$previewImgPath());
                    builder.addString(columnInfo.backgroundImgPathColKey, model.realmGet$backgroundImgPath());
                    builder.addString(columnInfo.dialScaleImgPathColKey, model.realmGet$dialScaleImgPath());
                    // dialPointerSecondColor, dialScaleColor and dialPointerSerial are staged with
                    // addInteger. The remaining staged fields are strings: the MAC address and the
                    // image paths.
                    builder.addInteger(columnInfo.dialPointerSecondColorColKey, model.realmGet$dialPointerSecondColor());
                    builder.addInteger(columnInfo.dialScaleColorColKey, model.realmGet$dialScaleColor());
                    builder.addString(columnInfo.dialHourPointerImgPathColKey, model.realmGet$dialHourPointerImgPath());
                    builder.addString(columnInfo.dialSecondPointerImgPathColKey, model.realmGet$dialSecondPointerImgPath());
                    builder.addInteger(columnInfo.dialPointerSerialColKey, model.realmGet$dialPointerSerial());
                    // The ten staged values are written over the found row, and the proxy bound to
                    // that row is returned in place of the input.
                    builder.updateExistingTopLevelObject();
                    model = managedModel;
                } else {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(model);
                    if (cachedProxy != null) {
                        model = (ZdDialModel) cachedProxy;
                    } else {
                        // The insert stages the same ten columns as the update path above. Both
                        // lists must change together when the model gains a column.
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
                        // The new row comes back as an UncheckedRow and is bound to a new proxy
                        // through the thread-local context just below.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                        newObjectContext.set(realm, row, realm.schema.getColumnInfo(ZdDialModel.class), false, Collections.emptyList());
                        ZdDialModel newModel = new com_dradanor_orunningplus_bean_ZdDialModelRealmProxy();
                        newObjectContext.clear();
                        // Cached after the proxy exists, so any later reference to this same
                        // source model reuses it.
                        cache.put(model, newModel);
                        model = newModel;
                    }
                }
            }
            return (RealmModel) clazz.cast(model);
        }
        // ZdDialInfo is keyed by id and also stores dialId as an ordinary column. Among the inline
        // models it is the only one with list columns: dialCustomizeList and dialPrefabList are
        // staged through addListItem on both write paths.
        if (clazz.equals(ZdDialInfo.class)) {
            ZdDialInfoColumnInfo columnInfo = (ZdDialInfoColumnInfo) realm.schema.getColumnInfo(ZdDialInfo.class);
            ZdDialInfo info = (ZdDialInfo) obj;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.expectedObjectSchemaInfo;
            // A frozen ZdDialInfo is written into this realm rather than returned as is.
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
            // A cache hit returns the proxy already created for this info in the current
            // operation.
            RealmObjectProxy proxy = (RealmObjectProxy) cache.get(info);
            if (proxy != null) {
                info = (ZdDialInfo) proxy;
            } else {
                ZdDialInfo managedInfo;
                if (update) {
                    Table table = realm.getTable(ZdDialInfo.class);
                    // The lookup is by id. Two infos that share a dialId but differ in id are
                    // separate rows, and update replaces only the row whose id matches.
                    long rowKey = table.findFirstLong(columnInfo.idColKey, info.realmGet$id());
                    if (rowKey == -1L) {
                        update = false;
                        managedInfo = null;
                    } else {
                        try {
                            // The existing row is bound to a new proxy while the context holds it,
                            // and the context is then cleared in finally.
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
                    // id is handed to the builder with idColKey, the same key the lookup above
                    // searched.
                    builder.O(info.realmGet$id(), idColKey);
                    builder.addString(columnInfo.macAddressColKey, info.realmGet$macAddress());
                    // dialCount, dialCustomizeCount and dialPrefabCount are integer columns stored
                    // as given. They are not derived here from the sizes of the lists.
                    builder.addInteger(columnInfo.dialCountColKey, info.realmGet$dialCount());
                    builder.addInteger(columnInfo.dialCustomizeCountColKey, info.realmGet$dialCustomizeCount());
                    builder.addInteger(columnInfo.dialPrefabCountColKey, info.realmGet$dialPrefabCount());
                    // Each list is staged with addListItem. The call receives the builder's
                    // builderPtr, the list's column key, the list itself and one callback taken
                    // from OsObjectBuilder.
                    long customizeListColKey = columnInfo.dialCustomizeListColKey;
                    RealmList customizeList = info.realmGet$dialCustomizeList();
                    long builderPtr = builder.builderPtr;
                    ListItemCallback itemCallback = OsObjectBuilder.j;
                    builder.addListItem(builderPtr, customizeListColKey, customizeList, itemCallback);
                    long prefabListColKey = columnInfo.dialPrefabListColKey;
                    RealmList prefabList = info.realmGet$dialPrefabList();
                    // The prefab list reuses the callback fetched for the customize list and reads
                    // builder.builderPtr directly. Both calls pass the same builder field.
                    builder.addListItem(builder.builderPtr, prefabListColKey, prefabList, itemCallback);
                    // dialId is staged after the lists with its own key. On this path it is plain
                    // data, since the row match used id.
                    long dialIdColKey = columnInfo.dialIdColKey;
                    builder.O(info.realmGet$dialId(), dialIdColKey);
                    builder.addInteger(columnInfo.screenTypeColKey, info.realmGet$screenType());
                    builder.addInteger(columnInfo.dialWidthColKey, info.realmGet$dialWidth());
                    builder.addInteger(columnInfo.dialHeightColKey, info.realmGet$dialHeight());
                    // All eleven staged values, both lists included, are written over the row
                    // found by id.
                    builder.updateExistingTopLevelObject();
                    info = managedInfo;
                } else {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(info);
                    if (cachedProxy != null) {
                        info = (ZdDialInfo) cachedProxy;
                    } else {
                        // The insert path stages the same eleven values, lists included, in the
                        // same order as the update path.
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
                        // createNewObject inserts the row with everything staged above, including
                        // the two lists.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                        // Column info here comes from realm.getSchema() rather than the
                        // realm.schema field read at the top. Both are asked for ZdDialInfo.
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
        // ZdDialEntity is keyed by id and also stores dialId as a plain column. Six values are
        // staged on either path: id, macAddress, userId, dialId, dialPreViewImg and dialType.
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
            // The cache check comes before any lookup, so an entity already handled in this
            // operation costs no table search.
            RealmObjectProxy proxy = (RealmObjectProxy) cache.get(entity);
            if (proxy != null) {
                entity = (ZdDialEntity) proxy;
            } else {
                ZdDialEntity managedEntity;
                if (update) {
                    Table table = realm.getTable(ZdDialEntity.class);
                    // When no entity has this id the result is -1, which turns update off and
                    // sends the entity to the insert path.
                    long rowKey = table.findFirstLong(columnInfo.idColKey, entity.realmGet$id());
                    if (rowKey == -1L) {
                        update = false;
                        managedEntity = null;
                    } else {
                        try {
                            objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                            managedEntity = new com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy();
                            // Cached before the write, so later references to the same source
                            // entity in this operation resolve to the existing row.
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
                    // dialId goes to the builder with its own column key, separate from the
                    // idColKey used to match the row.
                    long dialIdColKey = columnInfo.dialIdColKey;
                    builder.O(entity.realmGet$dialId(), dialIdColKey);
                    builder.addString(columnInfo.dialPreViewImgColKey, entity.realmGet$dialPreViewImg());
                    // dialType is staged with addInteger. The other named values besides the two
                    // ids use addString.
                    builder.addInteger(columnInfo.dialTypeColKey, entity.realmGet$dialType());
                    // Overwrites the row holding this id and hands its proxy to the caller.
                    builder.updateExistingTopLevelObject();
                    entity = managedEntity;
                } else {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(entity);
                    if (cachedProxy != null) {
                        entity = (ZdDialEntity) cachedProxy;
                    } else {
                        // The insert path stages the same six values as the update path.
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
                        // realm.getSchema() supplies the column info for binding. It names the
                        // same class as the realm.schema lookup at the top of the branch.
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
        // From here on each model is copied by its proxy's static copyOrUpdate, given that class's
        // column info from this realm. This call passes no update argument, so the caller's update
        // flag is not forwarded for ZdDialElementModel, which hasPrimaryKeyImpl also does not
        // list.
        if (clazz.equals(ZdDialElementModel.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy.copyOrUpdate(realm,
                    (ZdDialElementModelColumnInfo) realm.schema.getColumnInfo(ZdDialElementModel.class), (ZdDialElementModel) obj, cache, flags));
        }
        // update is forwarded together with cache and flags. ZdDialCustomEntity is listed in
        // hasPrimaryKeyImpl.
        if (clazz.equals(ZdDialCustomEntity.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.copyOrUpdate(realm,
                    (ZdDialCustomEntityColumnInfo) realm.schema.getColumnInfo(ZdDialCustomEntity.class), (ZdDialCustomEntity) obj, update, cache, flags));
        }
        // WeightBean forwards update and is listed as having a primary key. The cast to
        // WeightBeanColumnInfo relies on createColumnInfo having built exactly that type for this
        // class.
        if (clazz.equals(WeightBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_WeightBeanRealmProxy.copyOrUpdate(realm,
                    (WeightBeanColumnInfo) realm.schema.getColumnInfo(WeightBean.class), (WeightBean) obj, update, cache, flags));
        }
        // UserInfo's call carries no update flag, and hasPrimaryKeyImpl does not list UserInfo.
        if (clazz.equals(UserInfo.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_UserInfoRealmProxy.copyOrUpdate(realm,
                    (UserInfoColumnInfo) realm.schema.getColumnInfo(UserInfo.class), (UserInfo) obj, cache, flags));
        }
        // TempBean, like UserInfo, is copied without the update flag and has no listed primary
        // key.
        if (clazz.equals(TempBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_TempBeanRealmProxy.copyOrUpdate(realm,
                    (TempBeanColumnInfo) realm.schema.getColumnInfo(TempBean.class), (TempBean) obj, cache, flags));
        }
        // SyncDateRecordModel forwards update and appears in hasPrimaryKeyImpl.
        if (clazz.equals(SyncDateRecordModel.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy.copyOrUpdate(realm,
                    (SyncDateRecordModelColumnInfo) realm.schema.getColumnInfo(SyncDateRecordModel.class), (SyncDateRecordModel) obj, update, cache, flags));
        }
        // StepBean: no update flag is forwarded and no primary key is listed.
        if (clazz.equals(StepBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_StepBeanRealmProxy.copyOrUpdate(realm,
                    (StepBeanColumnInfo) realm.schema.getColumnInfo(StepBean.class), (StepBean) obj, cache, flags));
        }
        // SportSwimBean is copied without update and is not listed in hasPrimaryKeyImpl.
        if (clazz.equals(SportSwimBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy.copyOrUpdate(realm,
                    (SportSwimBeanColumnInfo) realm.schema.getColumnInfo(SportSwimBean.class), (SportSwimBean) obj, cache, flags));
        }
        // SportStepBean is copied without the update flag.
        if (clazz.equals(SportStepBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportStepBeanRealmProxy.copyOrUpdate(realm,
                    (SportStepBeanColumnInfo) realm.schema.getColumnInfo(SportStepBean.class), (SportStepBean) obj, cache, flags));
        }
        // SportPushUrlBean forwards update and is listed with a primary key.
        if (clazz.equals(SportPushUrlBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy.copyOrUpdate(realm,
                    (SportPushUrlBeanColumnInfo) realm.schema.getColumnInfo(SportPushUrlBean.class), (SportPushUrlBean) obj, update, cache, flags));
        }
        // SportPushOSDBean forwards update and has a listed primary key.
        if (clazz.equals(SportPushOSDBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy.copyOrUpdate(realm,
                    (SportPushOSDBeanColumnInfo) realm.schema.getColumnInfo(SportPushOSDBean.class), (SportPushOSDBean) obj, update, cache, flags));
        }
        // SportPushImageUrlBean forwards update and is listed with a primary key.
        if (clazz.equals(SportPushImageUrlBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy.copyOrUpdate(realm,
                    (SportPushImageUrlBeanColumnInfo) realm.schema.getColumnInfo(SportPushImageUrlBean.class), (SportPushImageUrlBean) obj, update, cache, flags));
        }
        // SportPushBean is copied without update and is not listed in hasPrimaryKeyImpl, unlike
        // the three SportPush types just above.
        if (clazz.equals(SportPushBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportPushBeanRealmProxy.copyOrUpdate(realm,
                    (SportPushBeanColumnInfo) realm.schema.getColumnInfo(SportPushBean.class), (SportPushBean) obj, cache, flags));
        }
        // SportKilometerBean: no update flag, and no listed key.
        if (clazz.equals(SportKilometerBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy.copyOrUpdate(realm,
                    (SportKilometerBeanColumnInfo) realm.schema.getColumnInfo(SportKilometerBean.class), (SportKilometerBean) obj, cache, flags));
        }
        // SportHrBean is copied without update.
        if (clazz.equals(SportHrBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportHrBeanRealmProxy.copyOrUpdate(realm,
                    (SportHrBeanColumnInfo) realm.schema.getColumnInfo(SportHrBean.class), (SportHrBean) obj, cache, flags));
        }
        // SportBean forwards update and is listed with a primary key. Its proxy receives the
        // shared cache, like every delegate here.
        if (clazz.equals(SportBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportBeanRealmProxy.copyOrUpdate(realm,
                    (SportBeanColumnInfo) realm.schema.getColumnInfo(SportBean.class), (SportBean) obj, update, cache, flags));
        }
        // SportAltitudeBean is copied without update.
        if (clazz.equals(SportAltitudeBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportAltitudeBeanRealmProxy.copyOrUpdate(realm,
                    (SportAltitudeBeanColumnInfo) realm.schema.getColumnInfo(SportAltitudeBean.class), (SportAltitudeBean) obj, cache, flags));
        }
        // SleepBean: copied without update, and no listed key.
        if (clazz.equals(SleepBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SleepBeanRealmProxy.copyOrUpdate(realm,
                    (SleepBeanColumnInfo) realm.schema.getColumnInfo(SleepBean.class), (SleepBean) obj, cache, flags));
        }
        // RemindTextBean passes no update flag.
        if (clazz.equals(RemindTextBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy.copyOrUpdate(realm,
                    (RemindTextBeanColumnInfo) realm.schema.getColumnInfo(RemindTextBean.class), (RemindTextBean) obj, cache, flags));
        }
        // RemindBean: no update flag, and no listed key.
        if (clazz.equals(RemindBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_RemindBeanRealmProxy.copyOrUpdate(realm,
                    (RemindBeanColumnInfo) realm.schema.getColumnInfo(RemindBean.class), (RemindBean) obj, cache, flags));
        }
        // PressureBean forwards update and has a listed primary key.
        if (clazz.equals(PressureBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_PressureBeanRealmProxy.copyOrUpdate(realm,
                    (PressureBeanColumnInfo) realm.schema.getColumnInfo(PressureBean.class), (PressureBean) obj, update, cache, flags));
        }
        // PrefabDialBean forwards update and is listed in hasPrimaryKeyImpl.
        if (clazz.equals(PrefabDialBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy.copyOrUpdate(realm,
                    (PrefabDialBeanColumnInfo) realm.schema.getColumnInfo(PrefabDialBean.class), (PrefabDialBean) obj, update, cache, flags));
        }
        // PatriarchBean forwards update and has a listed key.
        if (clazz.equals(PatriarchBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_PatriarchBeanRealmProxy.copyOrUpdate(realm,
                    (PatriarchBeanColumnInfo) realm.schema.getColumnInfo(PatriarchBean.class), (PatriarchBean) obj, update, cache, flags));
        }
        // NotificationBean is copied without update.
        if (clazz.equals(NotificationBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_NotificationBeanRealmProxy.copyOrUpdate(realm,
                    (NotificationBeanColumnInfo) realm.schema.getColumnInfo(NotificationBean.class), (NotificationBean) obj, cache, flags));
        }
        // NewWeatherDataBean forwards update and has a listed key.
        if (clazz.equals(NewWeatherDataBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy.copyOrUpdate(realm,
                    (NewWeatherDataBeanColumnInfo) realm.schema.getColumnInfo(NewWeatherDataBean.class), (NewWeatherDataBean) obj, update, cache, flags));
        }
        // MenstruationBean is copied without update. It is a different model from
        // MenstruationHistoryBean, which is handled inline above.
        if (clazz.equals(MenstruationBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy.copyOrUpdate(realm,
                    (MenstruationBeanColumnInfo) realm.schema.getColumnInfo(MenstruationBean.class), (MenstruationBean) obj, cache, flags));
        }
        // LogBean passes no update flag.
        if (clazz.equals(LogBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_LogBeanRealmProxy.copyOrUpdate(realm,
                    (LogBeanColumnInfo) realm.schema.getColumnInfo(LogBean.class), (LogBean) obj, cache, flags));
        }
        // LocalWeatherBean forwards update and has a listed key.
        if (clazz.equals(LocalWeatherBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.copyOrUpdate(realm,
                    (LocalWeatherBeanColumnInfo) realm.schema.getColumnInfo(LocalWeatherBean.class), (LocalWeatherBean) obj, update, cache, flags));
        }
        // LocalDialBean is copied without update.
        if (clazz.equals(LocalDialBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy.copyOrUpdate(realm,
                    (LocalDialBeanColumnInfo) realm.schema.getColumnInfo(LocalDialBean.class), (LocalDialBean) obj, cache, flags));
        }
        // ListBannerBean forwards update to its proxy.
        if (clazz.equals(ListBannerBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy.copyOrUpdate(realm,
                    (ListBannerBeanColumnInfo) realm.schema.getColumnInfo(ListBannerBean.class), (ListBannerBean) obj, update, cache, flags));
        }
        // IceBean forwards update and has a listed key.
        if (clazz.equals(IceBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_IceBeanRealmProxy.copyOrUpdate(realm,
                    (IceBeanColumnInfo) realm.schema.getColumnInfo(IceBean.class), (IceBean) obj, update, cache, flags));
        }
        // HeartRateBean is copied without update.
        if (clazz.equals(HeartRateBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy.copyOrUpdate(realm,
                    (HeartRateBeanColumnInfo) realm.schema.getColumnInfo(HeartRateBean.class), (HeartRateBean) obj, cache, flags));
        }
        // GpsBean is copied without update.
        if (clazz.equals(GpsBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GpsBeanRealmProxy.copyOrUpdate(realm,
                    (GpsBeanColumnInfo) realm.schema.getColumnInfo(GpsBean.class), (GpsBean) obj, cache, flags));
        }
        // This branch and the next four GpsAutomaticPlanning branches pass no update flag, and
        // none of these five classes is listed in hasPrimaryKeyImpl.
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
        // This model forwards update and has a listed key.
        if (clazz.equals(GoogleDirveSynBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.copyOrUpdate(realm,
                    (GoogleDirveSynBeanColumnInfo) realm.schema.getColumnInfo(GoogleDirveSynBean.class), (GoogleDirveSynBean) obj, update, cache, flags));
        }
        // FreshPressureBean forwards update and has a listed key.
        if (clazz.equals(FreshPressureBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy.copyOrUpdate(realm,
                    (FreshPressureBeanColumnInfo) realm.schema.getColumnInfo(FreshPressureBean.class), (FreshPressureBean) obj, update, cache, flags));
        }
        // FixWatchfaceRequestRecord is copied without update.
        if (clazz.equals(FixWatchfaceRequestRecord.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy.copyOrUpdate(realm,
                    (FixWatchfaceRequestRecordColumnInfo) realm.schema.getColumnInfo(FixWatchfaceRequestRecord.class), (FixWatchfaceRequestRecord) obj, cache, flags));
        }
        // FirmwareUpdateInfo forwards update and is listed with a key.
        if (clazz.equals(FirmwareUpdateInfo.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy.copyOrUpdate(realm,
                    (FirmwareUpdateInfoColumnInfo) realm.schema.getColumnInfo(FirmwareUpdateInfo.class), (FirmwareUpdateInfo) obj, update, cache, flags));
        }
        // ECGBean is copied without update.
        if (clazz.equals(ECGBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ECGBeanRealmProxy.copyOrUpdate(realm,
                    (ECGBeanColumnInfo) realm.schema.getColumnInfo(ECGBean.class), (ECGBean) obj, cache, flags));
        }
        // DeviceInfo forwards update and is listed with a key.
        if (clazz.equals(DeviceInfo.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.copyOrUpdate(realm,
                    (DeviceInfoColumnInfo) realm.schema.getColumnInfo(DeviceInfo.class), (DeviceInfo) obj, update, cache, flags));
        }
        // DataColorBean is copied without update.
        if (clazz.equals(DataColorBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.copyOrUpdate(realm,
                    (DataColorBeanColumnInfo) realm.schema.getColumnInfo(DataColorBean.class), (DataColorBean) obj, cache, flags));
        }
        // ContactBean is copied without update.
        if (clazz.equals(ContactBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ContactBeanRealmProxy.copyOrUpdate(realm,
                    (ContactBeanColumnInfo) realm.schema.getColumnInfo(ContactBean.class), (ContactBean) obj, cache, flags));
        }
        // ChildTaskHistoryBean forwards update and is listed with a key.
        if (clazz.equals(ChildTaskHistoryBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ChildTaskHistoryBeanRealmProxy.copyOrUpdate(realm,
                    (ChildTaskHistoryBeanColumnInfo) realm.schema.getColumnInfo(ChildTaskHistoryBean.class), (ChildTaskHistoryBean) obj, update, cache, flags));
        }
        // ChildTaskBean forwards update and is listed with a key.
        if (clazz.equals(ChildTaskBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ChildTaskBeanRealmProxy.copyOrUpdate(realm,
                    (ChildTaskBeanColumnInfo) realm.schema.getColumnInfo(ChildTaskBean.class), (ChildTaskBean) obj, update, cache, flags));
        }
        // ChildRewardBean forwards update and is listed with a key.
        if (clazz.equals(ChildRewardBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ChildRewardBeanRealmProxy.copyOrUpdate(realm,
                    (ChildRewardBeanColumnInfo) realm.schema.getColumnInfo(ChildRewardBean.class), (ChildRewardBean) obj, update, cache, flags));
        }
        // ChildRedeemHistory is copied without update. From here down, column info is fetched
        // through realm.getSchema() instead of the realm.schema field.
        if (clazz.equals(ChildRedeemHistory.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ChildRedeemHistoryRealmProxy.copyOrUpdate(realm,
                    (ChildRedeemHistoryColumnInfo) realm.getSchema().getColumnInfo(ChildRedeemHistory.class), (ChildRedeemHistory) obj, cache, flags));
        }
        // BreastHistoryTimeBean forwards update and is listed with a key.
        if (clazz.equals(BreastHistoryTimeBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy.copyOrUpdate(realm,
                    (BreastHistoryTimeBeanColumnInfo) realm.getSchema().getColumnInfo(BreastHistoryTimeBean.class), (BreastHistoryTimeBean) obj, update, cache, flags));
        }
        // BreastDetectionRecordEntity forwards update and is listed with a key.
        if (clazz.equals(BreastDetectionRecordEntity.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy.copyOrUpdate(realm,
                    (BreastDetectionRecordEntityColumnInfo) realm.getSchema().getColumnInfo(BreastDetectionRecordEntity.class), (BreastDetectionRecordEntity) obj, update, cache, flags));
        }
        // BodyCompositionBean is copied without update.
        if (clazz.equals(BodyCompositionBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BodyCompositionBeanRealmProxy.copyOrUpdate(realm,
                    (BodyCompositionBeanColumnInfo) realm.getSchema().getColumnInfo(BodyCompositionBean.class), (BodyCompositionBean) obj, cache, flags));
        }
        // BloodGlucoseBean is copied without update.
        if (clazz.equals(BloodGlucoseBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy.copyOrUpdate(realm,
                    (BloodGlucoseBeanColumnInfo) realm.getSchema().getColumnInfo(BloodGlucoseBean.class), (BloodGlucoseBean) obj, cache, flags));
        }
        // BannerTextBean is copied without update.
        if (clazz.equals(BannerTextBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BannerTextBeanRealmProxy.copyOrUpdate(realm,
                    (BannerTextBeanColumnInfo) realm.getSchema().getColumnInfo(BannerTextBean.class), (BannerTextBean) obj, cache, flags));
        }
        // BannerImageBean is copied without update.
        if (clazz.equals(BannerImageBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BannerImageBeanRealmProxy.copyOrUpdate(realm,
                    (BannerImageBeanColumnInfo) realm.getSchema().getColumnInfo(BannerImageBean.class), (BannerImageBean) obj, cache, flags));
        }
        // BannerBean forwards update to its proxy.
        if (clazz.equals(BannerBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BannerBeanRealmProxy.copyOrUpdate(realm,
                    (BannerBeanColumnInfo) realm.getSchema().getColumnInfo(BannerBean.class), (BannerBean) obj, update, cache, flags));
        }
        // BPBean is copied without update.
        if (clazz.equals(BPBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BPBeanRealmProxy.copyOrUpdate(realm,
                    (BPBeanColumnInfo) realm.getSchema().getColumnInfo(BPBean.class), (BPBean) obj, cache, flags));
        }
        // BOBean is copied without update. It is the last model tested in this chain.
        if (clazz.equals(BOBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BOBeanRealmProxy.copyOrUpdate(realm,
                    (BOBeanColumnInfo) realm.getSchema().getColumnInfo(BOBean.class), (BOBean) obj, cache, flags));
        }
        // Reached only by a class that no branch matched, for example a model absent from this
        // module, or an unmanaged instance of a subclass of a model. getMissingProxyClassException
        // builds the exception that is thrown.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Builds the column-key lookup for one model from the schema of an opened file. copyOrUpdate
     * later gets this object back from realm.schema.getColumnInfo and casts it to the model's own
     * ColumnInfo type, so the type built here for each class must be exactly that one.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // A null class is rejected with NullPointerException before the chain would dereference
        // it.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        } else if (clazz.equals(WorldClockBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy.schemaInfo;
            // Only the schemaInfo argument reaches the constructor, so the column keys the
            // returned object exposes, such as idColKey, are built from the schema passed in.
            return new WorldClockBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(MenstruationHistoryBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy.schemaInfo;
            return new MenstruationHistoryBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(ZdDialModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialModelRealmProxy.schemaInfo;
            // ZdDialModelColumnInfo is where copyOrUpdate later finds dialIdColKey, the column its
            // update lookup searches.
            return new ZdDialModelColumnInfo(schemaInfo);
        } else if (clazz.equals(ZdDialInfo.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.schemaInfo;
            // ZdDialInfoColumnInfo supplies idColKey and dialIdColKey as well as the keys of both
            // list columns staged in copyOrUpdate.
            return new ZdDialInfoColumnInfo(schemaInfo);
        } else if (clazz.equals(ZdDialEntity.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy.schemaInfo;
            return new ZdDialEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(ZdDialElementModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy.schemaInfo;
            return new ZdDialElementModelColumnInfo(schemaInfo);
        } else if (clazz.equals(ZdDialCustomEntity.class)) {
            // This branch reads the proxy's expectedObjectSchemaInfo field where most branches
            // read schemaInfo. Either way, only the schemaInfo argument is passed to the
            // constructor.
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.expectedObjectSchemaInfo;
            return new ZdDialCustomEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(WeightBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_WeightBeanRealmProxy.schemaInfo;
            // copyOrUpdate's WeightBean branch casts the stored column info to
            // WeightBeanColumnInfo. Building any other type for WeightBean would make that cast
            // throw ClassCastException.
            return new WeightBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(UserInfo.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_UserInfoRealmProxy.schemaInfo;
            return new UserInfoColumnInfo(schemaInfo);
        } else if (clazz.equals(TempBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_TempBeanRealmProxy.schemaInfo;
            // The column info name keeps the "Bean" suffix, like the other branches. Renaming the
            // model class does not rename this type, so both must be kept in step by hand.
            return new TempBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SyncDateRecordModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy.schemaInfo;
            return new SyncDateRecordModelColumnInfo(schemaInfo);
        } else if (clazz.equals(StepBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_StepBeanRealmProxy.schemaInfo;
            return new StepBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SportSwimBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy.schemaInfo;
            return new SportSwimBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SportStepBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportStepBeanRealmProxy.schemaInfo;
            return new SportStepBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SportPushUrlBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy.schemaInfo;
            return new SportPushUrlBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SportPushOSDBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy.schemaInfo;
            return new SportPushOSDBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SportPushImageUrlBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy.schemaInfo;
            return new SportPushImageUrlBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SportPushBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportPushBeanRealmProxy.schemaInfo;
            return new SportPushBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SportKilometerBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy.schemaInfo;
            return new SportKilometerBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SportHrBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportHrBeanRealmProxy.schemaInfo;
            // The column info name follows the model name, as with TempBean above. Use the
            // type the proxy actually declares.
            return new SportHrBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SportBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportBeanRealmProxy.schemaInfo;
            return new SportBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SportAltitudeBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportAltitudeBeanRealmProxy.schemaInfo;
            return new SportAltitudeBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SleepBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SleepBeanRealmProxy.schemaInfo;
            return new SleepBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(RemindTextBean.class)) {
            // As with ZdDialCustomEntity, the expectedObjectSchemaInfo field is read here. The
            // constructor still receives only the schemaInfo argument.
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy.expectedObjectSchemaInfo;
            return new RemindTextBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(RemindBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_RemindBeanRealmProxy.schemaInfo;
            return new RemindBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(PressureBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_PressureBeanRealmProxy.schemaInfo;
            return new PressureBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(PrefabDialBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy.schemaInfo;
            return new PrefabDialBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(PatriarchBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_PatriarchBeanRealmProxy.schemaInfo;
            return new PatriarchBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_NotificationBeanRealmProxy.schemaInfo;
            return new NotificationBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(NewWeatherDataBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy.schemaInfo;
            return new NewWeatherDataBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(MenstruationBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy.expectedObjectSchemaInfo;
            return new MenstruationBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(LogBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_LogBeanRealmProxy.schemaInfo;
            // LogBean and LocalWeatherBean below also use full column info names. Match them
            // to the proxy's declarations, not to the model class names.
            return new LogBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalWeatherBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.schemaInfo;
            return new LocalWeatherBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDialBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy.expectedObjectSchemaInfo;
            return new LocalDialBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(ListBannerBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy.schemaInfo;
            return new ListBannerBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(IceBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_IceBeanRealmProxy.expectedObjectSchemaInfo;
            return new IceBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(HeartRateBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy.expectedObjectSchemaInfo;
            return new HeartRateBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(GpsBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_GpsBeanRealmProxy.schemaInfo;
            return new GpsBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(GpsAutomaticPlanningRecordBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_GpsAutomaticPlanningRecordBeanRealmProxy.schemaInfo;
            return new GpsAutomaticPlanningRecordBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchFamilyBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy.schemaInfo;
            return new GpsAutomaticPlanningHistorySearchFamilyBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchCompanyBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy.schemaInfo;
            return new GpsAutomaticPlanningHistorySearchCompanyBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy.schemaInfo;
            return new GpsAutomaticPlanningHistorySearchBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(GpsAutomaticPlanningBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy.schemaInfo;
            return new GpsAutomaticPlanningBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(GoogleDirveSynBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.schemaInfo;
            return new GoogleDirveSynBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(FreshPressureBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy.schemaInfo;
            return new FreshPressureBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(FixWatchfaceRequestRecord.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy.schemaInfo;
            return new FixWatchfaceRequestRecordColumnInfo(schemaInfo);
        } else if (clazz.equals(FirmwareUpdateInfo.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy.schemaInfo;
            return new FirmwareUpdateInfoColumnInfo(schemaInfo);
        } else if (clazz.equals(ECGBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ECGBeanRealmProxy.schemaInfo;
            return new ECGBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(DeviceInfo.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.schemaInfo;
            return new DeviceInfoColumnInfo(schemaInfo);
        } else if (clazz.equals(DataColorBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.schemaInfo;
            return new DataColorBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(ContactBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ContactBeanRealmProxy.schemaInfo;
            return new ContactBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(ChildTaskHistoryBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ChildTaskHistoryBeanRealmProxy.schemaInfo;
            return new ChildTaskHistoryBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(ChildTaskBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ChildTaskBeanRealmProxy.schemaInfo;
            return new ChildTaskBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(ChildRewardBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ChildRewardBeanRealmProxy.schemaInfo;
            return new ChildRewardBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(ChildRedeemHistory.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ChildRedeemHistoryRealmProxy.schemaInfo;
            return new ChildRedeemHistoryColumnInfo(schemaInfo);
        } else if (clazz.equals(BreastHistoryTimeBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy.schemaInfo;
            return new BreastHistoryTimeBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(BreastDetectionRecordEntity.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy.schemaInfo;
            return new BreastDetectionRecordEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(BodyCompositionBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_BodyCompositionBeanRealmProxy.schemaInfo;
            return new BodyCompositionBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(BloodGlucoseBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy.schemaInfo;
            return new BloodGlucoseBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(BannerTextBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_BannerTextBeanRealmProxy.schemaInfo;
            return new BannerTextBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(BannerImageBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_BannerImageBeanRealmProxy.expectedObjectSchemaInfo;
            return new BannerImageBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(BannerBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_BannerBeanRealmProxy.expectedObjectSchemaInfo;
            return new BannerBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(BPBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_BPBeanRealmProxy.expectedObjectSchemaInfo;
            return new BPBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(BOBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_BOBeanRealmProxy.expectedObjectSchemaInfo;
            return new BOBeanColumnInfo(schemaInfo);
        } else {
            // Any non-null class outside the chain ends here, for instance a model class that is
            // compiled in but absent from modelClasses.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an unmanaged copy of the given managed object, reusing copies already recorded in the cache.
     */
    @Override
    public final RealmModel c(RealmModel realmObject, HashMap map) {
        // Produces an unmanaged object holding a managed object's current values. The input must
        // be a proxy, whose superclass picks the branch. A plain model instance gives a different
        // superclass and ends at the final throw. map records, for each source object, its copy
        // and the depth the copy was made at, so one source copied twice with the same map yields
        // one copy.
        Class superclass = realmObject.getClass().getSuperclass();
        if (superclass.equals(WorldClockBean.class)) {
            WorldClockBean bean = (WorldClockBean) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy.expectedObjectSchemaInfo;
            // map.get returns a CacheData holding the earlier copy and its depth. null means this
            // source has not been copied with this map before.
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(bean);
            WorldClockBean bean1;
            if (cacheData == null) {
                // A new unmanaged WorldClockBean is recorded at depth 0 before its fields are
                // filled, so the copy is in the map from the start.
                bean1 = new WorldClockBean();
                map.put(bean, new RealmObjectProxy.CacheData(0, bean1));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                // A minDepth of 0 or less means the cached copy was made at this depth or
                // shallower and is already complete, so it is returned without reading the source
                // again. For example, a second call for the same source with minDepth 0 returns
                // the first copy untouched.
                if (minDepth <= 0) {
                    bean1 = (WorldClockBean) cachedObject;
                    return (RealmModel) superclass.cast(bean1);
                }
                // A cached copy made deeper, with minDepth above 0 (say 2), is reused as the
                // target but refilled. Its entry is lowered to 0 so later calls return it
                // directly.
                bean1 = (WorldClockBean) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) bean).realmGet$proxyState().getRealm$realm();
            // Values are read through the proxy, from the managed row, and written to the
            // unmanaged copy. The copy holds the values as they are now and does not follow later
            // changes to the row.
            bean1.realmSet$id(bean.realmGet$id());
            bean1.realmSet$isOpen(bean.realmGet$isOpen());
            // Besides the realmSet$ fields, the copy takes getter-based fields such as timeZone,
            // gmtOffset, country, sortIndex and createTime.
            bean1.setTimeZone(bean.getTimeZone());
            bean1.realmSet$name(bean.realmGet$name());
            bean1.setGmtOffset(bean.getGmtOffset());
            bean1.setCountry(bean.getCountry());
            bean1.setSortIndex(bean.getSortIndex());
            bean1.setCreateTime(bean.getCreateTime());
            bean1.setSelected(bean.isSelected());
            bean1.setCityName(bean.getCityName());
            bean1.setTimeOffset(bean.getTimeOffset());
            bean1.setDaylightSaving(bean.isDaylightSaving());
            bean1.realmSet$migrated(bean.realmGet$migrated());
            return (RealmModel) superclass.cast(bean1);
        }
        // Nine values are copied: the string dates and the date column, together with startTime,
        // endTime and cycleDays. The depth bookkeeping matches the WorldClockBean branch.
        if (superclass.equals(MenstruationHistoryBean.class)) {
            MenstruationHistoryBean bean = (MenstruationHistoryBean) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(bean);
            MenstruationHistoryBean bean1;
            if (cacheData == null) {
                bean1 = new MenstruationHistoryBean();
                map.put(bean, new RealmObjectProxy.CacheData(0, bean1));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                // A cached history copy at depth 0 or less is complete and returned as is.
                if (minDepth <= 0) {
                    bean1 = (MenstruationHistoryBean) cachedObject;
                    return (RealmModel) superclass.cast(bean1);
                }
                bean1 = (MenstruationHistoryBean) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) bean).realmGet$proxyState().getRealm$realm();
            bean1.realmSet$id(bean.realmGet$id());
            bean1.setStartTime(bean.getStartTime());
            bean1.setEndTime(bean.getEndTime());
            bean1.realmSet$userId(bean.realmGet$userId());
            bean1.realmSet$date(bean.realmGet$date());
            bean1.setCycleDays(bean.getCycleDays());
            bean1.setStartDate(bean.getStartDate());
            bean1.setEndDate(bean.getEndDate());
            bean1.setRecordData(bean.getRecordData());
            return (RealmModel) superclass.cast(bean1);
        }
        // All ten fields go through realmGet$ and realmSet$ accessors. They are the same ten that
        // copyOrUpdate stages for this model.
        if (superclass.equals(ZdDialModel.class)) {
            ZdDialModel model = (ZdDialModel) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ZdDialModelRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(model);
            ZdDialModel model1;
            if (cacheData == null) {
                model1 = new ZdDialModel();
                map.put(model, new RealmObjectProxy.CacheData(0, model1));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                // A shallow cached copy is returned immediately. A deeper one is refilled below.
                if (minDepth <= 0) {
                    model1 = (ZdDialModel) cachedObject;
                    return (RealmModel) superclass.cast(model1);
                }
                model1 = (ZdDialModel) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) model).realmGet$proxyState().getRealm$realm();
            model1.realmSet$dialId(model.realmGet$dialId());
            model1.realmSet$macAddress(model.realmGet$macAddress());
            model1.realmSet$previewImgPath(model.realmGet$previewImgPath());
            model1.realmSet$backgroundImgPath(model.realmGet$backgroundImgPath());
            model1.realmSet$dialScaleImgPath(model.realmGet$dialScaleImgPath());
            model1.realmSet$dialPointerSecondColor(model.realmGet$dialPointerSecondColor());
            model1.realmSet$dialScaleColor(model.realmGet$dialScaleColor());
            model1.realmSet$dialHourPointerImgPath(model.realmGet$dialHourPointerImgPath());
            model1.realmSet$dialSecondPointerImgPath(model.realmGet$dialSecondPointerImgPath());
            model1.realmSet$dialPointerSerial(model.realmGet$dialPointerSerial());
            return (RealmModel) superclass.cast(model1);
        }
        // Scalars are copied directly. The two list fields get new unmanaged lists below.
        if (superclass.equals(ZdDialInfo.class)) {
            ZdDialInfo info = (ZdDialInfo) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(info);
            ZdDialInfo info1;
            if (cacheData == null) {
                info1 = new ZdDialInfo();
                map.put(info, new RealmObjectProxy.CacheData(0, info1));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                if (minDepth <= 0) {
                    info1 = (ZdDialInfo) cachedObject;
                    return (RealmModel) superclass.cast(info1);
                }
                info1 = (ZdDialInfo) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) info).realmGet$proxyState().getRealm$realm();
            info1.realmSet$id(info.realmGet$id());
            info1.realmSet$macAddress(info.realmGet$macAddress());
            info1.realmSet$dialCount(info.realmGet$dialCount());
            info1.realmSet$dialCustomizeCount(info.realmGet$dialCustomizeCount());
            info1.realmSet$dialPrefabCount(info.realmGet$dialPrefabCount());
            // Each list field gets a new unmanaged RealmList, filled by addAll with the elements
            // of the source list. The elements are not passed through c, so the copy's lists hold
            // the element objects the managed list yields.
            info1.realmSet$dialCustomizeList(new RealmList());
            info1.realmGet$dialCustomizeList().addAll(info.realmGet$dialCustomizeList());
            // The prefab list is handled exactly like the customize list: a fresh RealmList, then
            // addAll of the source's elements.
            info1.realmSet$dialPrefabList(new RealmList());
            info1.realmGet$dialPrefabList().addAll(info.realmGet$dialPrefabList());
            info1.realmSet$dialId(info.realmGet$dialId());
            info1.realmSet$screenType(info.realmGet$screenType());
            info1.realmSet$dialWidth(info.realmGet$dialWidth());
            info1.realmSet$dialHeight(info.realmGet$dialHeight());
            return (RealmModel) superclass.cast(info1);
        }
        // Six fields are copied, the same six that copyOrUpdate stages for ZdDialEntity.
        if (superclass.equals(ZdDialEntity.class)) {
            ZdDialEntity entity = (ZdDialEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(entity);
            ZdDialEntity entity1;
            if (cacheData == null) {
                entity1 = new ZdDialEntity();
                map.put(entity, new RealmObjectProxy.CacheData(0, entity1));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                if (minDepth <= 0) {
                    entity1 = (ZdDialEntity) cachedObject;
                    return (RealmModel) superclass.cast(entity1);
                }
                entity1 = (ZdDialEntity) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) entity).realmGet$proxyState().getRealm$realm();
            entity1.realmSet$id(entity.realmGet$id());
            entity1.realmSet$macAddress(entity.realmGet$macAddress());
            entity1.realmSet$userId(entity.realmGet$userId());
            entity1.realmSet$dialId(entity.realmGet$dialId());
            entity1.realmSet$dialPreViewImg(entity.realmGet$dialPreViewImg());
            entity1.realmSet$dialType(entity.realmGet$dialType());
            return (RealmModel) superclass.cast(entity1);
        }
        // Eleven values are copied: dialId, macAddress, type, direction, iconDirection, inParentX,
        // inParentY, textContent, textColor, textSize and hideText.
        if (superclass.equals(ZdDialElementModel.class)) {
            ZdDialElementModel model = (ZdDialElementModel) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(model);
            ZdDialElementModel model1;
            if (cacheData == null) {
                model1 = new ZdDialElementModel();
                map.put(model, new RealmObjectProxy.CacheData(0, model1));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                // A cached element copy at depth 0 or less is returned unchanged.
                if (minDepth <= 0) {
                    model1 = (ZdDialElementModel) cachedObject;
                    return (RealmModel) superclass.cast(model1);
                }
                model1 = (ZdDialElementModel) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) model).realmGet$proxyState().getRealm$realm();
            model1.realmSet$dialId(model.realmGet$dialId());
            model1.realmSet$macAddress(model.realmGet$macAddress());
            model1.realmSet$type(model.realmGet$type());
            model1.realmSet$direction(model.realmGet$direction());
            model1.realmSet$iconDirection(model.realmGet$iconDirection());
            model1.realmSet$inParentX(model.realmGet$inParentX());
            model1.realmSet$inParentY(model.realmGet$inParentY());
            model1.realmSet$textContent(model.realmGet$textContent());
            model1.realmSet$textColor(model.realmGet$textColor());
            model1.realmSet$textSize(model.realmGet$textSize());
            model1.realmSet$hideText(model.realmGet$hideText());
            return (RealmModel) superclass.cast(model1);
        }
        // Seventeen values are copied, including the dialElements list, its count and text colour,
        // the image and design file paths, isPointer and index.
        if (superclass.equals(ZdDialCustomEntity.class)) {
            ZdDialCustomEntity entity = (ZdDialCustomEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(entity);
            ZdDialCustomEntity entity1;
            if (cacheData == null) {
                entity1 = new ZdDialCustomEntity();
                map.put(entity, new RealmObjectProxy.CacheData(0, entity1));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                if (minDepth <= 0) {
                    entity1 = (ZdDialCustomEntity) cachedObject;
                    return (RealmModel) superclass.cast(entity1);
                }
                entity1 = (ZdDialCustomEntity) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) entity).realmGet$proxyState().getRealm$realm();
            entity1.realmSet$id(entity.realmGet$id());
            entity1.realmSet$macAddress(entity.realmGet$macAddress());
            entity1.realmSet$userId(entity.realmGet$userId());
            entity1.realmSet$dialId(entity.realmGet$dialId());
            entity1.realmSet$screenType(entity.realmGet$screenType());
            entity1.realmSet$dialPreViewImg(entity.realmGet$dialPreViewImg());
            // dialElements follows the same pattern as the ZdDialInfo lists: a new unmanaged
            // RealmList filled by addAll, so the elements are not copied one by one here.
            entity1.realmSet$dialElements(new RealmList());
            entity1.realmGet$dialElements().addAll(entity.realmGet$dialElements());
            entity1.realmSet$dialElementsCount(entity.realmGet$dialElementsCount());
            entity1.realmSet$dialElementsTextColor(entity.realmGet$dialElementsTextColor());
            entity1.realmSet$dialBgImg(entity.realmGet$dialBgImg());
            entity1.realmSet$dialScaleSerialImg(entity.realmGet$dialScaleSerialImg());
            entity1.realmSet$dialPointerSecondColor(entity.realmGet$dialPointerSecondColor());
            entity1.realmSet$dialNumberColor(entity.realmGet$dialNumberColor());
            entity1.realmSet$dialPointerSerialImg(entity.realmGet$dialPointerSerialImg());
            entity1.realmSet$dialDesignFilePath(entity.realmGet$dialDesignFilePath());
            entity1.realmSet$isPointer(entity.realmGet$isPointer());
            entity1.realmSet$index(entity.realmGet$index());
            return (RealmModel) superclass.cast(entity1);
        }
        // Eleven values are copied. date and the calendar parts year, month, day, hour, minute and
        // week are separate fields, each copied as stored, and none is derived from another here.
        if (superclass.equals(WeightBean.class)) {
            WeightBean bean = (WeightBean) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_WeightBeanRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(bean);
            WeightBean bean1;
            if (cacheData == null) {
                bean1 = new WeightBean();
                map.put(bean, new RealmObjectProxy.CacheData(0, bean1));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                if (minDepth <= 0) {
                    bean1 = (WeightBean) cachedObject;
                    return (RealmModel) superclass.cast(bean1);
                }
                bean1 = (WeightBean) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) bean).realmGet$proxyState().getRealm$realm();
            bean1.realmSet$id(bean.realmGet$id());
            bean1.realmSet$macAddress(bean.realmGet$macAddress());
            bean1.realmSet$weightValue(bean.realmGet$weightValue());
            bean1.realmSet$date(bean.realmGet$date());
            bean1.realmSet$year(bean.realmGet$year());
            bean1.realmSet$month(bean.realmGet$month());
            bean1.realmSet$day(bean.realmGet$day());
            bean1.realmSet$hour(bean.realmGet$hour());
            bean1.realmSet$minute(bean.realmGet$minute());
            bean1.realmSet$week(bean.realmGet$week());
            bean1.realmSet$migrated(bean.realmGet$migrated());
            return (RealmModel) superclass.cast(bean1);
        }
        // Sixteen profile values are copied, from name and iconPath through the goal, location and
        // stride fields to migrated.
        if (superclass.equals(UserInfo.class)) {
            UserInfo info = (UserInfo) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_UserInfoRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(info);
            UserInfo info1;
            if (cacheData == null) {
                info1 = new UserInfo();
                map.put(info, new RealmObjectProxy.CacheData(0, info1));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                // A shallow cached UserInfo copy is returned without rereading the row.
                if (minDepth <= 0) {
                    info1 = (UserInfo) cachedObject;
                    return (RealmModel) superclass.cast(info1);
                }
                info1 = (UserInfo) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) info).realmGet$proxyState().getRealm$realm();
            info1.realmSet$name(info.realmGet$name());
            info1.realmSet$iconPath(info.realmGet$iconPath());
            info1.realmSet$gender(info.realmGet$gender());
            info1.realmSet$birthday(info.realmGet$birthday());
            info1.realmSet$weight(info.realmGet$weight());
            info1.realmSet$height(info.realmGet$height());
            info1.realmSet$bloodPressure(info.realmGet$bloodPressure());
            info1.realmSet$stepGoal(info.realmGet$stepGoal());
            info1.realmSet$distanceGoal(info.realmGet$distanceGoal());
            info1.realmSet$caloriesGoal(info.realmGet$caloriesGoal());
            info1.realmSet$sleepGoal(info.realmGet$sleepGoal());
            info1.realmSet$latitude(info.realmGet$latitude());
            info1.realmSet$longitude(info.realmGet$longitude());
            info1.realmSet$walkingStride(info.realmGet$walkingStride());
            info1.realmSet$runningStride(info.realmGet$runningStride());
            info1.realmSet$migrated(info.realmGet$migrated());
            return (RealmModel) superclass.cast(info1);
        }
        // Twelve values are copied, including isHistory, the date, its calendar parts down to
        // second, and migrated.
        if (superclass.equals(TempBean.class)) {
            TempBean bean = (TempBean) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_TempBeanRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(bean);
            TempBean bean1;
            if (cacheData == null) {
                bean1 = new TempBean();
                map.put(bean, new RealmObjectProxy.CacheData(0, bean1));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                if (minDepth <= 0) {
                    bean1 = (TempBean) cachedObject;
                    return (RealmModel) superclass.cast(bean1);
                }
                bean1 = (TempBean) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) bean).realmGet$proxyState().getRealm$realm();
            bean1.realmSet$macAddress(bean.realmGet$macAddress());
            bean1.realmSet$temp(bean.realmGet$temp());
            bean1.realmSet$isHistory(bean.realmGet$isHistory());
            bean1.realmSet$date(bean.realmGet$date());
            bean1.realmSet$year(bean.realmGet$year());
            bean1.realmSet$month(bean.realmGet$month());
            bean1.realmSet$week(bean.realmGet$week());
            bean1.realmSet$day(bean.realmGet$day());
            bean1.realmSet$hour(bean.realmGet$hour());
            bean1.realmSet$minute(bean.realmGet$minute());
            bean1.realmSet$second(bean.realmGet$second());
            bean1.realmSet$migrated(bean.realmGet$migrated());
            return (RealmModel) superclass.cast(bean1);
        }
        // Only three values are copied: id, mac and lastSyncTime.
        if (superclass.equals(SyncDateRecordModel.class)) {
            SyncDateRecordModel model = (SyncDateRecordModel) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(model);
            SyncDateRecordModel model1;
            if (cacheData == null) {
                model1 = new SyncDateRecordModel();
                map.put(model, new RealmObjectProxy.CacheData(0, model1));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                if (minDepth <= 0) {
                    model1 = (SyncDateRecordModel) cachedObject;
                    return (RealmModel) superclass.cast(model1);
                }
                model1 = (SyncDateRecordModel) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) model).realmGet$proxyState().getRealm$realm();
            model1.realmSet$id(model.realmGet$id());
            model1.realmSet$mac(model.realmGet$mac());
            model1.realmSet$lastSyncTime(model.realmGet$lastSyncTime());
            return (RealmModel) superclass.cast(model1);
        }
        // Twelve values are copied, including step, distance, calorie, isHistory, date, the
        // calendar parts down to hour, and migrated.
        if (superclass.equals(StepBean.class)) {
            StepBean bean = (StepBean) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_StepBeanRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(bean);
            StepBean bean1;
            if (cacheData == null) {
                bean1 = new StepBean();
                map.put(bean, new RealmObjectProxy.CacheData(0, bean1));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                if (minDepth <= 0) {
                    bean1 = (StepBean) cachedObject;
                    return (RealmModel) superclass.cast(bean1);
                }
                bean1 = (StepBean) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) bean).realmGet$proxyState().getRealm$realm();
            bean1.realmSet$macAddress(bean.realmGet$macAddress());
            bean1.realmSet$step(bean.realmGet$step());
            bean1.realmSet$distance(bean.realmGet$distance());
            bean1.realmSet$calorie(bean.realmGet$calorie());
            bean1.realmSet$isHistory(bean.realmGet$isHistory());
            bean1.realmSet$date(bean.realmGet$date());
            bean1.realmSet$week(bean.realmGet$week());
            bean1.realmSet$year(bean.realmGet$year());
            bean1.realmSet$month(bean.realmGet$month());
            bean1.realmSet$day(bean.realmGet$day());
            bean1.realmSet$hour(bean.realmGet$hour());
            bean1.realmSet$migrated(bean.realmGet$migrated());
            return (RealmModel) superclass.cast(bean1);
        }
        // Seven values are copied: index, time and the five per-stroke counts.
        if (superclass.equals(SportSwimBean.class)) {
            SportSwimBean bean = (SportSwimBean) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(bean);
            SportSwimBean bean1;
            if (cacheData == null) {
                bean1 = new SportSwimBean();
                map.put(bean, new RealmObjectProxy.CacheData(0, bean1));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                if (minDepth <= 0) {
                    bean1 = (SportSwimBean) cachedObject;
                    return (RealmModel) superclass.cast(bean1);
                }
                bean1 = (SportSwimBean) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) bean).realmGet$proxyState().getRealm$realm();
            bean1.realmSet$index(bean.realmGet$index());
            bean1.realmSet$time(bean.realmGet$time());
            bean1.realmSet$backstrokeCount(bean.realmGet$backstrokeCount());
            bean1.realmSet$breaststrokeCount(bean.realmGet$breaststrokeCount());
            bean1.realmSet$butterflyCount(bean.realmGet$butterflyCount());
            bean1.realmSet$freestyleCount(bean.realmGet$freestyleCount());
            bean1.realmSet$medleyCount(bean.realmGet$medleyCount());
            return (RealmModel) superclass.cast(bean1);
        }
        // Five values are copied: index, startTime, consumeTime, step and distance.
        if (superclass.equals(SportStepBean.class)) {
            SportStepBean bean = (SportStepBean) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_SportStepBeanRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(bean);
            SportStepBean bean1;
            if (cacheData == null) {
                bean1 = new SportStepBean();
                map.put(bean, new RealmObjectProxy.CacheData(0, bean1));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                if (minDepth <= 0) {
                    bean1 = (SportStepBean) cachedObject;
                    return (RealmModel) superclass.cast(bean1);
                }
                bean1 = (SportStepBean) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) bean).realmGet$proxyState().getRealm$realm();
            bean1.realmSet$index(bean.realmGet$index());
            bean1.realmSet$startTime(bean.realmGet$startTime());
            bean1.realmSet$consumeTime(bean.realmGet$consumeTime());
            bean1.realmSet$step(bean.realmGet$step());
            bean1.realmSet$distance(bean.realmGet$distance());
            return (RealmModel) superclass.cast(bean1);
        }
        // Five values are copied: id and the four URL fields.
        if (superclass.equals(SportPushUrlBean.class)) {
            SportPushUrlBean bean = (SportPushUrlBean) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(bean);
            SportPushUrlBean bean1;
            if (cacheData == null) {
                bean1 = new SportPushUrlBean();
                map.put(bean, new RealmObjectProxy.CacheData(0, bean1));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                if (minDepth <= 0) {
                    bean1 = (SportPushUrlBean) cachedObject;
                    return (RealmModel) superclass.cast(bean1);
                }
                bean1 = (SportPushUrlBean) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) bean).realmGet$proxyState().getRealm$realm();
            bean1.realmSet$id(bean.realmGet$id());
            bean1.realmSet$baseUrl(bean.realmGet$baseUrl());
            bean1.realmSet$iconUrl(bean.realmGet$iconUrl());
            bean1.realmSet$osdUrl(bean.realmGet$osdUrl());
            bean1.realmSet$binUrl(bean.realmGet$binUrl());
            return (RealmModel) superclass.cast(bean1);
        }
        // Three values are copied: id, lang and osdJson.
        if (superclass.equals(SportPushOSDBean.class)) {
            SportPushOSDBean bean = (SportPushOSDBean) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(bean);
            SportPushOSDBean bean1;
            if (cacheData == null) {
                bean1 = new SportPushOSDBean();
                map.put(bean, new RealmObjectProxy.CacheData(0, bean1));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                if (minDepth <= 0) {
                    bean1 = (SportPushOSDBean) cachedObject;
                    return (RealmModel) superclass.cast(bean1);
                }
                bean1 = (SportPushOSDBean) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) bean).realmGet$proxyState().getRealm$realm();
            bean1.realmSet$id(bean.realmGet$id());
            bean1.realmSet$lang(bean.realmGet$lang());
            bean1.realmSet$osdJson(bean.realmGet$osdJson());
            return (RealmModel) superclass.cast(bean1);
        }
        // Unlike its neighbours, this branch fills the copy inside each arm instead of after them,
        // and returns once at the end. The outcome is the same: a new copy is filled, a deeper
        // cached copy is refilled and lowered to 0, and a shallow cached copy is returned as is.
        if (superclass.equals(SportPushImageUrlBean.class)) {
            SportPushImageUrlBean bean = (SportPushImageUrlBean) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(bean);
            SportPushImageUrlBean bean1;
            if (cacheData == null) {
                bean1 = new SportPushImageUrlBean();
                map.put(bean, new RealmObjectProxy.CacheData(0, bean1));
                Realm objectRealm = (Realm) ((RealmObjectProxy) bean).realmGet$proxyState().getRealm$realm();
                bean1.realmSet$id(bean.realmGet$id());
                bean1.realmSet$imageUrlJson(bean.realmGet$imageUrlJson());
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                // A cached copy at depth 0 or less is returned without touching its two fields.
                if (minDepth <= 0) {
                    bean1 = (SportPushImageUrlBean) cachedObject;
                } else {
                    bean1 = (SportPushImageUrlBean) cachedObject;
                    cacheData.minDepth = 0;
                    Realm objectRealm = (Realm) ((RealmObjectProxy) bean).realmGet$proxyState().getRealm$realm();
                    bean1.realmSet$id(bean.realmGet$id());
                    bean1.realmSet$imageUrlJson(bean.realmGet$imageUrlJson());
                }
            }
            return (RealmModel) superclass.cast(bean1);
        }
        // Four values are copied: sportUiType, iconUrl, binUrl and openSwitch.
        if (superclass.equals(SportPushBean.class)) {
            SportPushBean bean = (SportPushBean) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_SportPushBeanRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(bean);
            SportPushBean bean1;
            if (cacheData == null) {
                bean1 = new SportPushBean();
                map.put(bean, new RealmObjectProxy.CacheData(0, bean1));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                if (minDepth <= 0) {
                    bean1 = (SportPushBean) cachedObject;
                    return (RealmModel) superclass.cast(bean1);
                }
                bean1 = (SportPushBean) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) bean).realmGet$proxyState().getRealm$realm();
            bean1.realmSet$sportUiType(bean.realmGet$sportUiType());
            bean1.realmSet$iconUrl(bean.realmGet$iconUrl());
            bean1.realmSet$binUrl(bean.realmGet$binUrl());
            bean1.realmSet$openSwitch(bean.realmGet$openSwitch());
            return (RealmModel) superclass.cast(bean1);
        }
        // Five values are copied: index, time, lon, lat and kmOfSteps.
        if (superclass.equals(SportKilometerBean.class)) {
            SportKilometerBean bean = (SportKilometerBean) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(bean);
            SportKilometerBean bean1;
            if (cacheData == null) {
                bean1 = new SportKilometerBean();
                map.put(bean, new RealmObjectProxy.CacheData(0, bean1));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                if (minDepth <= 0) {
                    bean1 = (SportKilometerBean) cachedObject;
                    return (RealmModel) superclass.cast(bean1);
                }
                bean1 = (SportKilometerBean) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) bean).realmGet$proxyState().getRealm$realm();
            bean1.realmSet$index(bean.realmGet$index());
            bean1.realmSet$time(bean.realmGet$time());
            bean1.realmSet$lon(bean.realmGet$lon());
            bean1.realmSet$lat(bean.realmGet$lat());
            bean1.realmSet$kmOfSteps(bean.realmGet$kmOfSteps());
            return (RealmModel) superclass.cast(bean1);
        }
        // Four values are copied: index, startTime, consumeTime and value.
        if (superclass.equals(SportHrBean.class)) {
            SportHrBean bean = (SportHrBean) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_SportHrBeanRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(bean);
            SportHrBean bean1;
            if (cacheData == null) {
                bean1 = new SportHrBean();
                map.put(bean, new RealmObjectProxy.CacheData(0, bean1));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                if (minDepth <= 0) {
                    bean1 = (SportHrBean) cachedObject;
                    return (RealmModel) superclass.cast(bean1);
                }
                bean1 = (SportHrBean) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) bean).realmGet$proxyState().getRealm$realm();
            bean1.realmSet$index(bean.realmGet$index());
            bean1.realmSet$startTime(bean.realmGet$startTime());
            bean1.realmSet$consumeTime(bean.realmGet$consumeTime());
            bean1.realmSet$value(bean.realmGet$value());
            return (RealmModel) superclass.cast(bean1);
        }
        // SportBean's copy carries 51 values, including heartArray, paceArray, frequencyArray,
        // altitudeArray and speedArray. Each array field is handed over with one setter call, so
        // the copy holds whatever object the getter returns.
        if (superclass.equals(SportBean.class)) {
            SportBean bean = (SportBean) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_SportBeanRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(bean);
            SportBean bean1;
            if (cacheData == null) {
                bean1 = new SportBean();
                map.put(bean, new RealmObjectProxy.CacheData(0, bean1));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                // A cached SportBean copy at depth 0 or less is complete and returned directly,
                // which skips reading all 51 values.
                if (minDepth <= 0) {
                    bean1 = (SportBean) cachedObject;
                    return (RealmModel) superclass.cast(bean1);
                }
                bean1 = (SportBean) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) bean).realmGet$proxyState().getRealm$realm();
            bean1.realmSet$id(bean.realmGet$id());
            bean1.realmSet$macAddress(bean.realmGet$macAddress());
            bean1.realmSet$date(bean.realmGet$date());
            bean1.realmSet$model(bean.realmGet$model());
            bean1.realmSet$time(bean.realmGet$time());
            bean1.realmSet$sportTime(bean.realmGet$sportTime());
            bean1.realmSet$step(bean.realmGet$step());
            bean1.realmSet$calories(bean.realmGet$calories());
            bean1.realmSet$distance(bean.realmGet$distance());
            bean1.realmSet$location(bean.realmGet$location());
            bean1.realmSet$maxHeart(bean.realmGet$maxHeart());
            bean1.realmSet$avgHeart(bean.realmGet$avgHeart());
            bean1.realmSet$minHeart(bean.realmGet$minHeart());
            bean1.realmSet$maxFrequency(bean.realmGet$maxFrequency());
            bean1.realmSet$avgFrequency(bean.realmGet$avgFrequency());
            bean1.realmSet$minFrequency(bean.realmGet$minFrequency());
            bean1.realmSet$maxPace(bean.realmGet$maxPace());
            bean1.realmSet$avgPace(bean.realmGet$avgPace());
            bean1.realmSet$minPace(bean.realmGet$minPace());
            bean1.realmSet$goUpAltitude(bean.realmGet$goUpAltitude());
            bean1.realmSet$dropAltitude(bean.realmGet$dropAltitude());
            bean1.realmSet$heartArray(bean.realmGet$heartArray());
            bean1.realmSet$paceArray(bean.realmGet$paceArray());
            bean1.realmSet$frequencyArray(bean.realmGet$frequencyArray());
            bean1.realmSet$altitudeArray(bean.realmGet$altitudeArray());
            bean1.realmSet$speedArray(bean.realmGet$speedArray());
            bean1.realmSet$year(bean.realmGet$year());
            bean1.realmSet$month(bean.realmGet$month());
            bean1.realmSet$day(bean.realmGet$day());
            bean1.realmSet$week(bean.realmGet$week());
            bean1.realmSet$deviceType(bean.realmGet$deviceType());
            bean1.realmSet$migrated(bean.realmGet$migrated());
            bean1.realmSet$oneLap(bean.realmGet$oneLap());
            bean1.realmSet$distanceOneLap(bean.realmGet$distanceOneLap());
            bean1.realmSet$effectiveExerciseTime(bean.realmGet$effectiveExerciseTime());
            bean1.realmSet$sportsExperience(bean.realmGet$sportsExperience());
            bean1.realmSet$averageLapTime(bean.realmGet$averageLapTime());
            bean1.realmSet$averageStepLength(bean.realmGet$averageStepLength());
            bean1.realmSet$averageVerticalSpeed(bean.realmGet$averageVerticalSpeed());
            bean1.realmSet$averageSpeed(bean.realmGet$averageSpeed());
            bean1.realmSet$bestSpeed(bean.realmGet$bestSpeed());
            bean1.realmSet$bestPace(bean.realmGet$bestPace());
            bean1.realmSet$limit(bean.realmGet$limit());
            bean1.realmSet$anaerobic(bean.realmGet$anaerobic());
            bean1.realmSet$aerobic(bean.realmGet$aerobic());
            bean1.realmSet$fatBurning(bean.realmGet$fatBurning());
            bean1.realmSet$warmUp(bean.realmGet$warmUp());
            bean1.realmSet$aerobicValue(bean.realmGet$aerobicValue());
            bean1.realmSet$anaerobicValue(bean.realmGet$anaerobicValue());
            bean1.realmSet$heartRateRecoveryRate(bean.realmGet$heartRateRecoveryRate());
            bean1.realmSet$durationPause(bean.realmGet$durationPause());
            return (RealmModel) superclass.cast(bean1);
        }
        // From here each model's detached copy comes from its proxy's static createDetachedCopy.
        // The same map is passed on, so sharing and depth bookkeeping span every type copied in
        // one call.
        if (superclass.equals(SportAltitudeBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_SportAltitudeBeanRealmProxy.createDetachedCopy((SportAltitudeBean) realmObject,
                    map));
        }
        if (superclass.equals(SleepBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_SleepBeanRealmProxy.createDetachedCopy((SleepBean) realmObject, map));
        }
        if (superclass.equals(RemindTextBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy.createDetachedCopy((RemindTextBean) realmObject,
                    map));
        }
        if (superclass.equals(RemindBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_RemindBeanRealmProxy.createDetachedCopy((RemindBean) realmObject, map));
        }
        if (superclass.equals(PressureBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_PressureBeanRealmProxy.createDetachedCopy((PressureBean) realmObject,
                    map));
        }
        if (superclass.equals(PrefabDialBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy.createDetachedCopy((PrefabDialBean) realmObject,
                    map));
        }
        if (superclass.equals(PatriarchBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_PatriarchBeanRealmProxy.createDetachedCopy((PatriarchBean) realmObject,
                    map));
        }
        if (superclass.equals(NotificationBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_NotificationBeanRealmProxy.createDetachedCopy((NotificationBean) realmObject,
                    map));
        }
        if (superclass.equals(NewWeatherDataBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy.createDetachedCopy((NewWeatherDataBean) realmObject,
                    map));
        }
        if (superclass.equals(MenstruationBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy.createDetachedCopy((MenstruationBean) realmObject,
                    map));
        }
        if (superclass.equals(LogBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_LogBeanRealmProxy.createDetachedCopy((LogBean) realmObject, map));
        }
        if (superclass.equals(LocalWeatherBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.createDetachedCopy((LocalWeatherBean) realmObject,
                    map));
        }
        if (superclass.equals(LocalDialBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy.createDetachedCopy((LocalDialBean) realmObject,
                    map));
        }
        // ListBannerBean's call passes 0 before the map, as do the BannerTextBean and
        // BannerImageBean calls below. The other delegates pass only the object and the map.
        if (superclass.equals(ListBannerBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy.createDetachedCopy((ListBannerBean) realmObject,
                    0, map));
        }
        if (superclass.equals(IceBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_IceBeanRealmProxy.createDetachedCopy((IceBean) realmObject, map));
        }
        if (superclass.equals(HeartRateBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy.createDetachedCopy((HeartRateBean) realmObject,
                    map));
        }
        if (superclass.equals(GpsBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_GpsBeanRealmProxy.createDetachedCopy((GpsBean) realmObject, map));
        }
        if (superclass.equals(GpsAutomaticPlanningRecordBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningRecordBeanRealmProxy.createDetachedCopy((GpsAutomaticPlanningRecordBean) realmObject,
                    map));
        }
        if (superclass.equals(GpsAutomaticPlanningHistorySearchFamilyBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy.createDetachedCopy((GpsAutomaticPlanningHistorySearchFamilyBean) realmObject,
                    map));
        }
        if (superclass.equals(GpsAutomaticPlanningHistorySearchCompanyBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy.createDetachedCopy((GpsAutomaticPlanningHistorySearchCompanyBean) realmObject,
                    map));
        }
        if (superclass.equals(GpsAutomaticPlanningHistorySearchBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy.createDetachedCopy((GpsAutomaticPlanningHistorySearchBean) realmObject,
                    map));
        }
        if (superclass.equals(GpsAutomaticPlanningBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy.createDetachedCopy((GpsAutomaticPlanningBean) realmObject,
                    map));
        }
        if (superclass.equals(GoogleDirveSynBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.createDetachedCopy((GoogleDirveSynBean) realmObject,
                    map));
        }
        if (superclass.equals(FreshPressureBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy.createDetachedCopy((FreshPressureBean) realmObject,
                    map));
        }
        if (superclass.equals(FixWatchfaceRequestRecord.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy.createDetachedCopy((FixWatchfaceRequestRecord) realmObject,
                    map));
        }
        if (superclass.equals(FirmwareUpdateInfo.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy.createDetachedCopy((FirmwareUpdateInfo) realmObject,
                    map));
        }
        if (superclass.equals(ECGBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_ECGBeanRealmProxy.createDetachedCopy((ECGBean) realmObject, map));
        }
        if (superclass.equals(DeviceInfo.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.createDetachedCopy((DeviceInfo) realmObject, map));
        }
        if (superclass.equals(DataColorBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.createDetachedCopy((DataColorBean) realmObject,
                    map));
        }
        if (superclass.equals(ContactBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_ContactBeanRealmProxy.createDetachedCopy((ContactBean) realmObject, map));
        }
        if (superclass.equals(ChildTaskHistoryBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_ChildTaskHistoryBeanRealmProxy.createDetachedCopy((ChildTaskHistoryBean) realmObject,
                    map));
        }
        if (superclass.equals(ChildTaskBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_ChildTaskBeanRealmProxy.createDetachedCopy((ChildTaskBean) realmObject,
                    map));
        }
        if (superclass.equals(ChildRewardBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_ChildRewardBeanRealmProxy.createDetachedCopy((ChildRewardBean) realmObject,
                    map));
        }
        if (superclass.equals(ChildRedeemHistory.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_ChildRedeemHistoryRealmProxy.createDetachedCopy((ChildRedeemHistory) realmObject,
                    map));
        }
        if (superclass.equals(BreastHistoryTimeBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy.createDetachedCopy((BreastHistoryTimeBean) realmObject,
                    map));
        }
        if (superclass.equals(BreastDetectionRecordEntity.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy.createDetachedCopy((BreastDetectionRecordEntity) realmObject,
                    map));
        }
        if (superclass.equals(BodyCompositionBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_BodyCompositionBeanRealmProxy.createDetachedCopy((BodyCompositionBean) realmObject,
                    map));
        }
        if (superclass.equals(BloodGlucoseBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy.createDetachedCopy((BloodGlucoseBean) realmObject,
                    map));
        }
        if (superclass.equals(BannerTextBean.class)) {
            // BannerTextBean also passes the extra 0 argument ahead of the map.
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_BannerTextBeanRealmProxy.createDetachedCopy((BannerTextBean) realmObject,
                    0, map));
        }
        if (superclass.equals(BannerImageBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_BannerImageBeanRealmProxy.createDetachedCopy((BannerImageBean) realmObject,
                    0, map));
        }
        if (superclass.equals(BannerBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_BannerBeanRealmProxy.createDetachedCopy((BannerBean) realmObject, map));
        }
        if (superclass.equals(BPBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_BPBeanRealmProxy.createDetachedCopy((BPBean) realmObject, map));
        }
        // The chain's last test is inverted: any class that is not BOBean throws here, and only
        // BOBean falls through to the next line. A model added to this chain must be tested before
        // this check.
        if (!superclass.equals(BOBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(superclass);
        }
        return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_BOBeanRealmProxy.createDetachedCopy((BOBean) realmObject, map));
    }

    /**
     * Maps a stored simple class name back to its model class, the inverse of
     * getSimpleClassNameImpl. Each string here must match the one returned there. Matching is
     * exact and case-sensitive: "WeightBean" resolves, "weightBean" does not.
     */
    @Override
    public final Class getClazzImpl(String className) {
        // A null or empty name throws NullPointerException. The null test comes first, so isEmpty
        // is never called on null.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Only simple names match. A name given with its package prefix fails every test and ends
        // at the RealmException.
        if (className.equals("WorldClockBean")) {
            return WorldClockBean.class;
        }
        if (className.equals("MenstruationHistoryBean")) {
            return MenstruationHistoryBean.class;
        }
        if (className.equals("ZdDialModel")) {
            return ZdDialModel.class;
        }
        if (className.equals("ZdDialInfo")) {
            return ZdDialInfo.class;
        }
        if (className.equals("ZdDialEntity")) {
            return ZdDialEntity.class;
        }
        if (className.equals("ZdDialElementModel")) {
            return ZdDialElementModel.class;
        }
        if (className.equals("ZdDialCustomEntity")) {
            return ZdDialCustomEntity.class;
        }
        if (className.equals("WeightBean")) {
            return WeightBean.class;
        }
        if (className.equals("UserInfo")) {
            return UserInfo.class;
        }
        if (className.equals("TempBean")) {
            return TempBean.class;
        }
        if (className.equals("SyncDateRecordModel")) {
            return SyncDateRecordModel.class;
        }
        if (className.equals("StepBean")) {
            return StepBean.class;
        }
        if (className.equals("SportSwimBean")) {
            return SportSwimBean.class;
        }
        if (className.equals("SportStepBean")) {
            return SportStepBean.class;
        }
        if (className.equals("SportPushUrlBean")) {
            return SportPushUrlBean.class;
        }
        if (className.equals("SportPushOSDBean")) {
            return SportPushOSDBean.class;
        }
        if (className.equals("SportPushImageUrlBean")) {
            return SportPushImageUrlBean.class;
        }
        if (className.equals("SportPushBean")) {
            return SportPushBean.class;
        }
        if (className.equals("SportKilometerBean")) {
            return SportKilometerBean.class;
        }
        if (className.equals("SportHrBean")) {
            return SportHrBean.class;
        }
        if (className.equals("SportBean")) {
            return SportBean.class;
        }
        if (className.equals("SportAltitudeBean")) {
            return SportAltitudeBean.class;
        }
        if (className.equals("SleepBean")) {
            return SleepBean.class;
        }
        if (className.equals("RemindTextBean")) {
            return RemindTextBean.class;
        }
        if (className.equals("RemindBean")) {
            return RemindBean.class;
        }
        if (className.equals("PressureBean")) {
            return PressureBean.class;
        }
        if (className.equals("PrefabDialBean")) {
            return PrefabDialBean.class;
        }
        if (className.equals("PatriarchBean")) {
            return PatriarchBean.class;
        }
        if (className.equals("NotificationBean")) {
            return NotificationBean.class;
        }
        if (className.equals("NewWeatherDataBean")) {
            return NewWeatherDataBean.class;
        }
        if (className.equals("MenstruationBean")) {
            return MenstruationBean.class;
        }
        if (className.equals("LogBean")) {
            return LogBean.class;
        }
        if (className.equals("LocalWeatherBean")) {
            return LocalWeatherBean.class;
        }
        if (className.equals("LocalDialBean")) {
            return LocalDialBean.class;
        }
        if (className.equals("ListBannerBean")) {
            return ListBannerBean.class;
        }
        if (className.equals("IceBean")) {
            return IceBean.class;
        }
        if (className.equals("HeartRateBean")) {
            return HeartRateBean.class;
        }
        if (className.equals("GpsBean")) {
            return GpsBean.class;
        }
        if (className.equals("GpsAutomaticPlanningRecordBean")) {
            return GpsAutomaticPlanningRecordBean.class;
        }
        if (className.equals("GpsAutomaticPlanningHistorySearchFamilyBean")) {
            return GpsAutomaticPlanningHistorySearchFamilyBean.class;
        }
        if (className.equals("GpsAutomaticPlanningHistorySearchCompanyBean")) {
            return GpsAutomaticPlanningHistorySearchCompanyBean.class;
        }
        if (className.equals("GpsAutomaticPlanningHistorySearchBean")) {
            return GpsAutomaticPlanningHistorySearchBean.class;
        }
        if (className.equals("GpsAutomaticPlanningBean")) {
            return GpsAutomaticPlanningBean.class;
        }
        if (className.equals("GoogleDirveSynBean")) {
            return GoogleDirveSynBean.class;
        }
        if (className.equals("FreshPressureBean")) {
            return FreshPressureBean.class;
        }
        if (className.equals("FixWatchfaceRequestRecord")) {
            return FixWatchfaceRequestRecord.class;
        }
        if (className.equals("FirmwareUpdateInfo")) {
            return FirmwareUpdateInfo.class;
        }
        if (className.equals("ECGBean")) {
            return ECGBean.class;
        }
        if (className.equals("DeviceInfo")) {
            return DeviceInfo.class;
        }
        if (className.equals("DataColorBean")) {
            return DataColorBean.class;
        }
        if (className.equals("ContactBean")) {
            return ContactBean.class;
        }
        if (className.equals("ChildTaskHistoryBean")) {
            return ChildTaskHistoryBean.class;
        }
        if (className.equals("ChildTaskBean")) {
            return ChildTaskBean.class;
        }
        if (className.equals("ChildRewardBean")) {
            return ChildRewardBean.class;
        }
        if (className.equals("ChildRedeemHistory")) {
            return ChildRedeemHistory.class;
        }
        if (className.equals("BreastHistoryTimeBean")) {
            return BreastHistoryTimeBean.class;
        }
        if (className.equals("BreastDetectionRecordEntity")) {
            return BreastDetectionRecordEntity.class;
        }
        if (className.equals("BodyCompositionBean")) {
            return BodyCompositionBean.class;
        }
        if (className.equals("BloodGlucoseBean")) {
            return BloodGlucoseBean.class;
        }
        if (className.equals("BannerTextBean")) {
            return BannerTextBean.class;
        }
        if (className.equals("BannerImageBean")) {
            return BannerImageBean.class;
        }
        if (className.equals("BannerBean")) {
            return BannerBean.class;
        }
        if (className.equals("BPBean")) {
            return BPBean.class;
        }
        // The final test is inverted, as in c. Any name other than "BOBean" throws RealmException;
        // for example "Foo" gives the message 'Foo' is not part of the schema for this Realm.
        if (!className.equals("BOBean")) {
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
        }
        return BOBean.class;
    }

    /**
     * Builds a new map on every call, pairing each model class with the schema its proxy expects.
     * Callers may change the returned map without affecting any static state.
     */
    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        HashMap map = new HashMap<>(64);
        // Each key must be paired with the proxy generated for that same class. The proxy name is
        // the package path with dots replaced by underscores, for example
        // com.dradanor.orunningplus.bean.WeightBean maps to
        // com_dradanor_orunningplus_bean_WeightBeanRealmProxy. A mismatched pair would attach one
        // class's schema to another class.
        map.put(WorldClockBean.class, io.realm.com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy.expectedObjectSchemaInfo);
        // The key set here must equal modelClasses, one entry per class. The table has 64 initial
        // slots, grows past 48 entries, and holds all 64 puts.
        map.put(MenstruationHistoryBean.class, io.realm.com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(ZdDialModel.class, io.realm.com_dradanor_orunningplus_bean_ZdDialModelRealmProxy.expectedObjectSchemaInfo);
        map.put(ZdDialInfo.class, io.realm.com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.expectedObjectSchemaInfo);
        map.put(ZdDialEntity.class, io.realm.com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(ZdDialElementModel.class, io.realm.com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy.expectedObjectSchemaInfo);
        map.put(ZdDialCustomEntity.class, io.realm.com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(WeightBean.class, io.realm.com_dradanor_orunningplus_bean_WeightBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(UserInfo.class, io.realm.com_dradanor_orunningplus_bean_UserInfoRealmProxy.expectedObjectSchemaInfo);
        map.put(TempBean.class, io.realm.com_dradanor_orunningplus_bean_TempBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SyncDateRecordModel.class, io.realm.com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy.expectedObjectSchemaInfo);
        map.put(StepBean.class, io.realm.com_dradanor_orunningplus_bean_StepBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SportSwimBean.class, io.realm.com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SportStepBean.class, io.realm.com_dradanor_orunningplus_bean_SportStepBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SportPushUrlBean.class, io.realm.com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SportPushOSDBean.class, io.realm.com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SportPushImageUrlBean.class, io.realm.com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SportPushBean.class, io.realm.com_dradanor_orunningplus_bean_SportPushBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SportKilometerBean.class, io.realm.com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SportHrBean.class, io.realm.com_dradanor_orunningplus_bean_SportHrBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SportBean.class, io.realm.com_dradanor_orunningplus_bean_SportBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SportAltitudeBean.class, io.realm.com_dradanor_orunningplus_bean_SportAltitudeBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SleepBean.class, io.realm.com_dradanor_orunningplus_bean_SleepBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(RemindTextBean.class, io.realm.com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(RemindBean.class, io.realm.com_dradanor_orunningplus_bean_RemindBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(PressureBean.class, io.realm.com_dradanor_orunningplus_bean_PressureBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(PrefabDialBean.class, io.realm.com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(PatriarchBean.class, io.realm.com_dradanor_orunningplus_bean_PatriarchBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(NotificationBean.class, io.realm.com_dradanor_orunningplus_bean_NotificationBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(NewWeatherDataBean.class, io.realm.com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(MenstruationBean.class, io.realm.com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(LogBean.class, io.realm.com_dradanor_orunningplus_bean_LogBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalWeatherBean.class, io.realm.com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDialBean.class, io.realm.com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(ListBannerBean.class, io.realm.com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(IceBean.class, io.realm.com_dradanor_orunningplus_bean_IceBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(HeartRateBean.class, io.realm.com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(GpsBean.class, io.realm.com_dradanor_orunningplus_bean_GpsBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(GpsAutomaticPlanningRecordBean.class, io.realm.com_dradanor_orunningplus_bean_GpsAutomaticPlanningRecordBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(GpsAutomaticPlanningHistorySearchFamilyBean.class, io.realm.com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(GpsAutomaticPlanningHistorySearchCompanyBean.class, io.realm.com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(GpsAutomaticPlanningHistorySearchBean.class, io.realm.com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(GpsAutomaticPlanningBean.class, io.realm.com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(GoogleDirveSynBean.class, io.realm.com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(FreshPressureBean.class, io.realm.com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(FixWatchfaceRequestRecord.class, io.realm.com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy.expectedObjectSchemaInfo);
        map.put(FirmwareUpdateInfo.class, io.realm.com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy.expectedObjectSchemaInfo);
        map.put(ECGBean.class, io.realm.com_dradanor_orunningplus_bean_ECGBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(DeviceInfo.class, io.realm.com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.expectedObjectSchemaInfo);
        map.put(DataColorBean.class, io.realm.com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(ContactBean.class, io.realm.com_dradanor_orunningplus_bean_ContactBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(ChildTaskHistoryBean.class, io.realm.com_dradanor_orunningplus_bean_ChildTaskHistoryBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(ChildTaskBean.class, io.realm.com_dradanor_orunningplus_bean_ChildTaskBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(ChildRewardBean.class, io.realm.com_dradanor_orunningplus_bean_ChildRewardBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(ChildRedeemHistory.class, io.realm.com_dradanor_orunningplus_bean_ChildRedeemHistoryRealmProxy.expectedObjectSchemaInfo);
        map.put(BreastHistoryTimeBean.class, io.realm.com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(BreastDetectionRecordEntity.class, io.realm.com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(BodyCompositionBean.class, io.realm.com_dradanor_orunningplus_bean_BodyCompositionBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(BloodGlucoseBean.class, io.realm.com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(BannerTextBean.class, io.realm.com_dradanor_orunningplus_bean_BannerTextBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(BannerImageBean.class, io.realm.com_dradanor_orunningplus_bean_BannerImageBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(BannerBean.class, io.realm.com_dradanor_orunningplus_bean_BannerBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(BPBean.class, io.realm.com_dradanor_orunningplus_bean_BPBeanRealmProxy.expectedObjectSchemaInfo);
        // BOBean's entry completes the 64. A model missing here but present in modelClasses would
        // have no expected schema in this map.
        map.put(BOBean.class, io.realm.com_dradanor_orunningplus_bean_BOBeanRealmProxy.expectedObjectSchemaInfo);
        return map;
    }

    /**
     * Returns the single unmodifiable set built in the static block. Every caller gets the same
     * instance, and attempts to add to it throw.
     */
    @Override
    public final Set getModelClasses() {
        return modelClasses;
    }

    /**
     * Gives the name under which a model is stored: the bare class name. It compares with equals,
     * so only the model class itself matches, and a proxy subclass ends at the exception. A null
     * argument throws NullPointerException at the first equals call.
     */
    @Override
    public final String getSimpleClassNameImpl(Class cls) {
        // Round trip: getSimpleClassNameImpl(WorldClockBean.class) gives "WorldClockBean", and
        // getClazzImpl("WorldClockBean") gives WorldClockBean.class back.
        if (cls.equals(WorldClockBean.class)) {
            return "WorldClockBean";
        }
        if (cls.equals(MenstruationHistoryBean.class)) {
            return "MenstruationHistoryBean";
        }
        if (cls.equals(ZdDialModel.class)) {
            return "ZdDialModel";
        }
        if (cls.equals(ZdDialInfo.class)) {
            return "ZdDialInfo";
        }
        if (cls.equals(ZdDialEntity.class)) {
            return "ZdDialEntity";
        }
        if (cls.equals(ZdDialElementModel.class)) {
            return "ZdDialElementModel";
        }
        if (cls.equals(ZdDialCustomEntity.class)) {
            return "ZdDialCustomEntity";
        }
        if (cls.equals(WeightBean.class)) {
            return "WeightBean";
        }
        if (cls.equals(UserInfo.class)) {
            return "UserInfo";
        }
        if (cls.equals(TempBean.class)) {
            return "TempBean";
        }
        if (cls.equals(SyncDateRecordModel.class)) {
            return "SyncDateRecordModel";
        }
        if (cls.equals(StepBean.class)) {
            return "StepBean";
        }
        if (cls.equals(SportSwimBean.class)) {
            return "SportSwimBean";
        }
        if (cls.equals(SportStepBean.class)) {
            return "SportStepBean";
        }
        if (cls.equals(SportPushUrlBean.class)) {
            return "SportPushUrlBean";
        }
        if (cls.equals(SportPushOSDBean.class)) {
            return "SportPushOSDBean";
        }
        if (cls.equals(SportPushImageUrlBean.class)) {
            return "SportPushImageUrlBean";
        }
        if (cls.equals(SportPushBean.class)) {
            return "SportPushBean";
        }
        if (cls.equals(SportKilometerBean.class)) {
            return "SportKilometerBean";
        }
        if (cls.equals(SportHrBean.class)) {
            return "SportHrBean";
        }
        if (cls.equals(SportBean.class)) {
            return "SportBean";
        }
        if (cls.equals(SportAltitudeBean.class)) {
            return "SportAltitudeBean";
        }
        if (cls.equals(SleepBean.class)) {
            return "SleepBean";
        }
        if (cls.equals(RemindTextBean.class)) {
            return "RemindTextBean";
        }
        if (cls.equals(RemindBean.class)) {
            return "RemindBean";
        }
        if (cls.equals(PressureBean.class)) {
            return "PressureBean";
        }
        if (cls.equals(PrefabDialBean.class)) {
            return "PrefabDialBean";
        }
        if (cls.equals(PatriarchBean.class)) {
            return "PatriarchBean";
        }
        if (cls.equals(NotificationBean.class)) {
            return "NotificationBean";
        }
        if (cls.equals(NewWeatherDataBean.class)) {
            return "NewWeatherDataBean";
        }
        if (cls.equals(MenstruationBean.class)) {
            return "MenstruationBean";
        }
        if (cls.equals(LogBean.class)) {
            return "LogBean";
        }
        if (cls.equals(LocalWeatherBean.class)) {
            return "LocalWeatherBean";
        }
        if (cls.equals(LocalDialBean.class)) {
            return "LocalDialBean";
        }
        if (cls.equals(ListBannerBean.class)) {
            return "ListBannerBean";
        }
        if (cls.equals(IceBean.class)) {
            return "IceBean";
        }
        if (cls.equals(HeartRateBean.class)) {
            return "HeartRateBean";
        }
        if (cls.equals(GpsBean.class)) {
            return "GpsBean";
        }
        if (cls.equals(GpsAutomaticPlanningRecordBean.class)) {
            return "GpsAutomaticPlanningRecordBean";
        }
        if (cls.equals(GpsAutomaticPlanningHistorySearchFamilyBean.class)) {
            return "GpsAutomaticPlanningHistorySearchFamilyBean";
        }
        if (cls.equals(GpsAutomaticPlanningHistorySearchCompanyBean.class)) {
            return "GpsAutomaticPlanningHistorySearchCompanyBean";
        }
        if (cls.equals(GpsAutomaticPlanningHistorySearchBean.class)) {
            return "GpsAutomaticPlanningHistorySearchBean";
        }
        if (cls.equals(GpsAutomaticPlanningBean.class)) {
            return "GpsAutomaticPlanningBean";
        }
        if (cls.equals(GoogleDirveSynBean.class)) {
            return "GoogleDirveSynBean";
        }
        if (cls.equals(FreshPressureBean.class)) {
            return "FreshPressureBean";
        }
        if (cls.equals(FixWatchfaceRequestRecord.class)) {
            return "FixWatchfaceRequestRecord";
        }
        if (cls.equals(FirmwareUpdateInfo.class)) {
            return "FirmwareUpdateInfo";
        }
        if (cls.equals(ECGBean.class)) {
            return "ECGBean";
        }
        if (cls.equals(DeviceInfo.class)) {
            return "DeviceInfo";
        }
        if (cls.equals(DataColorBean.class)) {
            return "DataColorBean";
        }
        if (cls.equals(ContactBean.class)) {
            return "ContactBean";
        }
        if (cls.equals(ChildTaskHistoryBean.class)) {
            return "ChildTaskHistoryBean";
        }
        if (cls.equals(ChildTaskBean.class)) {
            return "ChildTaskBean";
        }
        if (cls.equals(ChildRewardBean.class)) {
            return "ChildRewardBean";
        }
        if (cls.equals(ChildRedeemHistory.class)) {
            return "ChildRedeemHistory";
        }
        if (cls.equals(BreastHistoryTimeBean.class)) {
            return "BreastHistoryTimeBean";
        }
        if (cls.equals(BreastDetectionRecordEntity.class)) {
            return "BreastDetectionRecordEntity";
        }
        if (cls.equals(BodyCompositionBean.class)) {
            return "BodyCompositionBean";
        }
        if (cls.equals(BloodGlucoseBean.class)) {
            return "BloodGlucoseBean";
        }
        if (cls.equals(BannerTextBean.class)) {
            return "BannerTextBean";
        }
        if (cls.equals(BannerImageBean.class)) {
            return "BannerImageBean";
        }
        if (cls.equals(BannerBean.class)) {
            return "BannerBean";
        }
        if (cls.equals(BPBean.class)) {
            return "BPBean";
        }
        if (cls.equals(BOBean.class)) {
            return "BOBean";
        }
        // Thrown for any non-null class not in the chain.
        throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(cls);
    }

    /**
     * Answers with isAssignableFrom, so a subclass of a listed model, its proxy included, also
     * gets true. Unlisted classes get false rather than an exception. The list agrees with the
     * inline copyOrUpdate branches: WorldClockBean, ZdDialModel, ZdDialInfo and ZdDialEntity,
     * which look rows up by key, are listed, while MenstruationHistoryBean, which never does, is
     * not.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class cls) {
        // Evaluation stops at the first true test. For WorldClockBean one test runs, while an
        // unlisted class runs all 26 before false is returned.
        return WorldClockBean.class.isAssignableFrom(cls)
                || ZdDialModel.class.isAssignableFrom(cls)
                || ZdDialInfo.class.isAssignableFrom(cls)
                || ZdDialEntity.class.isAssignableFrom(cls)
                || ZdDialCustomEntity.class.isAssignableFrom(cls)
                || WeightBean.class.isAssignableFrom(cls)
                || SyncDateRecordModel.class.isAssignableFrom(cls)
                || SportPushUrlBean.class.isAssignableFrom(cls)
                || SportPushOSDBean.class.isAssignableFrom(cls)
                || SportPushImageUrlBean.class.isAssignableFrom(cls)
                || SportBean.class.isAssignableFrom(cls)
                || PressureBean.class.isAssignableFrom(cls)
                || PrefabDialBean.class.isAssignableFrom(cls)
                || PatriarchBean.class.isAssignableFrom(cls)
                || NewWeatherDataBean.class.isAssignableFrom(cls)
                || LocalWeatherBean.class.isAssignableFrom(cls)
                || IceBean.class.isAssignableFrom(cls)
                || GoogleDirveSynBean.class.isAssignableFrom(cls)
                || FreshPressureBean.class.isAssignableFrom(cls)
                || FirmwareUpdateInfo.class.isAssignableFrom(cls)
                || DeviceInfo.class.isAssignableFrom(cls)
                || ChildTaskHistoryBean.class.isAssignableFrom(cls)
                || ChildTaskBean.class.isAssignableFrom(cls)
                || ChildRewardBean.class.isAssignableFrom(cls)
                || BreastHistoryTimeBean.class.isAssignableFrom(cls)
                || BreastDetectionRecordEntity.class.isAssignableFrom(cls);
    }

    /**
     * Every model here is a top-level object: each listed class returns false, and a class outside
     * the module throws instead of answering. updateEmbeddedObject agrees by rejecting all of
     * them.
     */
    @Override
    public final boolean isEmbedded(Class clazz) {
        // The chain order matches the other methods, and the answer is the same false for each
        // listed model.
        if (clazz.equals(WorldClockBean.class)) {
            return false;
        }
        if (clazz.equals(MenstruationHistoryBean.class)) {
            return false;
        }
        if (clazz.equals(ZdDialModel.class)) {
            return false;
        }
        if (clazz.equals(ZdDialInfo.class)) {
            return false;
        }
        if (clazz.equals(ZdDialEntity.class)) {
            return false;
        }
        if (clazz.equals(ZdDialElementModel.class)) {
            return false;
        }
        if (clazz.equals(ZdDialCustomEntity.class)) {
            return false;
        }
        if (clazz.equals(WeightBean.class)) {
            return false;
        }
        if (clazz.equals(UserInfo.class)) {
            return false;
        }
        if (clazz.equals(TempBean.class)) {
            return false;
        }
        if (clazz.equals(SyncDateRecordModel.class)) {
            return false;
        }
        if (clazz.equals(StepBean.class)) {
            return false;
        }
        if (clazz.equals(SportSwimBean.class)) {
            return false;
        }
        if (clazz.equals(SportStepBean.class)) {
            return false;
        }
        if (clazz.equals(SportPushUrlBean.class)) {
            return false;
        }
        if (clazz.equals(SportPushOSDBean.class)) {
            return false;
        }
        if (clazz.equals(SportPushImageUrlBean.class)) {
            return false;
        }
        if (clazz.equals(SportPushBean.class)) {
            return false;
        }
        if (clazz.equals(SportKilometerBean.class)) {
            return false;
        }
        if (clazz.equals(SportHrBean.class)) {
            return false;
        }
        if (clazz.equals(SportBean.class)) {
            return false;
        }
        if (clazz.equals(SportAltitudeBean.class)) {
            return false;
        }
        if (clazz.equals(SleepBean.class)) {
            return false;
        }
        if (clazz.equals(RemindTextBean.class)) {
            return false;
        }
        if (clazz.equals(RemindBean.class)) {
            return false;
        }
        if (clazz.equals(PressureBean.class)) {
            return false;
        }
        if (clazz.equals(PrefabDialBean.class)) {
            return false;
        }
        if (clazz.equals(PatriarchBean.class)) {
            return false;
        }
        if (clazz.equals(NotificationBean.class)) {
            return false;
        }
        if (clazz.equals(NewWeatherDataBean.class)) {
            return false;
        }
        if (clazz.equals(MenstruationBean.class)) {
            return false;
        }
        if (clazz.equals(LogBean.class)) {
            return false;
        }
        if (clazz.equals(LocalWeatherBean.class)) {
            return false;
        }
        if (clazz.equals(LocalDialBean.class)) {
            return false;
        }
        if (clazz.equals(ListBannerBean.class)) {
            return false;
        }
        if (clazz.equals(IceBean.class)) {
            return false;
        }
        if (clazz.equals(HeartRateBean.class)) {
            return false;
        }
        if (clazz.equals(GpsBean.class)) {
            return false;
        }
        if (clazz.equals(GpsAutomaticPlanningRecordBean.class)) {
            return false;
        }
        if (clazz.equals(GpsAutomaticPlanningHistorySearchFamilyBean.class)) {
            return false;
        }
        if (clazz.equals(GpsAutomaticPlanningHistorySearchCompanyBean.class)) {
            return false;
        }
        if (clazz.equals(GpsAutomaticPlanningHistorySearchBean.class)) {
            return false;
        }
        if (clazz.equals(GpsAutomaticPlanningBean.class)) {
            return false;
        }
        if (clazz.equals(GoogleDirveSynBean.class)) {
            return false;
        }
        if (clazz.equals(FreshPressureBean.class)) {
            return false;
        }
        if (clazz.equals(FixWatchfaceRequestRecord.class)) {
            return false;
        }
        if (clazz.equals(FirmwareUpdateInfo.class)) {
            return false;
        }
        if (clazz.equals(ECGBean.class)) {
            return false;
        }
        if (clazz.equals(DeviceInfo.class)) {
            return false;
        }
        if (clazz.equals(DataColorBean.class)) {
            return false;
        }
        if (clazz.equals(ContactBean.class)) {
            return false;
        }
        if (clazz.equals(ChildTaskHistoryBean.class)) {
            return false;
        }
        if (clazz.equals(ChildTaskBean.class)) {
            return false;
        }
        if (clazz.equals(ChildRewardBean.class)) {
            return false;
        }
        if (clazz.equals(ChildRedeemHistory.class)) {
            return false;
        }
        if (clazz.equals(BreastHistoryTimeBean.class)) {
            return false;
        }
        if (clazz.equals(BreastDetectionRecordEntity.class)) {
            return false;
        }
        if (clazz.equals(BodyCompositionBean.class)) {
            return false;
        }
        if (clazz.equals(BloodGlucoseBean.class)) {
            return false;
        }
        if (clazz.equals(BannerTextBean.class)) {
            return false;
        }
        if (clazz.equals(BannerImageBean.class)) {
            return false;
        }
        if (clazz.equals(BannerBean.class)) {
            return false;
        }
        if (clazz.equals(BPBean.class)) {
            return false;
        }
        if (clazz.equals(BOBean.class)) {
            return false;
        }
        // Since unknown classes throw, a false result always means a known model that is not
        // embedded.
        throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Builds a managed proxy for a given row. The object context is filled with the realm, row,
     * column info, default-value choice and excluded fields; the proxy is constructed while that
     * context is in place; and finally clears the context whether construction succeeds or throws.
     * baseRealm is cast to BaseRealm, so any other type gives ClassCastException, and the context
     * is still cleared.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The thread-local context is fetched once. The row placed in it is visible only to this
        // thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The null check follows the set. Because it is inside try, finally still clears the
            // context when the NullPointerException is thrown.
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            }

            // Matching uses equals against the model class, so clazz must be the model class
            // itself. The object returned is its proxy, a subclass, which clazz.cast accepts.
            if (clazz.equals(WorldClockBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy());
            } else if (clazz.equals(MenstruationHistoryBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy());
            } else if (clazz.equals(ZdDialModel.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_ZdDialModelRealmProxy());
            } else if (clazz.equals(ZdDialInfo.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy());
            } else if (clazz.equals(ZdDialEntity.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy());
            } else if (clazz.equals(ZdDialElementModel.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy());
            } else if (clazz.equals(ZdDialCustomEntity.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy());
            } else if (clazz.equals(WeightBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_WeightBeanRealmProxy());
            } else if (clazz.equals(UserInfo.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_UserInfoRealmProxy());
            } else if (clazz.equals(TempBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_TempBeanRealmProxy());
            } else if (clazz.equals(SyncDateRecordModel.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy());
            } else if (clazz.equals(StepBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_StepBeanRealmProxy());
            } else if (clazz.equals(SportSwimBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy());
            } else if (clazz.equals(SportStepBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_SportStepBeanRealmProxy());
            } else if (clazz.equals(SportPushUrlBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy());
            } else if (clazz.equals(SportPushOSDBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy());
            } else if (clazz.equals(SportPushImageUrlBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy());
            } else if (clazz.equals(SportPushBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_SportPushBeanRealmProxy());
            } else if (clazz.equals(SportKilometerBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy());
            } else if (clazz.equals(SportHrBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_SportHrBeanRealmProxy());
            } else if (clazz.equals(SportBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_SportBeanRealmProxy());
            } else if (clazz.equals(SportAltitudeBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_SportAltitudeBeanRealmProxy());
            } else if (clazz.equals(SleepBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_SleepBeanRealmProxy());
            } else if (clazz.equals(RemindTextBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy());
            } else if (clazz.equals(RemindBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_RemindBeanRealmProxy());
            } else if (clazz.equals(PressureBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_PressureBeanRealmProxy());
            } else if (clazz.equals(PrefabDialBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy());
            } else if (clazz.equals(PatriarchBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_PatriarchBeanRealmProxy());
            } else if (clazz.equals(NotificationBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_NotificationBeanRealmProxy());
            } else if (clazz.equals(NewWeatherDataBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy());
            } else if (clazz.equals(MenstruationBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy());
            } else if (clazz.equals(LogBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_LogBeanRealmProxy());
            } else if (clazz.equals(LocalWeatherBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy());
            } else if (clazz.equals(LocalDialBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy());
            } else if (clazz.equals(ListBannerBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy());
            } else if (clazz.equals(IceBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_IceBeanRealmProxy());
            } else if (clazz.equals(HeartRateBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy());
            } else if (clazz.equals(GpsBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_GpsBeanRealmProxy());
            } else if (clazz.equals(GpsAutomaticPlanningRecordBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_GpsAutomaticPlanningRecordBeanRealmProxy());
            } else if (clazz.equals(GpsAutomaticPlanningHistorySearchFamilyBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy());
            } else if (clazz.equals(GpsAutomaticPlanningHistorySearchCompanyBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy());
            } else if (clazz.equals(GpsAutomaticPlanningHistorySearchBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy());
            } else if (clazz.equals(GpsAutomaticPlanningBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy());
            } else if (clazz.equals(GoogleDirveSynBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy());
            } else if (clazz.equals(FreshPressureBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy());
            } else if (clazz.equals(FixWatchfaceRequestRecord.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy());
            } else if (clazz.equals(FirmwareUpdateInfo.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy());
            } else if (clazz.equals(ECGBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_ECGBeanRealmProxy());
            } else if (clazz.equals(DeviceInfo.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_DeviceInfoRealmProxy());
            } else if (clazz.equals(DataColorBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_DataColorBeanRealmProxy());
            } else if (clazz.equals(ContactBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_ContactBeanRealmProxy());
            } else if (clazz.equals(ChildTaskHistoryBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_ChildTaskHistoryBeanRealmProxy());
            } else if (clazz.equals(ChildTaskBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_ChildTaskBeanRealmProxy());
            } else if (clazz.equals(ChildRewardBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_ChildRewardBeanRealmProxy());
            } else if (clazz.equals(ChildRedeemHistory.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_ChildRedeemHistoryRealmProxy());
            } else if (clazz.equals(BreastHistoryTimeBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy());
            } else if (clazz.equals(BreastDetectionRecordEntity.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy());
            } else if (clazz.equals(BodyCompositionBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_BodyCompositionBeanRealmProxy());
            } else if (clazz.equals(BloodGlucoseBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy());
            } else if (clazz.equals(BannerTextBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_BannerTextBeanRealmProxy());
            } else if (clazz.equals(BannerImageBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_BannerImageBeanRealmProxy());
            } else if (clazz.equals(BannerBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_BannerBeanRealmProxy());
            } else if (clazz.equals(BPBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_BPBeanRealmProxy());
            } else if (clazz.equals(BOBean.class)) {
                return clazz.cast(new com_dradanor_orunningplus_bean_BOBeanRealmProxy());
            } else {
                // An unknown class leaves the try through this exception, and finally still clears
                // the context.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit path and returns the context to empty, so no later proxy on this
            // thread picks up this row.
            objectContext.clear();
        }
    }

    /**
     * Answers true unconditionally; no argument or state changes the result.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * No model here is embedded, so every known class throws getNotEmbeddedClassException with its
     * fully qualified name, and an unknown class throws the missing-proxy exception; no path
     * returns normally. The class tested is taken from newObject, not obj, and neither realm,
     * cache nor flags is read.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E obj, E newObject, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed object is a generated proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) newObject.getClass().getSuperclass();
        if (clazz.equals(WorldClockBean.class)) {
            // The message names the class by its full package path. Models outside the bean
            // package, such as this one, keep their own package in the string.
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.function.worldClock.WorldClockBean");
        } else if (clazz.equals(MenstruationHistoryBean.class)) {
            // The history model's message also uses its own package path rather than the bean
            // package.
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean");
        } else if (clazz.equals(ZdDialModel.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.ZdDialModel");
        } else if (clazz.equals(ZdDialInfo.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.ZdDialInfo");
        } else if (clazz.equals(ZdDialEntity.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.ZdDialEntity");
        } else if (clazz.equals(ZdDialElementModel.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.ZdDialElementModel");
        } else if (clazz.equals(ZdDialCustomEntity.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.ZdDialCustomEntity");
        } else if (clazz.equals(WeightBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.WeightBean");
        } else if (clazz.equals(UserInfo.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.UserInfo");
        } else if (clazz.equals(TempBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.TempBean");
        } else if (clazz.equals(SyncDateRecordModel.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SyncDateRecordModel");
        } else if (clazz.equals(StepBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.StepBean");
        } else if (clazz.equals(SportSwimBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SportSwimBean");
        } else if (clazz.equals(SportStepBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SportStepBean");
        } else if (clazz.equals(SportPushUrlBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SportPushUrlBean");
        } else if (clazz.equals(SportPushOSDBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SportPushOSDBean");
        } else if (clazz.equals(SportPushImageUrlBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SportPushImageUrlBean");
        } else if (clazz.equals(SportPushBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SportPushBean");
        } else if (clazz.equals(SportKilometerBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SportKilometerBean");
        } else if (clazz.equals(SportHrBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SportHrBean");
        } else if (clazz.equals(SportBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SportBean");
        } else if (clazz.equals(SportAltitudeBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SportAltitudeBean");
        } else if (clazz.equals(SleepBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SleepBean");
        } else if (clazz.equals(RemindTextBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.RemindTextBean");
        } else if (clazz.equals(RemindBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.RemindBean");
        } else if (clazz.equals(PressureBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.PressureBean");
        } else if (clazz.equals(PrefabDialBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.PrefabDialBean");
        } else if (clazz.equals(PatriarchBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.PatriarchBean");
        } else if (clazz.equals(NotificationBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.NotificationBean");
        } else if (clazz.equals(NewWeatherDataBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.NewWeatherDataBean");
        } else if (clazz.equals(MenstruationBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.MenstruationBean");
        } else if (clazz.equals(LogBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.LogBean");
        } else if (clazz.equals(LocalWeatherBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.LocalWeatherBean");
        } else if (clazz.equals(LocalDialBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.LocalDialBean");
        } else if (clazz.equals(ListBannerBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.ListBannerBean");
        } else if (clazz.equals(IceBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.IceBean");
        } else if (clazz.equals(HeartRateBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.HeartRateBean");
        } else if (clazz.equals(GpsBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.GpsBean");
        } else if (clazz.equals(GpsAutomaticPlanningRecordBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean");
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchFamilyBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchFamilyBean");
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchCompanyBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchCompanyBean");
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean");
        } else if (clazz.equals(GpsAutomaticPlanningBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean");
        } else if (clazz.equals(GoogleDirveSynBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.GoogleDirveSynBean");
        } else if (clazz.equals(FreshPressureBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.FreshPressureBean");
        } else if (clazz.equals(FixWatchfaceRequestRecord.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.FixWatchfaceRequestRecord");
        } else if (clazz.equals(FirmwareUpdateInfo.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.FirmwareUpdateInfo");
        } else if (clazz.equals(ECGBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.ECGBean");
        } else if (clazz.equals(DeviceInfo.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.DeviceInfo");
        } else if (clazz.equals(DataColorBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.DataColorBean");
        } else if (clazz.equals(ContactBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.ContactBean");
        } else if (clazz.equals(ChildTaskHistoryBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.ChildTaskHistoryBean");
        } else if (clazz.equals(ChildTaskBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.ChildTaskBean");
        } else if (clazz.equals(ChildRewardBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.ChildRewardBean");
        } else if (clazz.equals(ChildRedeemHistory.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.ChildRedeemHistory");
        } else if (clazz.equals(BreastHistoryTimeBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.BreastHistoryTimeBean");
        } else if (clazz.equals(BreastDetectionRecordEntity.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.BreastDetectionRecordEntity");
        } else if (clazz.equals(BodyCompositionBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.BodyCompositionBean");
        } else if (clazz.equals(BloodGlucoseBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.BloodGlucoseBean");
        } else if (clazz.equals(BannerTextBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.BannerTextBean");
        } else if (clazz.equals(BannerImageBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.BannerImageBean");
        } else if (clazz.equals(BannerBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.BannerBean");
        } else if (clazz.equals(BPBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.BPBean");
        } else if (clazz.equals(BOBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.BOBean");
        } else {
            // Reached for any newObject whose superclass is not one of the listed models.
            throw getMissingProxyClassException(clazz);
        }
    }
}
