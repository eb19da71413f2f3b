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
import java.util.Set;

/**
 * Mediator for the default Realm module. It maps each model class in the module to its table name,
 * its primary-key status and whether it is embedded. Each class must be listed in every method
 * below. A class left out of the name or embedded lookups makes that lookup throw the
 * missing-proxy exception for it.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Declared but not assigned in the code shown. getModelClasses returns whatever this field
     * holds, so it must contain exactly the classes handled by the lookups below.
     */
    public static final Set modelClasses;

    /**
     * Returns the shared static set itself, so every caller sees the same instance.
     */
    @Override
    public final Set getModelClasses() {
        return modelClasses;
    }

    /**
     * Matches on exact class equality, not assignability. A subclass of a model class falls
     * through to the exception. For example, passing a subclass of WeightBean does not return
     * "WeightBean".
     */
    @Override
    public final String getSimpleClassNameImpl(Class cls) {
        // Each returned string is the class's simple name, used as the stored name. Renaming a
        // model class without changing its string here makes the two disagree.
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
        // Reached for any class not listed above, including classes outside this module. The
        // method never returns null.
        throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(cls);
    }

    /**
     * Unlike the other lookups, this uses isAssignableFrom. A subclass of a listed class therefore
     * also reports a primary key, and an unlisted class returns false instead of throwing.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class cls) {
        // Only 26 of the 64 model classes are listed here. For example, UserInfo, StepBean,
        // SleepBean and HeartRateBean return false and have no primary key.
        // MenstruationHistoryBean and ZdDialElementModel are absent as well. Adding or removing a
        // primary key on a model class needs a matching change to this list.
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
     * Every model class in this module answers false, so none is embedded. Like the name lookup,
     * this uses exact equality and throws for unlisted classes, so it cannot tell "not embedded"
     * apart from "unknown" by return value alone.
     */
    @Override
    public final boolean isEmbedded(Class clazz) {
        // The branches follow the same order as the name lookup, which lets the two lists be
        // checked against each other line by line.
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
        // Throws rather than returning false, so a class missing from this list fails here even if
        // it appears in the set of model classes.
        throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
    }
}
