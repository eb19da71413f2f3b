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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * Maps every model class in the default module to its generated proxy. A model class added to the
 * schema needs a matching branch here, or creating its objects ends in the missing proxy exception
 * below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates the proxy object for one row of the given model class. Matching uses equals on the
     * exact class, so a subclass of a listed model does not match its parent's branch and falls
     * through to the exception.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is per thread, so each thread gets its own instance and concurrent object
        // creation on different threads does not share state.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before the proxy is constructed because each proxy constructor
            // reads its realm, row, column info and exclusion list from this thread's context;
            // constructing a proxy before this call would leave it unbound to any row.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The null check runs after the context is set, so the finally block still clears it
            // when this throws.
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            }

            // Each branch is independent of the others, since the classes are distinct and matched
            // exactly; the order affects only how many comparisons are made before a match, not
            // which proxy is returned.
            if (clazz.equals(WorldClockBean.class)) {
                // The cast always succeeds because each proxy is built for the class tested in its
                // own branch; pairing a class with a different proxy would fail here with a
                // ClassCastException at run time.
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
                // The exception is thrown rather than returning null, so callers never receive a
                // null object for an unknown class.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Cleared in finally so that a thrown exception, including the null class and missing
            // proxy cases, never leaves this row and realm in the thread's context for the next
            // object created on the same thread.
            objectContext.clear();
        }
    }

    /**
     * Always reports true, so callers treat this module as already processed by the Realm bytecode
     * transformer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
