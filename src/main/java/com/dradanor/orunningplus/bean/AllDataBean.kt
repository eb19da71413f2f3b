package com.dradanor.orunningplus.bean

import com.dradanor.db.model.LogModel

/**
 * Backup payload root: user is required, while data and log may be null, so a restore must handle
 * a backup holding only user info.
 */
data class AllDataBean(
    //当前app版本号
    val appVersion: String,
    //app名称
    val appName: String,
    //界面版本编码
    val buildVersion: String,
    //平台
    val backupPlatform: String,
    //备份时间
    val backupTime: Long,
    //当前备份 JsonVer
    val currentJsonVersion: String,
    //用户信息
    val user: UserBean,
    //所有备份数据
    val data: ChildDataBean?,
    //日志
    val log: List<LogModel>?
)
