package com.dradanor.orunningplus.manager

/** The FunDo sync's blood-oxygen sample: stored as a live reading taken now. */
class BloodOxygenWriteBlock(macAddress: String, bo: Int) : (io.realm.kotlin.MutableRealm) -> Unit by SaveBloodOxygenBlock(macAddress, bo)
