/*
 * Completes a Strava authorisation redirect. For an ACTION_VIEW intent it reads the code parameter
 * from the returned URI's query and exchanges it through StravaService against the Strava base
 * URL. It then stores the combined token string and the refresh token in PrefsStore. showRespone
 * renders the outcome: errors, a missing URI or a stored refresh token that is empty lead to the
 * failure view. The button then opens StravaActivity or MainActivity depending on
 * AppConstants.retryCount, and themeColor recolours the toolbar and text from the inherited
 * themeColor object.
 */
package com.dradanor.orunningplus.function.strava

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityStravaResponeBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.sharing.StravaActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.RetrofitClient
import app.shared.AppConstants
import resources.R as RU
import mainthread.MainThreadSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import schedulers.SchedulerHolder

class StravaResponeActivity
    : BaseActivity<ActivityStravaResponeBinding>() {
    override fun getLayoutId(): Int = com.dradanor.orunningplus.R.layout.activity_strava_respone

    // Only ACTION_VIEW intents are handled, and any other action leaves the screen unchanged. A
    // null URI, or a query without "code", shows failure. A null query matches no branch and shows
    // nothing.
    override fun initData() {
        val intent = intent
        val action = intent.action
        val clientId = m_2.Z()
        val clientSecret = m_2.a0()
        if (Intent.ACTION_VIEW == action) {
            val data = intent.data
            MainEventHandler.log("授权返回   " + data)
            if (data != null) {
                val queryStr = data.query
                when {
                    queryStr != null -> when {
                        queryStr.contains("code") -> {
                            // Splits the query on & and keeps the last piece that contains code=,
                            // with code= removed. For example, state=x&code=abc&scope=read gives
                            // abc.
                            val queryStrArr = queryStr.split(Regex("[&]")).toTypedArray()
                            var code = ""
                            for (s in queryStrArr) {
                                if (s.contains("code=")) {
                                    code = s.replace("code=", "")
                                }
                            }
                            MainEventHandler.log("onCreate: code  $code \n  queryStr  $queryStr")
                            getToken(clientId.toString(), clientSecret, code, "authorization_code")
                        }
                        else -> showRespone(false)
                    }
                }
            } else showRespone(false)
        }
    }

    override fun initInfo() {

    }

    override fun initView() {
        initToolbar(
            mBind.includeToolbar,
            getString(RU.string.strava_title),
            false
        )
        mBind.button.setOnClickListener { view -> openNextScreen(view) }
        themeColor()
    }

    override fun onClick(v: View) {

    }

    //Prepare Strava Token

    private fun getToken(
        clientId: String,
        clientSecret: String,
        code: String,
        grantType: String
    ) {
        val api = RetrofitClient.retrofit(
            "https://www.strava.com"
        ).create(StravaService::class.java)
        api.getToken(clientId, clientSecret, code, grantType)
            .subscribeOn(SchedulerHolder.io)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(object : Observer<StravaTokenRespone> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(tokenRespone: StravaTokenRespone) {
                    // Joins the token type and access token with a space, so type Bearer and token
                    // abc give "Bearer abc".
                    val stravaToken =
                        tokenRespone.token_type + " " + tokenRespone.access_token
                    // The value comes first and the key second. onComplete later reads
                    // REFRESH_TOKEN back by the same key.
                    PrefsStore.putValue(
                        stravaToken,
                        "STRAVA_TOKEN"
                    )
                    val refreshToken = tokenRespone.refresh_token
                    PrefsStore.putValue(
                        refreshToken,
                        "REFRESH_TOKEN"
                    )
                    MainEventHandler.log(
                        "获取到授权返回=" + " " + " 1 " + tokenRespone.token_type
                    )
                    MainEventHandler.log(
                        "获取到授权返回=" + "  " + " 2 "
                    )
                }

                // Network and parsing failures end here and show the failure view. RxJava never
                // calls onComplete after onError, so only one outcome runs.
                override fun onError(e: Throwable) {
                    MainEventHandler.log("onError:   e $e")
                    MainEventHandler.log("Strava 授权出错" + "  e " + e)
                    showRespone(false)
                    e.printStackTrace()
                }

                override fun onComplete() {
                    MainEventHandler.log("Strava 授权完成")
                    // Success depends on the stored refresh token rather than on the response
                    // object. An empty refresh_token, which is the StravaTokenRespone default,
                    // shows failure even though the request completed.
                    if ((PrefsStore.getString("REFRESH_TOKEN", "") != "")) showRespone(true) else showRespone(
                        false
                    )
                }

            })
    }

    fun showRespone(isSuccess: Boolean) {
        // runOnUiThread makes this callable from any thread. Both branches enable the button, and
        // only failure swaps in the strava_failed image via Glide.
        runOnUiThread {

            if (isSuccess) {
                mBind.messageText.showText(getString(RU.string.strava_success))
                mBind.button.setEnabled(true)
            } else {
                Glide.with(this@StravaResponeActivity)
                    .load(com.dradanor.orunningplus.R.drawable.strava_failed)
                    .into(mBind.responseImage)
                mBind.messageText.showText(getString(RU.string.strava_file))
                mBind.button.setEnabled(true)
            }
        }
    }

    private fun openNextScreen(view: View) {
        MainEventHandler.log("stravaResponseActivity" + " FLAG:" + AppConstants.retryCount)
        // A retryCount of exactly 1 returns to StravaActivity, and any other value goes to
        // MainActivity. finish() then removes this screen from the back stack.
        if (AppConstants.retryCount == 1) {
            val intent = Intent(this@StravaResponeActivity, StravaActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(this@StravaResponeActivity, MainActivity::class.java)
            startActivity(intent)
        }
        finish()
    }

    fun themeColor() {

        // Theming here needs a non-null themeColor with a non-null globalTextColor. The toolbar is
        // skipped only when the theme is "white" and the device uses custom icons.
        themeColor?.apply {
            if (globalTextColor != null) {
                var hasDeviceGlobalIconColor = DeviceManager.getInstance().isCustomIcon()
                if (themeColor?.themeName != "white" || !hasDeviceGlobalIconColor) {
                    mBind.includeToolbar.toolbarTitle.setTextColor(
                        (if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(
                                themeColor?.navTextColor
                            )
                        ) Color.parseColor(
                            themeColor?.navTextColor
                        ) else ContextCompat.getColor(this@StravaResponeActivity, R.color.white))
                    )
                    mBind.includeToolbar.layoutContainer.setBackgroundColor(
                        (if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(
                                themeColor?.navBackColor
                            )
                        ) Color.parseColor(
                            themeColor?.navBackColor
                        ) else ContextCompat.getColor(this@StravaResponeActivity, R.color.white))
                    )
                }
                mBind.container.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.navBackColor
                    )
                )

                mBind.messageText.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )
                mBind.button.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )
            }
        }
        // This also runs when themeColor is null. The safe calls yield null, which differs from ""
        // and from "white", and TextUtils.isEmpty(null) is true, so the back icon is tinted white.
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") mBind.includeToolbar.ivBack.setColorFilter(
                (if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(
                        themeColor?.navImageColor
                    )
                ) Color.parseColor(
                    themeColor?.navImageColor
                ) else ContextCompat.getColor(this, R.color.white))
            )
        }
    }
}
