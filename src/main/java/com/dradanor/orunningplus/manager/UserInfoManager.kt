package com.dradanor.orunningplus.manager

// The screens' other name for AppRealmHolder, which reads the stored user record (getUserInfo).
typealias UserInfoManager = AppRealmHolder
