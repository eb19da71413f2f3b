package com.dradanor.orunningplus.manager

import com.dradanor.db.model.UserInfoModel
import db.RealmManager

/**
 * Entry to the app's database and its device/user repository: the open database and the shared
 * UserDeviceRepository, which reads and creates the device and user records.
 */
class AppRealmHolder {

    companion object {
        @JvmField
        val instanceLazy: Lazy<UserDeviceRepository> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserDeviceRepository.instance }
        @JvmField
        val logger: Lazy<UserDeviceRepository> = instanceLazy

        @get:JvmName("instanceValue")
        val instance: UserDeviceRepository
            get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): UserDeviceRepository = instanceLazy.value

        /** The open database (set by RealmManager.initRealm). */
        val db
            get() = RealmManager.db

        @JvmStatic
        fun getUserInfo(): UserInfoModel = UserDeviceRepository.getUserInfo()

        fun currentUserInfo(): UserInfoModel = getUserInfo()

        /** Address of the bound device; empty when none is bound. */
        fun getDeviceAddress(): String = instance.getDeviceInfo().bleAddress

        fun getMacAddress(): String = getDeviceAddress()
    }
}
