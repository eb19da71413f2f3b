package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.q0_2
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
    var startLatLng: q0_2? = null,

    /**
     * 终点经纬度
     */
    var endLatLng: q0_2? = null,

    /**
     * 以数组的方式保存的经纬度集合，取出时再拆成一个一个点
     */
    var latLngDataBean: q0_2? = null,

    /**
     * 标记任务的位置
     */
    var labelPoint : q0_2? = null,

    /**
     * 标记任务的名称
     */
    var labelPointName : q0_2? = null,

    /**
     * 标记任务的距离
     */
    var labelPointDistance : q0_2? = null,

    /**
     * 标记任务下标之间的路径
     */
    var labelPointPath : q0_2 = q0_2(),

    /**
     * 标记任务的完成时间
     */
    var labelPointClosingTime : q0_2 = q0_2(),

    /**
     * 标记点打点打上了吗
     */
    var labelPointIsClosingTime : q0_2? = q0_2(),

) : RealmObject() {

    /**
     * Prints every field, including the q0_2 point lists, which may be long or null.
     */
    override fun toString(): String {
        // labelPointPath and labelPointClosingTime are non-null and default to an empty q0_2, so
        // they always print a value; labelPointIsClosingTime also starts empty but may be set to
        // null.
        return "GpsAutomaticPlanningBean(gpsIndex=$gpsIndex, date=$date, name=$name, type=$type, bleMac=$bleMac, isSwatch=$isSwatch, isOpen=$isOpen, siteName=$siteName, distance=$distance, startLatLng=$startLatLng, endLatLng=$endLatLng, latLngDataBean=$latLngDataBean, labelPoint=$labelPoint, labelPointName=$labelPointName, labelPointDistance=$labelPointDistance, labelPointPath=$labelPointPath, labelPointClosingTime=$labelPointClosingTime, labelPointIsClosingTime=$labelPointIsClosingTime)"
    }
}
