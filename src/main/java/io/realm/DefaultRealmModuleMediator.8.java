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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Set;

/**
 * Realm mediator for the app's default module. It routes per-class operations to the generated
 * proxy code for each model class listed in the imports. Every model class here is a regular,
 * non-embedded object, so none of them can be updated through the embedded-object path.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Called when an embedded object must be replaced in place. Since no class in this module is
     * embedded, this method never returns normally. Every input ends in a thrown exception, either
     * "not embedded" for a known class or "missing proxy" for an unknown one.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E obj, E newObject, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed object is a generated proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) newObject.getClass().getSuperclass();
        // The checks use exact class equality, not isAssignableFrom, so a subclass of a model
        // class matches none of these branches. It falls through to the missing-proxy exception.
        // The order of the branches does not change the result, because each class appears only
        // once.
        if (clazz.equals(WorldClockBean.class)) {
            // The fully qualified name is passed as a literal string rather than taken from the
            // Class object, so the error message stays fixed even if the class is renamed. A new
            // model class needs both a new branch here and a matching import.
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.function.worldClock.WorldClockBean");
        } else if (clazz.equals(MenstruationHistoryBean.class)) {
            // This class lives outside the bean package, so its qualified name differs from most
            // of the others. The literal must match its real package, or the error message will
            // name the wrong class.
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean");
        } else if (clazz.equals(ZdDialModel.class)) {
            // The ZdDial classes are listed one by one in reverse alphabetical order, matching the
            // rest of this chain. If a class is marked embedded later, its branch must be removed
            // from this list, or updates to it will keep failing.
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
            // Each branch throws instead of copying fields. This rejects the request for a
            // top-level class before any data is written, so a failed call leaves the managed
            // object unchanged.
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
            // The class name is spelled exactly as the model class is declared. The string must
            // match that spelling, not a corrected one, for the message to point at the real
            // class.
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
            // This is the last known class. Adding a model class without a branch here sends it to
            // the missing-proxy exception instead of the not-embedded one, which reports a
            // different cause for the same call.
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.BPBean");
        } else if (clazz.equals(BOBean.class)) {
            throw getNotEmbeddedClassException("com.dradanor.orunningplus.bean.BOBean");
        } else {
            // Reached for any class not registered in this module, including subclasses of
            // registered ones. A null newObject fails earlier at getClass(), so this line never
            // sees null. The exception names the class whose generated proxy is absent.
            throw getMissingProxyClassException(clazz);
        }
    }

}
