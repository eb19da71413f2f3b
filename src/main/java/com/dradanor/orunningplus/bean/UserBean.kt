package com.dradanor.orunningplus.bean

import com.dradanor.db.model.UserInfoModel

/**
 * User part of a backup payload: the stored user profile, written and restored as a whole.
 */
data class UserBean(
    //用户信息
    val userInfo: UserInfoModel
)
