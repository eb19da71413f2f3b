/*
 * Transaction body that stores the activity's calibrationStep and progress, joined by a slash, as
 * the user's bloodPressure, for example "120/80".
 */
package com.dradanor.orunningplus.function.ecg

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.UserInfoModel

class SaveCalibrationBlock(private val activity: CalibrationActivity):Function1<RealmWriteScope, UserInfoModel?> {
     override fun invoke(it: RealmWriteScope): UserInfoModel? {
        // When findLatest yields null, the assignment is skipped and null is returned.
        var currentUser = (it.findLatest(activity.userInfo)) as UserInfoModel?
        currentUser?.bloodPressure = activity.calibrationStep.toString() + "/" + activity.progress.toString()
        return currentUser
    }

}
