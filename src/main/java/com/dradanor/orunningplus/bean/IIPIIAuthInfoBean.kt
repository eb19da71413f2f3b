/*
 * Holds a code and msg pair plus an optional nested data object with authorization fields; its
 * strings default to empty and its counts to zero.
 */
package com.dradanor.orunningplus.bean

class IIPIIAuthInfoBean {
    var code:String="";
    var msg:String="";
    /**
     * Stays null until assigned, and toString then prints null.
     */
    var data: AuthInfoDataBean? = null

    override fun toString(): String {
        return "{code=$code, msg=$msg, data=$data}"
    }


    class AuthInfoDataBean {
        var id:String=""
        var userId:String=""
        var deviceId:String=""
        var authCode:String=""
        var createTime:String=""
        var authIndex = 0
        var authCount = 0

        override fun toString(): String {
            return "{id=$id, userId=$userId, deviceId=$deviceId, authCode=$authCode, authIndex=$authIndex, createTime=$createTime, authCount=$authCount}"
        }

    }
}
