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
import io.realm.exceptions.RealmException;
import java.util.HashMap;

/**
 * Maps Realm model names to their classes and to their schema info for this module. The two
 * methods must cover the same set of 64 classes. A class added to one and left out of the other is
 * a name lookup that fails, or a class with no expected schema.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Resolves a simple class name, with no package, to its model class. A name outside the set
     * throws RealmException instead of returning null, so callers never see a null result.
     */
    @Override
    public final Class getClazzImpl(String className) {
        // Null and empty are rejected together as NullPointerException, not RealmException.
        // Callers that catch only RealmException for unknown names will not catch this one.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Matching is exact and case-sensitive on the simple name. Two model classes with the same
        // simple name in different packages could not both be resolved here; the first check would
        // win.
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
        // BOBean is the last entry. Its test is inverted so that every name that fell through all
        // the earlier checks and is not "BOBean" ends in the exception. A new class added below
        // this point would never be reached.
        if (!className.equals("BOBean")) {
            // The message quotes the name as given, for example "'FooBean' is not part of the
            // schema for this Realm.".
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
        }
        // Reached only when the name equals "BOBean".
        return BOBean.class;
    }

    /**
     * Builds a new map on every call, keyed by model class, with the expected schema info from
     * each class's generated proxy. Callers may change the returned map without affecting later
     * calls.
     */
    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        // The initial capacity of 64 equals the number of entries. With the default load factor of
        // 0.75 the table still resizes once, at 49 entries. The value is a size hint only, not a
        // limit.
        HashMap map = new HashMap<>(64);
        // Each key must be paired with the proxy generated for that same class. The proxy name is
        // the package path with dots replaced by underscores, for example
        // com.dradanor.orunningplus.bean.WeightBean maps to
        // com_dradanor_orunningplus_bean_WeightBeanRealmProxy. A mismatched pair would attach one
        // class's schema to another class.
        map.put(WorldClockBean.class, io.realm.com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy.expectedObjectSchemaInfo);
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
        // Entry order follows the same order as getClazzImpl. HashMap does not keep insertion
        // order, so iteration order of the result is unspecified.
        map.put(BOBean.class, io.realm.com_dradanor_orunningplus_bean_BOBeanRealmProxy.expectedObjectSchemaInfo);
        return map;
    }

}
