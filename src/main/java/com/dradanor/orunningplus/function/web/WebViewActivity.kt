/*
 * Shows a URL from the launching intent in an AgentWeb WebView, with a themed toolbar and an
 * optional report-problem bar. initData reads the intent and passes the URL through
 * loadOsportPrivate, which can swap privacy-policy ("PP") and vulnerability ("VB") pages for local
 * files or bundled assets. It then builds AgentWeb with WebUrlInterceptClient and tunes the
 * WebView settings. The lifecycle callbacks forward pause, resume and destroy to AgentWeb. The
 * companion opens a PDF Uri in an external app.
 */
package com.dradanor.orunningplus.function.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import app.shared.AppConstants
import app.storage.StorageUtil
import app.support.AppUtils
import app.util4.ThemeLog
import com.just.agentweb.AgentWeb
import com.obvelio.fundo.DeviceManager
import com.google.android.material.snackbar.MultiActionClickListener
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWebViewBinding
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding
import com.dradanor.orunningplus.function.main.textRemind.ActivityKeyListener
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import v7.ActivityStyleHolder
import java.io.File

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {
    /**
     * Stays null when the intent has no URL or no WebView provider is installed, so every later
     * use goes through a safe call or a null check.
     */
    @JvmField var agentWeb: AgentWeb? = null

    override fun getLayoutId(): Int = LayoutIds.activity_web_view

    override fun initData() {
        logDebugObject("initData " + intent)
        intent?.let {
            var url = it.getStringExtra(AppConstants.intentUriKey)
            val isProblem = it.getBooleanExtra(AppConstants.isReportProblemKey, false)
            val url_type= it.getStringExtra(AppConstants.reportProblemTypeKey)?:""
            // Only with the report-problem flag set does the bar become visible and get its two
            // click listeners.
            if(isProblem){
                mBind.llReportProblem.visibility = View.VISIBLE
                mBind.btnReportProblem.setOnClickListener(MultiActionClickListener(27,this,url_type))
                mBind.btnReportCancel.setOnClickListener(WebNavClickListener(this,1))
            }
            if (url != null) {
                // Returns null when the device has no WebView provider; then nothing is created
                // and the container stays empty.
                val e=WebView.getCurrentWebViewPackage()
                if (e == null) {
                    logDebugObject("webView是未安装的")
                } else {
                    logDebugObject("webView是已经安装的")
                    val client = WebUrlInterceptClient(this)
                    // The type comes from the "url_type" extra, a separate key from
                    // reportProblemTypeKey read above; a missing extra gives "", which leaves the
                    // URL unchanged.
                    url = loadOsportPrivate(url,intent?.getStringExtra("url_type") ?: "")

                    // LayoutParams(-1, -1) makes the WebView fill webContainer in both directions;
                    // go(url) starts the load.
                    agentWeb =
                        AgentWeb.with(this).setAgentWebParent(
                            mBind.webContainer,
                            LinearLayout.LayoutParams(-1, -1)
                        )
                            .useDefaultIndicator().setWebViewClient(client)
                            .setMainFrameErrorView(LayoutIds.layout_webview_error, -1)
                            .createAgentWeb().ready().go(url)

                    logDebugObject("WebViewActivity 访问  " + url)
                    agentWeb?.webCreator?.webView?.settings?.cacheMode = WebSettings.LOAD_DEFAULT
                    agentWeb?.webCreator?.webView?.settings?.useWideViewPort = true
                    agentWeb?.webCreator?.webView?.settings?.displayZoomControls = false
                    agentWeb?.webCreator?.webView?.settings?.layoutAlgorithm =
                        WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                    agentWeb?.webCreator?.webView?.settings?.loadsImagesAutomatically = true
                    agentWeb?.webCreator?.webView?.settings?.setNeedInitialFocus(true)
                    agentWeb?.webCreator?.webView?.settings?.useWideViewPort = true
                    agentWeb?.webCreator?.webView?.settings?.loadWithOverviewMode = true
                    agentWeb?.webCreator?.webView?.settings?.domStorageEnabled = true
                    agentWeb?.webCreator?.webView?.settings?.builtInZoomControls = true
                    agentWeb?.webCreator?.webView?.settings?.setSupportZoom(true)
                    agentWeb?.webCreator?.webView?.settings?.setAllowFileAccess(true)
                    agentWeb?.webCreator?.webView?.settings?.setAllowFileAccessFromFileURLs(false)
                    agentWeb?.webCreator?.webView?.settings?.setAllowUniversalAccessFromFileURLs(false)
                    agentWeb?.webCreator?.webView?.setOnKeyListener(ActivityKeyListener(this, 4))
                }
            }
        }
    }

    override fun initView() {
        // A missing title extra gives an empty title.
        var title = intent?.getStringExtra("activity_action_title") ?: ""
        initToolbar(mBind.includeToolbar, title, true)
        var color = getThemeColor()?.globalTextColor
        if (color != null) {
            var isRed = DeviceManager.getInstance().isSpecialTheme()
            // A white theme together with the special theme keeps the toolbar's default colours,
            // so this branch is empty on purpose.
            if (getThemeColor()?.themeName == "white" && isRed) {
            } else {
                // Any non-empty navTextColor is parsed, and a malformed string makes
                // Color.parseColor throw; a null or empty value falls back to white.
                mBind.includeToolbar.toolbarTitle.setTextColor(if (getThemeColor()?.navTextColor != "" && !getThemeColor()?.navTextColor.isNullOrEmpty()) {
                    Color.parseColor(getThemeColor()?.navTextColor)
                } else {
                    Color.WHITE
                }) // 字体颜色
                mBind.includeToolbar.layoutContainer.setBackgroundColor(if (getThemeColor()?.navBackColor != "" && !getThemeColor()?.navBackColor.isNullOrEmpty()) {
                    Color.parseColor(getThemeColor()?.navBackColor)
                } else {
                    Color.WHITE
                }) // 背影颜色
            }
        }
        // A null navImageColor passes this outer test, since null != "", and the inner check then
        // tints the icon white; the white theme never gets a tint.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.includeToolbar.ivBack.setColorFilter(
                if (getThemeColor()?.navImageColor != "" && !getThemeColor()?.navImageColor
                        .isNullOrEmpty()
                ) {
                    Color.parseColor(getThemeColor()?.navImageColor)
                } else {
                    Color.WHITE
                }
            )
        }
    }

    override fun initInfo() {
    }

    override fun initToolbar(toolbar: ToolbarCommonBinding, title: String, enableBack: Boolean) {
        super.initToolbar(toolbar, title, enableBack)
        // Set after super.initToolbar, so this is the back icon's final click listener.
        mBind.includeToolbar.ivBack.setOnClickListener(WebNavClickListener(this,0))
    }
   /**
    * Returns the URL unchanged unless url_type is "PP" or "VB" and the app name matches one of the
    * two package strings. In that case it prefers the first file in filesDir/<folder>/<language>
    * and otherwise falls back to an asset page for that language, or for "en".
    */
   fun loadOsportPrivate(url: String,url_type:String):String{
       var url = url
       when(url_type){
           "PP"->{
               var appName = AppUtils.localizedString(
                   OSportApplication.appContextHolder,
                   ActivityStyleHolder.lazyConfig
               )
               if (appName == "com.dradanor.silvercrestwatch" || appName =="com.dradanor.crivitwatch" ) {//这两个应用先找本地目录中的文件，没有则用 assets 中的页面
                   var language = ThemeLog.getSystemLanguage()
                   var file = AppConstants.filesDir
                   if (!file.exists() && file.isDirectory) {
                       file.mkdirs()
                   }
                   var dirKey = file.absolutePath + File.separator + "PrivacyPolicy" + File.separator + language
                   if (!StorageUtil.isExistingDirectory(dirKey)) {
                       // Creating the language folder means a later listFiles sees an empty folder
                       // rather than a missing one.
                       StorageUtil.createSdDirectory(dirKey)
                   }
                   var filePath = File(dirKey)
                   var files = filePath.listFiles()
                   // listFiles returns null for a missing or unreadable folder, and that case
                   // gives an empty name just as an empty folder does. The order of listFiles is
                   // not defined, so with several files any one may be picked.
                   var fileName = if (files.isNullOrEmpty()) "" else files[0].name
                   // For language fr this gives file://<filesDir>/PrivacyPolicy/fr/<first file>. It is
                   // only the directory path when the folder is empty.
                   url = "file://" + dirKey + File.separator + fileName
                   if ((!File(dirKey, fileName).exists()) || fileName == "") {
                       val language = ThemeLog.getSystemLanguage()
                       url = "file:///android_asset/html/" + language + "/privacy_policy.htm"
                       // fileName is reused to hold the asset folder that gets listed.
                       fileName = "html"
                       var fileList = AppContextHolder.getAppContext().assets.list(fileName)
                       if (fileList?.contains(language) != true) {
                           url = "file:///android_asset/html/en/privacy_policy.htm"
                       }
                   }
               }
           }
           "VB"->{
               var appName = AppUtils.localizedString(
                   OSportApplication.appContextHolder,
                   ActivityStyleHolder.lazyConfig
               )
               if (appName == "com.dradanor.silvercrestwatch" || appName =="com.dradanor.crivitwatch" ) {//这两个应用先找本地目录中的文件，没有则用 assets 中的页面
                   var language = ThemeLog.getSystemLanguage()
                   var file = AppConstants.filesDir
                   if (!file.exists() && file.isDirectory) {
                       file.mkdirs()
                   }
                   var dirKey = file.absolutePath + File.separator + "Vulnerability" + File.separator + language
                   if (!StorageUtil.isExistingDirectory(dirKey)) {
                       StorageUtil.createSdDirectory(dirKey)
                   }
                   var filePath = File(dirKey)
                   var files = filePath.listFiles()
                   var fileName = if (files.isNullOrEmpty()) "" else files[0].name
                   url = "file://" + dirKey + File.separator + fileName
                   if ((!File(dirKey, fileName).exists()) || fileName == "") {
                       val language = ThemeLog.getSystemLanguage()
                       url = "file:///android_asset/htmlVulnerability/" + language + "/vulnerability.htm"
                       fileName = "htmlVulnerability"
                       var fileList = AppContextHolder.getAppContext().assets.list(fileName)
                       if (fileList?.contains(language) != true) {
                           url = "file:///android_asset/htmlVulnerability/en/vulnerability.htm"
                       }
                   }
               }
           }
       }
       return url
   }

    override fun onClick(v: View) {
    }

    override fun onPause() {
        // AgentWeb is paused before the activity's own onPause.
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        if (agentWeb != null) {
            // Releases the WebView before the activity is destroyed; the check covers runs where
            // initData never created it.
            agentWeb!!.webLifeCycle.onDestroy()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home finishes the activity and still lets super handle the item.
            android.R.id.home -> this.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        val DEFAULT_TYPE: Int = 0
        /** openPdfWithApp, under the name the page's URL interceptor calls (statically) from Java. */
        @JvmStatic
        fun openPdf(activity: WebViewActivity, dataUri: Uri) = openPdfWithApp(activity, dataUri)

        /**
         * Asks for an app that takes the application/pdf type. NO_HISTORY keeps the viewer out of
         * the back stack once the user leaves it.
         */
        fun openPdfWithApp(activity: WebViewActivity, dataUri: Uri) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(dataUri, "application/pdf")
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            try {
                logDebugObject("用户可以打开 PDF 的应用")
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                try {
                    // If no app is registered for the PDF type, this retries with the bare Uri so
                    // the system resolves by scheme. Any failure here is only logged.
                    val intent = Intent(Intent.ACTION_VIEW, dataUri)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    logDebugObject("用户没有安装可以打开 PDF 的应用")
                }
            }
        }
    }
}
