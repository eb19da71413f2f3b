package com.dradanor.db.model

import android.graphics.Color
import listeners.ColorChartListener
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.ObjectId
import app.support.AppUtils

/**
 * Realm object for one recorded workout; getBarChartColor gives its bar color in charts.
 */
open class SportModel : RealmObject, ColorChartListener {
    /**
     * _id is the Realm primary key and gets a fresh ObjectId per instance; id is a separate plain
     * field.
     */
    @PrimaryKey
    var _id: ObjectId = ObjectId()
    var id : Int = 0
    var mac = ""
    var model = -1
    var time : Long = -1
    var sportTime : Long = -1
    var step = -1 //步数
    var calories = 0f //卡路里
    var distance = 0f //距离
    var location = ""
    var maxHeart = -1 //最大心率
    var avgHeart = -1 //平均心率
    var minHeart = -1 //最小心率
    /**
     * The nullable Int? fields start at -1 like the other unset metrics, but may also hold null.
     */
    var maxFrequency : Int? = -1 //最大步频
    var avgFrequency : Int? = -1 //平均步频
    var minFrequency : Int? = -1 //最小步频
    var maxPace : Int? = -1 //最大速度
    var avgPace : Int? = -1 //平均速度
    var minPace : Int? = -1 //最小速度
    /**
     * The chart series are kept as strings rather than lists and default to empty.
     */
    var heartArray = ""
    var paceArray = ""
    var frequencyArray = ""
    var altitudeArray = ""
    var speedArray = ""
    var week = 0
    var deviceType = -1
    //累计数据
    var goUpAltitude = -1
    var dropAltitude = -1
    var migrated = 0

//一圈耗时
    var oneLap = 0
    //跑步完成 里程（每一圈的距离）
    var distanceOneLap = 0
    //运动暂停总时长，单位：秒
    var durationPause = 0
    //有效运动时长，单位秒
    var effectiveExerciseTime = 0
    //本次运动经验
    var sportsExperience = 0
    //每圈平均配速
    var averageLapTime = 0
    //平均步长
    var averageStepLength = 0
    //平均垂直摆幅 ,单位毫米
    var averageVerticalSpeed = 0
    //平均速度 ,单位m/h
    var averageSpeed = 0
    //最高速度 ,单位m/h
    var bestSpeed = 0
    //最快配速. 单位秒/公里
    var bestPace = 0
    var limit = 0
    //无氧消耗时长
    var anaerobic = 0
    var aerobic = 0
    var fatBurning = 0
    //热身时长
    var warmUp = 0
    //有氧消耗时长
    var aerobicValue = 0
    //无氧消耗时长
    var anaerobicValue = 0
    var heartRateRecoveryRate = 0
    //游泳用到了 平均频率，（游泳频率（划水频率？）单位  次/分）
    var averageStrokeRate = 0
    var maximumOxygenUptake = 0 // VO₂max
    var maximumOxygenUptakeLevel = 0//VO₂max水平
    var isStrava = false
    /**
     * Strava entries always get one fixed color, ahead of any check on model, so a Strava workout
     * never takes its sport type's color.
     */
    override fun getBarChartColor(): Int {
        return if(isStrava){
            Color.parseColor("#e34402");
        }else{
            // model is matched against the ids stored in AppUtils.TYPE_IDS, not against the TYPE_
            // constants themselves; the first matching branch wins.
            if(model == AppUtils.TYPE_IDS[AppUtils.TYPE_MM_WALK]){
                Color.parseColor("#50B376");//走路;
            }else if(model == AppUtils.TYPE_IDS[AppUtils.TYPE_ZH_WALK]){
                Color.parseColor("#41BAFC");//走路_踏步;
            }else if(model == AppUtils.TYPE_IDS[AppUtils.TYPE_MM_RUN]){
                Color.parseColor("#FF8B8D");//跑步;
            }else if(model == AppUtils.TYPE_IDS[AppUtils.TYPE_ZH_RUN]){
                Color.parseColor("#FFA036");//跑步_算空间;
            }else if(model == AppUtils.TYPE_IDS[AppUtils.TYPE_MM_RIDE]){
                Color.parseColor("#f88224");//骑行;
            }else if(model == AppUtils.TYPE_IDS[AppUtils.TYPE_MM_TABLE_TENNIS]){
                Color.parseColor("#46A9EE");//乒乓球;
            }else if(model == AppUtils.TYPE_IDS[AppUtils.TYPE_MM_BADMINTON]){
                Color.parseColor("#C6E687");//羽毛球;
            }else if(model == AppUtils.TYPE_IDS[AppUtils.TYPE_MM_HIKING]){
                Color.parseColor("#39A973");//爬山;
            }else if(model == AppUtils.TYPE_IDS[AppUtils.TYPE_MM_YOGA]){
                Color.parseColor("#8E81E7");//瑜伽;
            }else if(model == AppUtils.TYPE_IDS[AppUtils.TYPE_MM_FREE_TRAINING]){
                Color.parseColor("#6081E7");//自由训练;
            }else{
                Color.parseColor("#30D1DC");//其他;
            }
        }

    }

}
