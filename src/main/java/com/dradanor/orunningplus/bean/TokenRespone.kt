/*
 * Holds token fields as mutable properties that start as empty strings and zero, so none is null.
 */
package com.dradanor.orunningplus.bean

class TokenRespone {
    var token_type:String =""
    var access_token:String =""
    var refresh_token:String =""
    var expires_at:Int =0

    override fun toString(): String {
        return "TokenRespone(token_type=$token_type, access_token=$access_token, refresh_token=$refresh_token, expires_at=$expires_at)"
    }

}
