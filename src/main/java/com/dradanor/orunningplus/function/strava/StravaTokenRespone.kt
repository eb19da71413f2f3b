/*
 * Plain holder for the token response whose fields start as empty strings or zero. toString prints
 * all five fields, including both tokens.
 */
package com.dradanor.orunningplus.function.strava

class StravaTokenRespone {
    var token_type: String = ""
    var access_token: String = ""
    var refresh_token: String = ""
    var expires_at = 0
    var state: String = ""

    override fun toString(): String {
        return "StravaTokenRespone(token_type='$token_type'," +
                " access_token='$access_token', " +
                "refresh_token='$refresh_token', " +
                "expires_at=$expires_at, " +
                "state='$state')"
    }
}
