/*
 * Handles the responses of two HTTP requests, with mode choosing between them: mode 0 carries
 * sport push image data, and any other mode carries a string-to-string map. In each branch a
 * successful JSON-object body is parsed with Gson into a field of SportResourceManager. The raw
 * body text is then saved in the database with writeBlocking, and onDone runs only after that
 * write. Failures and exceptions are logged or printed, and onDone is not called for them.
 */
package com.dradanor.orunningplus.utils

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.dradanor.db.model.SportPushImageUrlModel
import com.dradanor.db.model.SportPushOSDModel
import com.dradanor.orunningplus.bean.SportPushImageData
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import db.RealmManager
import io.realm.kotlin.ext.query
import java.io.IOException
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * mode is fixed at construction and picks the branch in both callbacks.
 */
class SportResourceCallback(private val onDone: () -> Unit, private val mode: Int) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        when (mode) {
            0 -> MainEventHandler.logErrorObject("请求失败：" + e)
            else -> MainEventHandler.logErrorObject("请求失败：" + e)
        }
    }

    override fun onResponse(call: Call, httpResponse: Response) {
        when (mode) {
            0 -> {
                val response = httpResponse
                // A null body returns at once, without logging and without calling onDone.
                val body = response.body ?: return
                // This logs the body object rather than its text, because string() has not been
                // read yet.
                MainEventHandler.logDebug("SportResourceUtils", "请求成功！！ 运动图片数据: $body")
                try {
                    // string() consumes the body, so it is read once here and the same text is
                    // used for parsing and for storage.
                    val bodyString = body.string()
                    // Text that is not valid JSON throws here and ends up in the catch below,
                    // which logs it.
                    val jsonObject = JsonParser.parseString(bodyString)
                    // Both checks must pass. For example, a 404 with a JSON object body, or a 200
                    // with a JSON array, skips storage and onDone without any log.
                    if (response.isSuccessful && jsonObject.isJsonObject) {
                        val gson = Gson()
                        val sportPushImageData = gson.fromJson(bodyString, SportPushImageData::class.java)
                        SportResourceManager.imageData = sportPushImageData
                        MainEventHandler.logDebugObject("运动推送图片数据：" + sportPushImageData)

                        // Only the first SportPushImageUrlModel is read, so the table acts as one
                        // row: it is updated when present and inserted otherwise.
                        val imageUrlModel = RealmManager.db.query<SportPushImageUrlModel>().first().find()

                        RealmManager.db.writeBlocking {
                            if (imageUrlModel != null) {
                                // The queried object is frozen; update its live copy inside the write
                                val realmCopy = findLatest(imageUrlModel)
                                if (realmCopy != null) {
                                    realmCopy.imageUrlJson = bodyString
                                }
                            } else {
                                val newModel = SportPushImageUrlModel()
                                newModel.imageUrlJson = bodyString
                                copyToRealm(newModel)
                            }
                        }
                        // onDone is called right after the write returns.
                        onDone()
                    }
                } catch (e: Exception) {
                    MainEventHandler.logErrorObject(e)
                }
            }
            else -> {
                val response = httpResponse
                val body = response.body ?: return
                MainEventHandler.logDebugObject("请求成功！！ OSD: $body")
                try {
                    val bodyString = body.string()
                    val jsonObject = JsonParser.parseString(bodyString)
                    if (response.isSuccessful && jsonObject.isJsonObject) {
                        val gson = Gson()
                        // The TypeToken keeps the generic HashMap<String, String> type, which a
                        // plain class literal would lose to erasure.
                        val type = object : TypeToken<HashMap<String, String>>() {}.type
                        SportResourceManager.sportMap = gson.fromJson(bodyString, type)

                        // The storage key is the bare language code, except that zh and pt get the
                        // country appended. For example, zh with CN gives zh-CN, while de with DE
                        // stays de.
                        var lang = Locale.getDefault().language
                        if (lang == "zh" || lang == "pt") {
                            lang = lang + "-" + Locale.getDefault().country
                        }

                        // There is one row per language key: an existing row for lang is
                        // overwritten, and otherwise a new one is inserted.
                        val sportModel = RealmManager.db.query<SportPushOSDModel>("lang == $0", lang).first().find()

                        RealmManager.db.writeBlocking {
                            if (sportModel == null) {
                                val newModel = SportPushOSDModel()
                                newModel.lang = lang
                                newModel.osdJson = bodyString
                                copyToRealm(newModel)
                            } else {
                                findLatest(sportModel)?.osdJson = bodyString
                            }
                        }
                        onDone()
                    }
                } catch (e: Exception) {
                    // Unlike mode 0, an exception here is printed to the stack trace and not
                    // passed to MainEventHandler.
                    e.printStackTrace()
                }
            }
        }
    }
}
