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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import java.util.HashMap;
import java.util.Set;

@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * The set of model classes this mediator handles. Every class checked in c should belong to
     * it.
     */
    public static final Set modelClasses;

    /**
     * Creates an unmanaged copy of the given managed object, reusing copies already recorded in the cache.
     */
    @Override
    public final RealmModel c(RealmModel realmObject, HashMap map) {
        // Managed objects are instances of generated proxy subclasses, so the superclass is the
        // model class that each branch matches. An object that is not a proxy yields some other
        // superclass, matches no branch and ends in the exception at the bottom.
        Class superclass = realmObject.getClass().getSuperclass();
        // Each branch follows the same order: look up the cache, create or reuse the copy, then
        // copy every persisted field from the managed source. A field added to the model needs a
        // matching line here, or the unmanaged copy silently keeps the default value.
        if (superclass.equals(WorldClockBean.class)) {
            WorldClockBean bean = (WorldClockBean) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy.expectedObjectSchemaInfo;
            // The map is keyed by the source object. A source reached a second time, through a
            // shared reference or a cycle, resolves to the same copy instead of a duplicate.
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(bean);
            WorldClockBean bean1;
            if (cacheData == null) {
                bean1 = new WorldClockBean();
                // The copy is registered at depth 0 before any field is filled in. A nested
                // reference back to this source during the copy then finds the entry and stops
                // there instead of recursing.
                map.put(bean, new RealmObjectProxy.CacheData(0, bean1));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                // A cached copy made at depth 0 or shallower is already as complete as this call
                // would make it, so it is returned unchanged.
                if (minDepth <= 0) {
                    bean1 = (WorldClockBean) cachedObject;
                    return (RealmModel) superclass.cast(bean1);
                }
                bean1 = (WorldClockBean) cachedObject;
                // A copy cached deeper than 0 was cut short earlier. Its fields are written again
                // below, and the entry is lowered to 0 so later visits take the early return.
                cacheData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) bean).realmGet$proxyState().getRealm$realm();
            bean1.realmSet$id(bean.realmGet$id());
            bean1.realmSet$isOpen(bean.realmGet$isOpen());
            bean1.setTimeZone(bean.getTimeZone());
            bean1.realmSet$name(bean.realmGet$name());
            bean1.setGmtOffset(bean.getGmtOffset());
            bean1.setCountry(bean.getCountry());
            bean1.setSortIndex(bean.getSortIndex());
            bean1.setCreateTime(bean.getCreateTime());
            bean1.realmSet$migrated(bean.realmGet$migrated());
            return (RealmModel) superclass.cast(bean1);
        }
        // This branch copies only scalar fields, so only the cache entry for the object itself is
        // involved.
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
            return (RealmModel) superclass.cast(bean1);
        }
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
        // This model holds lists; see the notes on the list copies below for how they are handled.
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
            // The copy gets its own new list, so later edits to it do not touch the managed list.
            // addAll puts the source's elements in as they are, so the entries are the same
            // element objects, not detached copies of them.
            info1.realmSet$dialCustomizeList(new RealmList());
            info1.realmGet$dialCustomizeList().addAll(info.realmGet$dialCustomizeList());
            // The same rule applies as for the customize list: a fresh list holding the source's
            // own element objects.
            info1.realmSet$dialPrefabList(new RealmList());
            info1.realmGet$dialPrefabList().addAll(info.realmGet$dialPrefabList());
            info1.realmSet$dialId(info.realmGet$dialId());
            info1.realmSet$screenType(info.realmGet$screenType());
            info1.realmSet$dialWidth(info.realmGet$dialWidth());
            info1.realmSet$dialHeight(info.realmGet$dialHeight());
            return (RealmModel) superclass.cast(info1);
        }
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
        // This model holds a list of dial elements; the other fields are plain values copied one
        // by one.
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
            // The element list is rebuilt the same way. The objects in it are the source's
            // elements, not copies, and the count field below is copied as stored, not recomputed
            // from the list.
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
        if (superclass.equals(SportPushImageUrlBean.class)) {
            SportPushImageUrlBean bean = (SportPushImageUrlBean) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(bean);
            // This branch nests the field copy inside the cache checks instead of returning early.
            // The outcome is the same: a new copy or a deeper cached copy gets its fields written,
            // and a cached copy at depth 0 or less is returned as it is.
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
                // A cached copy at depth 0 or less is reused without rewriting its fields,
                // matching the early return in the other branches.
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
        // From here on the copy is delegated to each proxy's own createDetachedCopy, which takes
        // the same cache map so shared references stay shared across types.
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
        // This proxy's createDetachedCopy takes an explicit current depth. 0 marks this object as
        // the root of the copy.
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
        // The explicit depth of 0 starts this copy at the root, as for ListBannerBean.
        if (superclass.equals(BannerTextBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_BannerTextBeanRealmProxy.createDetachedCopy((BannerTextBean) realmObject,
                    0, map));
        }
        // The explicit depth of 0 starts this copy at the root, as for ListBannerBean.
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
        // BOBean is the last known model. Any other class has no proxy in this module and is
        // rejected instead of returning null.
        if (!superclass.equals(BOBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(superclass);
        }
        return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_BOBeanRealmProxy.createDetachedCopy((BOBean) realmObject, map));
    }
}
