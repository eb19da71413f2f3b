/*
 * Stores each entry of a bin-list response as a new SportPushModel row with isZdSport set to true,
 * and copies the URL the list was requested from onto every row. It is a (MutableRealm) -> Unit
 * function, so it runs inside whichever write transaction invokes it.
 */
package com.dradanor.orunningplus.function.sportPush

import com.dradanor.db.model.SportPushModel
import com.dradanor.orunningplus.bean.ZdSportPushBinResponseFormatOne
import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * 将运动推送bin文件信息保存到数据库
 */

class SportPushBinWriter(
    private val response1: ZdSportPushBinResponseFormatOne,
    private val sportBinUrl: String
) : (RealmWriteScope) -> Unit {

    override fun invoke(realm: RealmWriteScope) {
        response1.data.asIterable().forEach {
            val sportPushModel =
                SportPushModel().apply {
                    this.iconUrl = it.dialPreviewPath
                    this.binUrl = it.filePath
                    this.isZdSport = true
                    this.label = it.label
                    this.id = it.id
                    this.requestBinUrl = sportBinUrl
                }
            // Each entry becomes a new managed row. Nothing already stored is deleted here.
            realm.copyToRealm(sportPushModel)
        }
    }


}
