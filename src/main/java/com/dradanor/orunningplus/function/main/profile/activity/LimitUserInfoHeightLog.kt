/*
 * Creates a height change LogModel within a write scope and returns the result of copyToRealm. The
 * old height and the new height are each followed by the activity's length unit.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import kotlin.jvm.internal.Ref
import realmwrite.WriteScope

class LimitUserInfoHeightLog(
    private val `$userInfo3`: UserInfoModel?,
    private val heightValue: Ref.FloatRef,
    private val `this$0`: LimitUserInfoActivity
) : Function1<WriteScope, LogModel> {
    /** From the stored record and the picked height. */
    constructor(limitUserInfoModel: UserInfoModel?, height: Float, activity: LimitUserInfoActivity) :
        this(limitUserInfoModel, Ref.FloatRef().apply { element = height }, activity)

    /**
     * The height is read from the FloatRef only here. A change to its element after construction
     * but before the write runs is what gets logged.
     */
    override fun invoke(`$this$writeBlocking`: WriteScope): LogModel {
        val logModel: LogModel =
            IxbeBexViewHelper.createLogModel(`$this$writeBlocking`, "\$this\$writeBlocking")
        logModel.date =
            IxbeBexViewHelper.recordTimestamp(
                logModel,
                `$userInfo3`?.name
            ) / 1000
        logModel.eventType = "height"
        // The Float text is joined directly to the unit. For example, 175f with a unit of "cm"
        // gives "175.0cm", with no space.
        logModel.newValue = "${heightValue.element}${`this$0`.getLengthUnit()}"
        // A null record gives the text "null" followed by the unit.
        logModel.oldValue = "${`$userInfo3`?.height}${`this$0`.getLengthUnit()}"
        return `$this$writeBlocking`.copyToRealm(logModel)
    }
}
