/*
 * Inside a Realm write, inserts an HrvModel history record unless one with the same MAC, hrv value
 * and second-level time already exists.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.HrvModel
import io.realm.kotlin.MutableRealm as RealmWriteScope
import java.util.Date

class SaveHrvRecordLambda(
    private val hrv: Int,
    private val week: Int,
    private val macAddress: String,
    private val date: Date
) : (RealmWriteScope) -> Unit{
    override fun invoke(realm: RealmWriteScope) {
         // week is not part of the match, and times are compared in seconds, e.g. 5000 ms and 5999
         // ms both give 5, so the second record is skipped.
         realm.query(
            HrvModel::class,
            "mac == \$0 AND hrv == \$1 AND time == \$2 AND isHistory == true",
            macAddress,
            hrv,
            date.getTime() / 1000
        ).find().apply {
            if(this.toMutableList().isEmpty()){
                HrvModel().apply {

                    this.mac = macAddress

                    this.time = date.getTime() / 1000
                    this.isHistory = true

                    this.hrv = hrv

                    this.week = week
                    realm.copyToRealm(this)
                }
            }
        }
    }
}
