/*
 * Stores one user's profile and goals as a Realm object, with non-null defaults for body
 * measurements, goals and strides, so a fresh record already has usable values.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * Realm needs the class to be open and constructible without arguments, which the empty primary
 * constructor gives.
 */
open class UserInfo() : RealmObject() {

    //用户名
    var name: String? = null

    //用户头像
    var iconPath: String? = null

    //性别
    var gender: Int? = null

    //生日
    var birthday: Date? = null

    // 体重
    var weight = 60f

    // 身高
    var height = 170f

    //血压
    var bloodPressure: String? = null

    //步数目标
    var stepGoal = 7000

    //公里数目标
    var distanceGoal = 5f

    //卡路里目标
    var caloriesGoal = 350f

    //睡眠目标
    var sleepGoal = 480

    //初始位置
    var latitude = 0.0       //纬度
    var longitude = 0.0       //经度

    //步幅
    var walkingStride = 60f           //健走
    var runningStride = 100f         //跑步

    // 是否迁移
    var migrated = 0

    /**
     * Lists all sixteen stored fields in declaration order for logging.
     */
    override fun toString(): String {
        return "UserInfo(name=$name, iconPath=$iconPath, gender=$gender, birthday=$birthday, weight=$weight, height=$height, bloodPressure=$bloodPressure, stepGoal=$stepGoal, distanceGoal=$distanceGoal, caloriesGoal=$caloriesGoal, sleepGoal=$sleepGoal, latitude=$latitude, longitude=$longitude, walkingStride=$walkingStride, runningStride=$runningStride, migrated=$migrated)"
    }
}
