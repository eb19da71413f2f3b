/*
 * Asks a status endpoint over HTTP GET whether the app may keep running, and ends the process when
 * a 200 response body lacks the text "true".
 */
package com.dradanor.orunningplus.utils

import android.os.Process
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import java.net.HttpURLConnection
import java.net.URL
import kotlin.system.exitProcess

suspend fun checkAppStatus(urlStr: String) {
    try {
        val url = URL(urlStr)
        val conn = url.openConnection() as HttpURLConnection
        conn.requestMethod = "GET"
        conn.connectTimeout = 5000
        if (conn.responseCode == 200) {
            val json: String = parseAppStatus(conn.inputStream)
            // A non-200 code or any exception, including a connect timeout after 5 s, leaves the
            // app running; only a successful reply without "true" exits.
            if(!json.contains("true")){
                MainEventHandler.log("service http error")
                Process.killProcess(Process.myPid())
                exitProcess(0)
            }
        }
    } catch (e: Exception) {
        MainEventHandler.log("解析失败  $e")
        e.printStackTrace()
    }
}

/** The whole response body of the status request as text (UTF-8). */
fun parseAppStatus(input: java.io.InputStream): String =
    input.bufferedReader(Charsets.UTF_8).use { it.readText() }
