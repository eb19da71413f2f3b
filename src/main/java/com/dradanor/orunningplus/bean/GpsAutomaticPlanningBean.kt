package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.RealmList
import java.util.Date

/**
 * 保存gps自动规划的任务
 */
open class GpsAutomaticPlanningBean (
    @PrimaryKey
    open var gpsIndex: Int = 0,

    /**
     * 该GPS任务的日期
     */
    var date: Date? = null,

    /**
     * 该GPS任务的名字
     */
    var name: String? = null,

    /**
     * 根据本地MAP下标确定路由是什么属性
     */
    var type: Int = 0,

    /**
     * 对应的设备的MAC地址
     */
    var bleMac: String? = null,

    /**
     * 是否为手表的
     */
    var isSwatch: Boolean = false,

    /**
     * 开关是否打开
     */
    var isOpen: Boolean = false,

    /**
     * 站点名称
     */
    var siteName: String? = null,

    /**
     * 目标里程
     */
    var distance: Int = 0,

    /**
     * 起点经纬度
     */
    var startLatLng : RealmList<Double>? = null,

    /**
     * 终点经纬度
     */
    var endLatLng : RealmList<Double>? = null,

    /**
     * 以数组的方式保存的经纬度集合，取出时再拆成一个一个点
     */
    var latLngDataBean : RealmList<Double>? = null,

    /**
     * 标记任务的位置
     */
    var labelPoint : RealmList<Double>? = null,

    /**
     * 标记任务的名称
     */
    var labelPointName : RealmList<String>? = null,

    /**
     * 标记任务的距离
     */
    var labelPointDistance : RealmList<Int>? = null,

    /**
     * 标记任务下标之间的路径
     */
    var labelPointPath : RealmList<String> = RealmList(),

    /**
     * 标记任务的完成时间
     */
    var labelPointClosingTime : RealmList<String> = RealmList(),

    /**
     * 标记点打点打上了吗
     */
    var labelPointIsClosingTime : RealmList<Int>? = RealmList(),

) : RealmObject() {

    /**
     * Prints every field, including the RealmList point lists, which may be long or null.
     */
    override fun toString(): String {
        // labelPointPath and labelPointClosingTime are non-null and default to an empty RealmList, so
        // they always print a value; labelPointIsClosingTime also starts empty but may be set to
        // null.
        return "GpsAutomaticPlanningBean(gpsIndex=$gpsIndex, date=$date, name=$name, type=$type, bleMac=$bleMac, isSwatch=$isSwatch, isOpen=$isOpen, siteName=$siteName, distance=$distance, startLatLng=$startLatLng, endLatLng=$endLatLng, latLngDataBean=$latLngDataBean, labelPoint=$labelPoint, labelPointName=$labelPointName, labelPointDistance=$labelPointDistance, labelPointPath=$labelPointPath, labelPointClosingTime=$labelPointClosingTime, labelPointIsClosingTime=$labelPointIsClosingTime)"
    }
}
