package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.o
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Google Drive 备份同步记录
 */
open class GoogleDirveSynBean (
    @PrimaryKey
    open var id: Long = 0,
    var date: Date? = null,
    /**
     * 备份所属的用户id
     */
    var google_id: String? = "",
    /**
     * 记录最近一次步数同步粒度
     */
    var step_num: Int = 0,
    /**
     * 记录最近一次睡眠同步粒度
     */
    var sleep_num: Int = 0,
    /**
     * 记录最近一次心率同步粒度
     */
    var heartRate_num: Int = 0,
    /**
     * 记录最近一次体温同步粒度
     */
    var bodyTemp_num: Int = 0,
    /**
     * 记录最近一次血压同步粒度
     */
    var bloodPressure_num: Int = 0,
    /**
     * 记录最近一次血氧同步粒度
     */
    var bloodOxygen_num: Int = 0,
    /**
     * 记录最近一次运动同步粒度
     */
    var activity_num: Int = 0,
    /**
     * 备份的数据库文件名
     */
    var db_version: String? = "",
    /**
     * 备份的json文件
     */
    var json_version: String? = "",
    /**
     * 备份的进度
     */
    var backup_state: Int = 0,
    /**
     * 备份的结果
     */
    var backup_result: Int = 0,
    /**
     * 备份或恢复的错误信息
     */
    var errorMessage: String? = "",
    /**
     * 需要同步的天数类型
     */
    var sync_day_type: Int = 0,
    /**
     * 备份开关是否开启
     */
    var sync_enable : Boolean = false
): RealmObject() {

    /**
     * 取已保存记录中最大的id加1，没有记录时返回1
     */
    fun incrementaID(): Long {
        // o is called with a fresh, unsaved instance and returns every stored record of this type;
        // the method reads the one with the highest id.
        val all = o(GoogleDirveSynBean())
        val currentIdNum: Long
        // With no saved records the first id is 1, so 0 stays the default of an object that has
        // not been numbered yet.
        if (all.isEmpty()) {
            currentIdNum = 1L
        }else {
            // The next id is the highest stored id plus 1, e.g. highest id 7 gives 8, whatever
            // order the records are listed in.
            val lastItem = all.reduce { a, b -> if ((b as GoogleDirveSynBean).id > (a as GoogleDirveSynBean).id) b else a }
            val typeSafeItem = lastItem as GoogleDirveSynBean
            // The id grows by one with no check against Long.MAX_VALUE.
            currentIdNum = typeSafeItem.id + 1
        }
        return currentIdNum
    }

    /**
     * Lists every persisted field so a logged record shows its full sync and backup state.
     */
    override fun toString(): String {
        return "GoogleDirveSynBean(id=$id, date=$date, google_id=$google_id, step_num=$step_num, sleep_num=$sleep_num, heartRate_num=$heartRate_num, bodyTemp_num=$bodyTemp_num, bloodPressure_num=$bloodPressure_num, bloodOxygen_num=$bloodOxygen_num, activity_num=$activity_num, db_version=$db_version, json_version=$json_version, backup_state=$backup_state, backup_result=$backup_result, errorMessage=$errorMessage, sync_day_type=$sync_day_type, sync_enable=$sync_enable)"
    }
}
