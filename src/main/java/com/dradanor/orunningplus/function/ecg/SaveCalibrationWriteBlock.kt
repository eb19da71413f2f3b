/*
 * Transaction body identical to SaveCalibrationBlock: it writes calibrationStep and progress as
 * "step/progress" into the live user's bloodPressure.
 */
package com.dradanor.orunningplus.function.ecg

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.UserInfoModel

class SaveCalibrationWriteBlock(private val activity: CalibrationActivity): Function1<RealmWriteScope, UserInfoModel?> {
    override fun invoke(it: RealmWriteScope): UserInfoModel? {
        // A null result from findLatest skips the write, and the transaction then returns null.
        var currentUser = (it.findLatest(activity.userInfo) as UserInfoModel?)
        currentUser?.bloodPressure = activity.calibrationStep.toString() + "/" + activity.progress.toString()
        return currentUser
    }

}
