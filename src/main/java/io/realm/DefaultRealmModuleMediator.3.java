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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Mediator that maps each model class in the default Realm module to the column metadata Realm
 * needs for it. Every model class the module stores must have its own branch here. A class without
 * one reaches the final else and fails at runtime instead of at build time.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the column index table for one model class from the schema Realm has read or created.
     * It returns a fresh ColumnInfo on every call and never caches one.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // A null class is rejected before any comparison. Each later branch calls clazz.equals,
        // which would throw a bare NullPointerException on null and lose this message.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        } else if (clazz.equals(WorldClockBean.class)) {
            // Reading the proxy's static schema field runs that proxy class's static initializer
            // before its column info is built. The local itself is not read after this line.
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy.schemaInfo;
            // The ColumnInfo type must be the one belonging to this model's proxy. Pairing it with
            // another model's type would resolve column keys against the wrong table.
            return new WorldClockBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(MenstruationHistoryBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy.schemaInfo;
            return new MenstruationHistoryBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(ZdDialModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialModelRealmProxy.schemaInfo;
            return new ZdDialModelColumnInfo(schemaInfo);
        } else if (clazz.equals(ZdDialInfo.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.schemaInfo;
            return new ZdDialInfoColumnInfo(schemaInfo);
        } else if (clazz.equals(ZdDialEntity.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy.schemaInfo;
            return new ZdDialEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(ZdDialElementModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy.schemaInfo;
            return new ZdDialElementModelColumnInfo(schemaInfo);
        } else if (clazz.equals(ZdDialCustomEntity.class)) {
            // This proxy exposes its schema under expectedObjectSchemaInfo rather than schemaInfo.
            // The field name must match what the proxy declares or this line will not compile. The
            // same holds for every other branch that uses this name.
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.expectedObjectSchemaInfo;
            return new ZdDialCustomEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(WeightBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_WeightBeanRealmProxy.schemaInfo;
            return new WeightBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(UserInfo.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_UserInfoRealmProxy.schemaInfo;
            return new UserInfoColumnInfo(schemaInfo);
        } else if (clazz.equals(TempBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_TempBeanRealmProxy.schemaInfo;
            // The column info name drops the "Bean" suffix, unlike most branches. Renaming the
            // model class does not rename this type, so both must be kept in step by hand.
            return new TempColumnInfo(schemaInfo);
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
            // The column info name differs from the model name, as with TempBean above. Use the
            // type the proxy actually declares.
            return new SportHrColumnInfo(schemaInfo);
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
            // LogBean and LocalWeatherBean below also use shortened column info names. Match them
            // to the proxy's declarations, not to the model class names.
            return new LogColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalWeatherBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.schemaInfo;
            return new LocalWeatherColumnInfo(schemaInfo);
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
            throw getMissingProxyClassException(clazz);
        }
    }

}
