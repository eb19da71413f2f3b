package com.crrepa.ble.lordanix.dfu

import android.app.ActivityThread
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.widget.TextView
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

/**
 * The app's texts and resources from the application context, the hex field parsing of the watch
 * replies, log lines and a first-match database query.
 */
object ResourceUtils {
    @JvmStatic fun getContext(): Context = ActivityThread.currentApplication()
    @JvmStatic fun getResources(): Resources = getContext().resources
    @JvmStatic fun getString(id: Int): String = getContext().getString(id)
    @JvmStatic fun getString2(id: Int): String = getString(id)
    @JvmStatic fun getString(owner: Any?, id: Int, where: String?): String = getString(id)

    /** The text of [id]; [where] names the call site. */
    @JvmStatic fun getStringResource(context: Context?, id: Int, where: String?): String = (context ?: getContext()).getString(id)
    @JvmStatic fun getResourceString(owner: Any?, id: Int, where: String?): String = getString(id)
    @JvmStatic fun setResourceText(owner: Any?, id: Int, where: String?, view: TextView?) {
        view?.text = getString(id)
    }
    @JvmStatic fun putResourceExtra(owner: Any?, id: Int, where: String?, intent: Intent, key: String) {
        intent.putExtra(key, getString(id))
    }

    /** The builder's hex digits followed by [digits], read in [radix]. */
    @JvmStatic fun appendAndParse(builder: StringBuilder, digits: String?, radix: Int): Int =
        Integer.parseInt(builder.append(digits).toString(), radix)
    @JvmStatic fun parseAppended(builder: StringBuilder, digits: String?, radix: Int): Int = appendAndParse(builder, digits, radix)
    @JvmStatic fun parseRadix(builder: StringBuilder, digits: String?, radix: Int): Int = appendAndParse(builder, digits, radix)

    /** A builder holding the five parts in order. */
    @JvmStatic fun joinValues(a: String?, b: Any?, c: String?, d: Any?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)
    @JvmStatic fun builder(a: String?, b: Any?, c: String?, d: Any?, e: String?): StringBuilder = joinValues(a, b, c, d, e)

    @JvmStatic fun logValue(msg: String?, value: Any?) = MainEventHandler.logDebugObject(msg + value)
    @JvmStatic fun logWithValue(msg: String?, value: Any?) = logValue(msg, value)
    @JvmStatic fun logMessage(msg: String?, value: Any?) = logValue(msg, value)
    @JvmStatic fun logData(msg: String?, value: Any?) = logValue(msg, value)
    @JvmStatic fun logList(msg: String?, value: Any?) = logValue(msg, value)
    @JvmStatic fun logModelBoolean(builder: StringBuilder, value: Boolean) = MainEventHandler.logDebugObject(builder.append(value).toString())

    /** The first object of the class matching the query, or null. */
    @JvmStatic fun <T : TypedRealmObject> queryFirst(db: TypedRealm, clazz: KClass<T>, query: String, vararg args: Any?): T? =
        db.query(clazz, query, *args).first().find()
    @JvmStatic fun <T : TypedRealmObject> findFirst(db: TypedRealm, clazz: KClass<T>, query: String, vararg args: Any?): T? =
        queryFirst(db, clazz, query, *args)
}
