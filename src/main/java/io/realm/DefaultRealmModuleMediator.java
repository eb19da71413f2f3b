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

/**
 * Mediator for the default Realm module, which maps each model class in this module to its
 * generated proxy support. A model class missing from modelClasses is not part of this module's
 * schema.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    // All model classes handled by this module, read-only
    public static final Set modelClasses;
    static {
        // The initial capacity of 64 is below the 64 entries added, so with HashSet's default load
        // factor of 0.75 the table resizes as it fills; the capacity affects only performance, not
        // the contents.
        Set set = new HashSet(64);
        // Order of the add calls carries no meaning because HashSet iteration order is
        // unspecified; any code that needs a stable order must sort the classes itself. Adding the
        // same class twice would leave the set unchanged rather than fail.
        set.add(WorldClockBean.class);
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
        set.add(BOBean.class);
        // Wrapping the set makes modelClasses reject add and remove with
        // UnsupportedOperationException, so the class list fixed here is the only one callers can
        // see. The wrapper is a view, but the underlying set is reachable only inside this
        // initializer, so the contents cannot change after class loading.
        modelClasses = Collections.unmodifiableSet(set);
    }

    /**
     * The constructor takes no arguments and keeps no per-instance state; all model data lives in
     * the static modelClasses set, so every instance sees the same class list.
     */
    public DefaultRealmModuleMediator() {}
}
