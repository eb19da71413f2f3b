/*
 * Shows and edits which apps' phone notifications are forwarded to the watch, and keeps each app's
 * switch in step across three places: the NotificationModel rows in Realm (isOpen per
 * packageName), the bitmask stored under NOTIFICATION_SWITCH_LONG, and the isEnable flag of each
 * shown row. saveNotificationSwitch writes one app's state to the row and the bitmask, then passes
 * the whole mask to FundoBluetoothManager.setMessagePushSwitch. syncSwitchStates goes the other
 * way and copies the stored mask back into the rows. initInfo loads the rows into
 * notificationModels. initData and the UPDATE_TYPE_REMIND EventBus handler pick one of four list
 * builders from the device type and the notify_list and is_reset flags, then hand the result to
 * settingsAdapter. The toolbar's right label switches every app on or off; with a watch connected
 * it first starts a background refresh that resyncs and rebuilds the list.
 */
package com.dradanor.orunningplus.function.notification
import com.valbelia.bluetooth.pkt.FunDo.toArrayList
import com.dradanor.orunningplus.utils.logD
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import com.dradanor.orunningplus.utils.logW
import com.dradanor.orunningplus.utils.parseColorOrDefault

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.comparators.SwitchComparator
import app.event.MessageEvent
import app.resources.StringResources
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.databinding.ActivityNotifiManagerBinding
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.valbelia.bluetooth.pkt.FunDo.SharedCalls.logList
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import db.RealmManager
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import v7.ActivityStyleHolder

/**
 * The three copies of a switch (database row, bitmask, shown row) are not bound to each other; the
 * methods below copy state between them explicitly, so a change to one must be followed by the
 * matching copy step.
 */
class NotifiManagerActivity : BaseActivity<ActivityNotifiManagerBinding>() {

    /**
     * Created in initView with an empty list; every access goes through adapter(), which throws
     * UninitializedPropertyAccessException if reached before initView has run.
     */
    lateinit var settingsAdapter: SettingsAdapter
    /**
     * In-memory copy of all NotificationModel rows, filled by initInfo and reloaded by
     * saveNotificationSwitch when a package is missing; findNotificationModel and
     * isNotificationEnabledFor search only this list, so until it is loaded every package reads as
     * switched on.
     */
    private var notificationModels: ArrayList<NotificationModel> = ArrayList()
    /**
     * Cached copy of the mask under NOTIFICATION_SWITCH_LONG; each bitmask change is computed from
     * this value, stored, and sent to the watch, so it has to be re-read from PrefsStore whenever
     * another writer may have stored the key.
     */
    @JvmField var switchLong = 0L
    /**
     * Read once when the object is built. When false, the bitmask-based builders return empty
     * lists, syncSwitchStates and the UPDATE_TYPE_REMIND handler do nothing, and
     * saveNotificationSwitch neither stores nor sends a mask.
     */
    @JvmField val notificationSupported: Boolean
    /**
     * Holds the current user id from UserDeviceRepository; the only use is the equality test with
     * "DEVICE_OPLAYER" in initData and onGetEvent.
     */
    private val deviceType: String
    /**
     * Worker started by the toolbar label's click; kept so that the next click can see whether a
     * refresh is still running and wait for it.
     */
    @JvmField var refreshThread: Thread? = null

    /** Set when the "all" label was pressed: the switch list then goes to the watch as a whole. */
    private var needUploadConfig = false

    /** When [onFastClick] last let a tap through. */
    private var lastFastClickTime = 0L
    /**
     * Runs when the activity object is constructed, before any lifecycle callback, so the values
     * read here reflect PrefsStore at that moment; of these, only switchLong is re-read later.
     */
    init {

        // Hands the application context, which outlives this activity, to
        // ActivityStyleHolder.zenmefenUtils.
        ActivityStyleHolder.zenmefenUtils.attachContext(OSportApplication.getContext())
        // 0 when no mask has been stored yet.
        switchLong = PrefsStore.getLong("NOTIFICATION_SWITCH_LONG", 0L)
        notificationSupported = PrefsStore.getBoolean("notification_switch_support", false)
        deviceType = UserDeviceRepository.getInstance().currentUserId

    }

    /**
     * Single access point for settingsAdapter, used by every list update and by the label logic.
     */
    private fun adapter(): SettingsAdapter {
        return settingsAdapter
    }


    /**
     * Fixed list of 26 rows used outside the bitmask mode when is_reset is false. Each row's
     * isEnable is the stored isOpen of its package (on when no row exists), and each row carries
     * its own toggle object bound to this activity. The dialer and SMS rows use package names
     * resolved by ZenmefenUtils at call time; the "other" row uses the APP_PACKAGE_OTHEER key.
     */
    private fun buildSettingItemsWithReply(): ArrayList<SettingItem> {

        // Row order is exactly the order of this list; no sort is applied.
        return arrayListOf(
             SettingItem(DrawableRes.notifi_ble_calls, getString2(StringResources.notification_call), true, isEnable = isNotificationEnabledFor(ZenmefenUtils.getDialerPackageName()), DialerNotificationToggle2(this)),
             SettingItem(DrawableRes.notifi_ble_discord, getString2(StringResources.notification_discord), true, isEnable = isNotificationEnabledFor("com.discord"), DiscordNotificationToggle(this)),
             SettingItem(DrawableRes.notifi_ble_facebook, getString2(StringResources.notification_facebook), true, isEnable = isNotificationEnabledFor("com.facebook.katana"), FacebookNotifToggle(this)),
             SettingItem(DrawableRes.notifi_ble_gmail, getString2(StringResources.otification_gmai), true, isEnable = isNotificationEnabledFor("com.google.android.gm"), GmailNotifToggle(this)),
             SettingItem(DrawableRes.notifi_ble_instagram, getString2(StringResources.notification_instagram), true, isEnable = isNotificationEnabledFor("com.instagram.android"), InstagramNotifToggle(this)),
             SettingItem(DrawableRes.notifi_ble_kakaotalk, getString2(StringResources.notification_kakao_talk), true, isEnable = isNotificationEnabledFor("com.kakao.talk"), KakaoTalkNotifToggleThird(this)),
             SettingItem(DrawableRes.notifi_ble_linkedin, getString2(StringResources.notification_linked), true, isEnable = isNotificationEnabledFor("com.linkedin.android"), LinkedInNotifToggle(this)),
             SettingItem(DrawableRes.notifi_ble_line, getString2(StringResources.notification_line), true, isEnable = isNotificationEnabledFor("jp.naver.line.android"), LineNotifToggle(this)),
             SettingItem(DrawableRes.notifi_ble_messenger, getString2(StringResources.notification_messenger), true, isEnable = isNotificationEnabledFor("com.facebook.orca"), FacebookMessengerNotifToggle(this)),
             SettingItem(DrawableRes.notifi_ble_nateon, getString2(StringResources.notification_nateon), true, isEnable = isNotificationEnabledFor("Uxpp.UC"), UxppNotifToggle(this)),
             SettingItem(DrawableRes.notifi_ble_outlook, getString2(StringResources.notification_outlook), true, isEnable = isNotificationEnabledFor("com.microsoft.office.outlook"), OutlookNotifToggle(this)),
             SettingItem(DrawableRes.notifi_ble_pinterest, getString2(StringResources.notification_pinterest), true, isEnable = isNotificationEnabledFor("com.pinterest"), PinterestNotificationToggle3(this)),
             SettingItem(DrawableRes.notifi_ble_qq, getString2(StringResources.notification_qq), true, isEnable = isNotificationEnabledFor("com.tencent.mobileqq"), QqNotificationToggle(this)),
             SettingItem(DrawableRes.notifi_ble_reddit, getString2(StringResources.notification_reddit), true, isEnable = isNotificationEnabledFor("com.reddit.frontpage"), RedditNotificationToggle3(this)),
             SettingItem(DrawableRes.notifi_ble_sms, getString2(StringResources.notification_sms), true, isEnable = isNotificationEnabledFor(ZenmefenUtils.getSmsAppPackageName()), SmsAppNotificationToggle(this)),
             SettingItem(DrawableRes.notifi_ble_skype, getString2(StringResources.notification_skype), true, isEnable = isNotificationEnabledFor("com.skype.raider"), SkypeNotificationToggle(this)),
             SettingItem(DrawableRes.notifi_ble_snapchat, getString2(StringResources.notification_snapchat), true, isEnable = isNotificationEnabledFor("com.snapchat.android"), SnapchatNotificationToggle(this)),
             SettingItem(DrawableRes.notifi_ble_telegram, getString2(StringResources.notification_telegram), true, isEnable = isNotificationEnabledFor("org.telegram.messenger.web"), TelegramNotificationToggle(this)),
             SettingItem(DrawableRes.notifi_ble_tiktok, getString2(StringResources.notification_tiktok), true, isEnable = isNotificationEnabledFor("com.zhiliaoapp.musically"), TikTokNotificationToggle(this)),
             SettingItem(DrawableRes.notifi_ble_tumblr, getString2(StringResources.notification_tumblr), true, isEnable = isNotificationEnabledFor("com.tumblr"), TumblrNotificationToggle3(this)),
             SettingItem(DrawableRes.notifi_ble_twitter, getString2(StringResources.notification_x), true, isEnable = isNotificationEnabledFor("com.twitter.android"), TwitterNotificationToggle2(this)),
             SettingItem(DrawableRes.notifi_ble_viber, getString2(StringResources.notification_viber), true, isEnable = isNotificationEnabledFor("com.viber.voip"), ViberNotificationToggle2(this)),
             SettingItem(DrawableRes.notifi_ble_wechat, getString2(StringResources.notification_wechat), true, isEnable = isNotificationEnabledFor("com.tencent.mm"), WeChatNotificationToggle3(this)),
             SettingItem(DrawableRes.notifi_ble_whatsapp, getString2(StringResources.notification_whatsapp), true, isEnable = isNotificationEnabledFor("com.whatsapp"), WhatsAppNotificationToggle3(this)),
             SettingItem(DrawableRes.notifi_ble_youtube, getString2(StringResources.notification_youtube), true, isEnable = isNotificationEnabledFor("com.google.android.youtube"), YouTubeNotificationToggle(this)),
             SettingItem(DrawableRes.notifi_ble_other, getString2(StringResources.notification_other), true, isEnable = isNotificationEnabledFor("APP_PACKAGE_OTHEER"), OtherAppNotificationToggle4(this))
        )

    }


    /**
     * Shorter fixed list of sixteen rows used outside the bitmask mode after a reset (is_reset
     * true).
     */
    private fun buildSettingItemsSimple(): List<SettingItem> {

        // Values are fixed and nothing is read from the database: every row shows on except the
        // last ("other") row, whatever is stored.
        return listOf(
            SettingItem(DrawableRes.notifi_ble_calls, getString2(StringResources.notification_call), true, isEnable = true, DialerNotificationToggle(this)),
            SettingItem(DrawableRes.notifi_ble_facebook, getString2(StringResources.notification_facebook), true, isEnable = true, FacebookNotificationToggle(this)),
            SettingItem(DrawableRes.notifi_ble_instagram, getString2(StringResources.notification_instagram), true, isEnable = true, InstagramNotificationToggle(this)),
            SettingItem(DrawableRes.notifi_ble_line, getString2(StringResources.notification_line), true, isEnable = true, LineNotificationToggle(this)),
            SettingItem(DrawableRes.notifi_ble_linkedin, getString2(StringResources.notification_linked), true,isEnable = true, LinkedInNotificationToggle(this)),
            SettingItem(DrawableRes.notifi_ble_messenger, getString2(StringResources.notification_messenger), true, isEnable = true, MessengerNotificationToggle(this)),
            SettingItem(DrawableRes.notifi_ble_outlook, getString2(StringResources.notification_outlook), true, isEnable = true, OutlookNotificationToggle(this)),
            SettingItem(DrawableRes.notifi_ble_qq, getString2(StringResources.notification_qq), true, isEnable = true, QQNotificationToggle(this)),
            SettingItem(DrawableRes.notifi_ble_sms, getString2(StringResources.notification_sms), true, isEnable = true, SmsNotificationToggle(this)),
            SettingItem(DrawableRes.notifi_ble_skype, getString2(StringResources.notification_skype), true, isEnable = true, SkypeNotifToggle(this)),
            SettingItem(DrawableRes.notifi_ble_telegram, getString2(StringResources.notification_telegram), true, isEnable = true, TelegramWebNotifToggleExtra(this)),
            SettingItem(DrawableRes.notifi_ble_x, getString2(StringResources.notification_x), true, isEnable = true, TwitterNotificationToggle(this)),
            SettingItem(DrawableRes.notifi_ble_viber, getString2(StringResources.notification_viber), true, isEnable = true, ViberNotificationToggle(this)),
            SettingItem(DrawableRes.notifi_ble_wechat, getString2(StringResources.notification_wechat), true, isEnable = true, WeChatNotificationToggle(this)),
            SettingItem(DrawableRes.notifi_ble_whatsapp, getString2(StringResources.notification_whatsapp), true, isEnable = true, WhatsAppNotificationToggle(this)),
            SettingItem(DrawableRes.notifi_ble_other, getString2(StringResources.notification_other), true, isEnable = false, OtherAppNotificationToggle(this))
        )

    }

    /**
     * Build setting items from the watch's supported-notification bitmask, switch state taken from the database
     */
    private fun buildSupportedSettingItems(): ArrayList<SettingItem> {
        // The watch's supported-apps mask, read on every build, so a newer stored value appears at
        // the next rebuild.
        val supportLong = PrefsStore.getLong("watch_notification_support_return", 0L)
        val items = ArrayList<SettingItem>()
        logDebugObject("输出输出notification==++$supportLong")
        // Rows are added only when notificationSupported; otherwise the list is empty and the
        // screen shows no rows.
        if (notificationSupported) {
            // Each bit position of the supported mask selects one app row. Positions 0–9 and 11–25
            // are tested in order, and position 10 (the "other" row) is tested last. isEnable
            // comes from the stored isOpen, so switch state follows the database, not the
            // NOTIFICATION_SWITCH_LONG mask.
            if (ZenmefenUtils.isBitSet(0, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_calls, OSportApplication.getContext().resources.getString(StringResources.notification_call), true, isEnable = isNotificationEnabledFor(ZenmefenUtils.getDialerPackageName()), DialerNotifToggle(this)))
            if (ZenmefenUtils.isBitSet(1, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_sms, OSportApplication.getContext().resources.getString(StringResources.notification_sms), true, isEnable = isNotificationEnabledFor(ZenmefenUtils.getSmsAppPackageName()), SmsAppNotificationToggle2(this)))
            if (ZenmefenUtils.isBitSet(2, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_qq, OSportApplication.getContext().resources.getString(StringResources.notification_qq), true, isEnable = isNotificationEnabledFor("com.tencent.mobileqq"), QqNotificationToggle2(this)))
            if (ZenmefenUtils.isBitSet(3, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_wechat, OSportApplication.getContext().resources.getString(StringResources.notification_wechat), true, isEnable = isNotificationEnabledFor("com.tencent.mm"), WeChatNotificationToggle2(this)))
            if (ZenmefenUtils.isBitSet(4, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_facebook, OSportApplication.getContext().resources.getString(StringResources.notification_facebook), true, isEnable = isNotificationEnabledFor("com.facebook.katana"), FacebookNotificationToggle2(this)))
            if (ZenmefenUtils.isBitSet(5, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_messenger, OSportApplication.getContext().resources.getString(StringResources.notification_messenger), true, isEnable = isNotificationEnabledFor("com.facebook.orca"), MessengerNotificationToggle2(this)))
            if (ZenmefenUtils.isBitSet(6, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_x, OSportApplication.getContext().resources.getString(StringResources.notification_x), true, isEnable = isNotificationEnabledFor("com.twitter.android"), TwitterNotificationToggle22(this)))
            if (ZenmefenUtils.isBitSet(7, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_whatsapp, OSportApplication.getContext().resources.getString(StringResources.notification_whatsapp), true, isEnable = isNotificationEnabledFor("com.whatsapp"), WhatsAppNotificationToggle2(this)))
            if (ZenmefenUtils.isBitSet(8, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_instagram, OSportApplication.getContext().resources.getString(StringResources.notification_instagram), true, isEnable = isNotificationEnabledFor("com.instagram.android"), InstagramNotificationToggle2(this)))
            if (ZenmefenUtils.isBitSet(9, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_linkedin, OSportApplication.getContext().resources.getString(StringResources.notification_linked), true, isEnable = isNotificationEnabledFor("com.linkedin.android"), LinkedInNotificationToggle2(this)))
            if (ZenmefenUtils.isBitSet(11, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_line, OSportApplication.getContext().resources.getString(StringResources.notification_line), true, isEnable = isNotificationEnabledFor("jp.naver.line.android"), LineNotificationToggle2(this)))
            if (ZenmefenUtils.isBitSet(12, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_viber, OSportApplication.getContext().resources.getString(StringResources.notification_viber), true, isEnable = isNotificationEnabledFor("com.viber.voip"), ViberNotificationToggle22(this)))
            if (ZenmefenUtils.isBitSet(13, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_skype, OSportApplication.getContext().resources.getString(StringResources.notification_skype), true, isEnable = isNotificationEnabledFor("com.skype.raider"), SkypeNotifToggle2(this)))
            if (ZenmefenUtils.isBitSet(14, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_outlook, OSportApplication.getContext().resources.getString(StringResources.notification_outlook), true, isEnable = isNotificationEnabledFor("com.microsoft.office.outlook"), OutlookNotifToggle2(this)))
            if (ZenmefenUtils.isBitSet(15, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_snapchat, OSportApplication.getContext().resources.getString(StringResources.notification_snapchat), true, isEnable = isNotificationEnabledFor("com.snapchat.android"),SnapchatNotifToggle(this)))
            if (ZenmefenUtils.isBitSet(16, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_kakaotalk, OSportApplication.getContext().resources.getString(StringResources.notification_kakao_talk), true, isEnable = isNotificationEnabledFor("com.kakao.talk"), KakaoTalkNotifToggle(this)))
            if (ZenmefenUtils.isBitSet(17, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_telegram, OSportApplication.getContext().resources.getString(StringResources.notification_telegram), true, isEnable = isNotificationEnabledFor("org.telegram.messenger.web"), TelegramWebNotifToggle(this)))
            if (ZenmefenUtils.isBitSet(18, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_discord, OSportApplication.getContext().resources.getString(StringResources.notification_discord), true, isEnable = isNotificationEnabledFor("com.discord"), DiscordNotifToggle(this)))
            if (ZenmefenUtils.isBitSet(19, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_tiktok, OSportApplication.getContext().resources.getString(StringResources.notification_tiktok), true, isEnable = isNotificationEnabledFor("com.zhiliaoapp.musically"), TikTokNotifToggle(this)))
            if (ZenmefenUtils.isBitSet(20, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_youtube, OSportApplication.getContext().resources.getString(StringResources.notification_youtube), true, isEnable = isNotificationEnabledFor("com.google.android.youtube"), YoutubeNotifToggle(this)))
            if (ZenmefenUtils.isBitSet(21, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_pinterest, OSportApplication.getContext().resources.getString(StringResources.notification_pinterest), true, isEnable = isNotificationEnabledFor("com.pinterest"), PinterestNotificationToggle(this)))
            if (ZenmefenUtils.isBitSet(22, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_reddit, OSportApplication.getContext().resources.getString(StringResources.notification_reddit), true, isEnable = isNotificationEnabledFor("com.reddit.frontpage"), RedditNotificationToggle(this)))
            if (ZenmefenUtils.isBitSet(23, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_tumblr, OSportApplication.getContext().resources.getString(StringResources.notification_tumblr), true, isEnable = isNotificationEnabledFor("com.tumblr"), TumblrNotificationToggle(this)))
            if (ZenmefenUtils.isBitSet(24, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_gmail, OSportApplication.getContext().resources.getString(StringResources.otification_gmai), true, isEnable = isNotificationEnabledFor("com.google.android.gm"), GmailNotificationToggle(this)))
            if (ZenmefenUtils.isBitSet(25, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_nateon, OSportApplication.getContext().resources.getString(StringResources.notification_nateon), true, isEnable = isNotificationEnabledFor("Uxpp.UC"), UnnamedAppNotificationToggle(this)))
            if (ZenmefenUtils.isBitSet(10, supportLong)) items.add(SettingItem(DrawableRes.notifi_ble_other, OSportApplication.getContext().resources.getString(StringResources.notification_other), true, isEnable = isNotificationEnabledFor("APP_PACKAGE_OTHEER"), OtherAppNotificationToggle2(this)))
        }
        // The adds fix only the insertion order; the order shown is set by SwitchComparator(22),
        // and ties keep insertion order because sortWith is stable.
        val comparator = SwitchComparator(22)
        items.sortWith(comparator)

         return items
    }

    /**
     * Build setting items from the watch's supported-notification bitmask, all switches on
     */
    private fun buildSettingItemsWithSwitches(): ArrayList<SettingItem> {

        // Same bit-to-row table as buildSupportedSettingItems, but every row shows as on and the
        // database is not read. Used after a reset in the bitmask mode and by the refresh thread's
        // final rebuild.
        val items = ArrayList<SettingItem>()
        // This reads watch_notification_support_return, the supported-apps key that
        // buildSupportedSettingItems also reads, not NOTIFICATION_SWITCH_LONG.
        val notificationSwitchLong = PrefsStore.getLong("watch_notification_support_return", 0L)
        // Debug log of bit 18 of that mask only.
        logDebugObject("通知开关改变== ${ZenmefenUtils.isBitSet(18, notificationSwitchLong)}  ")
        if (notificationSupported) {
            if (ZenmefenUtils.isBitSet(0, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_calls, OSportApplication.getContext().resources.getString(StringResources.notification_call), true, isEnable = true, DialerNotifToggleAlt(this)))
            if (ZenmefenUtils.isBitSet(1, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_sms, OSportApplication.getContext().resources.getString(StringResources.notification_sms), true,  isEnable = true,SmsAppNotificationToggle3(this)))
            if (ZenmefenUtils.isBitSet(2, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_qq, OSportApplication.getContext().resources.getString(StringResources.notification_qq), true, isEnable = true, QqNotificationToggle3(this)))
            if (ZenmefenUtils.isBitSet(3, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_wechat, OSportApplication.getContext().resources.getString(StringResources.notification_wechat), true, isEnable = true, WeChatNotificationToggle22(this)))
            if (ZenmefenUtils.isBitSet(4, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_facebook, OSportApplication.getContext().resources.getString(StringResources.notification_facebook), true, isEnable = true,  FacebookNotificationToggle22(this)))
            if (ZenmefenUtils.isBitSet(5, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_messenger, OSportApplication.getContext().resources.getString(StringResources.notification_messenger), true, isEnable = true, MessengerNotificationToggle3(this)))
            if (ZenmefenUtils.isBitSet(6, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_x, OSportApplication.getContext().resources.getString(StringResources.notification_x), true, isEnable = true, TwitterNotificationToggle3(this)))
            if (ZenmefenUtils.isBitSet(7, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_whatsapp, OSportApplication.getContext().resources.getString(StringResources.notification_whatsapp), true, isEnable = true,WhatsAppNotificationToggle22(this)))
            if (ZenmefenUtils.isBitSet(8, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_instagram, OSportApplication.getContext().resources.getString(StringResources.notification_instagram), true, isEnable = true,  InstagramNotificationToggle22(this)))
            if (ZenmefenUtils.isBitSet(9, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_linkedin, OSportApplication.getContext().resources.getString(StringResources.notification_linked), true, isEnable = true, LinkedInNotificationToggle3(this)))
            if (ZenmefenUtils.isBitSet(11, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_line, OSportApplication.getContext().resources.getString(StringResources.notification_line), true, isEnable = true, LineNotificationToggle3(this)))
            if (ZenmefenUtils.isBitSet(12, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_viber, OSportApplication.getContext().resources.getString(StringResources.notification_viber), true, isEnable = true, ViberNotificationToggle3(this)))
            if (ZenmefenUtils.isBitSet(13, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_skype, OSportApplication.getContext().resources.getString(StringResources.notification_skype), true, isEnable = true, SkypeNotifToggleAlt(this)))
            if (ZenmefenUtils.isBitSet(14, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_outlook, OSportApplication.getContext().resources.getString(StringResources.notification_outlook), true, isEnable = true, OutlookNotifToggleAlt(this)))
            if (ZenmefenUtils.isBitSet(15, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_snapchat, OSportApplication.getContext().resources.getString(StringResources.notification_snapchat), true, isEnable = true, SnapchatNotifToggleAlt(this)))
            if (ZenmefenUtils.isBitSet(16, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_kakaotalk, OSportApplication.getContext().resources.getString(StringResources.notification_kakao_talk), true, isEnable = true, KakaoTalkNotifToggleAlt(this)))
            if (ZenmefenUtils.isBitSet(17, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_telegram, OSportApplication.getContext().resources.getString(StringResources.notification_telegram), true, isEnable = true, TelegramWebNotifToggleAlt(this)))
            if (ZenmefenUtils.isBitSet(18, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_discord, OSportApplication.getContext().resources.getString(StringResources.notification_discord), true, isEnable = true, DiscordNotifToggleAlt(this)))
            if (ZenmefenUtils.isBitSet(19, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_tiktok, OSportApplication.getContext().resources.getString(StringResources.notification_tiktok), true, isEnable = true, TikTokNotifToggleAlt(this)))
            if (ZenmefenUtils.isBitSet(20, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_youtube, OSportApplication.getContext().resources.getString(StringResources.notification_youtube), true, isEnable = true,YoutubeNotifToggleAlt(this)))
            if (ZenmefenUtils.isBitSet(21, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_pinterest, OSportApplication.getContext().resources.getString(StringResources.notification_pinterest), true,  isEnable = true,PinterestNotificationToggle2(this)))
            if (ZenmefenUtils.isBitSet(22, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_reddit, OSportApplication.getContext().resources.getString(StringResources.notification_reddit), true, isEnable = true, RedditNotificationToggle2(this)))
            if (ZenmefenUtils.isBitSet(23, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_tumblr, OSportApplication.getContext().resources.getString(StringResources.notification_tumblr), true,isEnable = true, TumblrNotificationToggle2(this)))
            if (ZenmefenUtils.isBitSet(24, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_gmail, OSportApplication.getContext().resources.getString(StringResources.otification_gmai), true, isEnable = true, GmailNotificationToggle2(this)))
            if (ZenmefenUtils.isBitSet(25, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_nateon, OSportApplication.getContext().resources.getString(StringResources.notification_nateon), true, isEnable = true, UnnamedAppNotificationToggle2(this)))
            if (ZenmefenUtils.isBitSet(10, notificationSwitchLong)) items.add(SettingItem(DrawableRes.notifi_ble_other, OSportApplication.getContext().resources.getString(StringResources.notification_other), true, isEnable = true,  OtherAppNotificationToggle3(this)))
        }
        // Sorted with SwitchComparator(23), where buildSupportedSettingItems uses 22; ties keep
        // insertion order.
        val comparator = SwitchComparator(23)
        items.sortWith(comparator)

        return items
    }

    /**
     * Copies the stored NOTIFICATION_SWITCH_LONG mask into the per-app rows by calling
     * saveNotificationSwitch with each listed package's bit. Each such call may rewrite the mask,
     * send it, and refresh switchLong, so later calls in the sequence build on the updated value.
     * Packages at bits 19–25 are not listed here and keep their stored rows. Every sync also shows
     * the X_WARNING dialog, because the com.twitter.android call shows it. Each save that finds a
     * row also stores is_reset as false.
     */
    private fun syncSwitchStates() {
        // Re-read so the sync starts from the last stored mask, not from the value cached at
        // construction.
        switchLong = PrefsStore.getLong("NOTIFICATION_SWITCH_LONG", 0L)
        logDebugObject("输出notification==++" + switchLong + "+" + notificationSupported)
        if (notificationSupported) {
            saveNotificationSwitch(ZenmefenUtils.getDialerPackageName(), ZenmefenUtils.isBitSet(0, switchLong))
            saveNotificationSwitch("com.discord", ZenmefenUtils.isBitSet(18, switchLong))
            saveNotificationSwitch("com.facebook.katana", ZenmefenUtils.isBitSet(9, switchLong))
            saveNotificationSwitch("com.instagram.android", ZenmefenUtils.isBitSet(8, switchLong))
            saveNotificationSwitch("com.kakao.talk", ZenmefenUtils.isBitSet(16, switchLong))
            saveNotificationSwitch("jp.naver.line.android", ZenmefenUtils.isBitSet(11, switchLong))
            saveNotificationSwitch("com.linkedin.android", ZenmefenUtils.isBitSet(7, switchLong))
            saveNotificationSwitch("com.facebook.orca", ZenmefenUtils.isBitSet(5, switchLong))
            saveNotificationSwitch("com.tencent.mobileqq", ZenmefenUtils.isBitSet(2, switchLong))
            saveNotificationSwitch(ZenmefenUtils.getSmsAppPackageName(), ZenmefenUtils.isBitSet(1, switchLong))
            saveNotificationSwitch("com.skype.raider", ZenmefenUtils.isBitSet(13, switchLong))
            saveNotificationSwitch("com.snapchat.android", ZenmefenUtils.isBitSet(15, switchLong))
            saveNotificationSwitch("com.twitter.android", ZenmefenUtils.isBitSet(6, switchLong))
            saveNotificationSwitch("org.telegram.messenger.web", ZenmefenUtils.isBitSet(17, switchLong))
            saveNotificationSwitch("com.microsoft.office.outlook", ZenmefenUtils.isBitSet(14, switchLong))
            saveNotificationSwitch("APP_PACKAGE_OTHEER", ZenmefenUtils.isBitSet(10, switchLong))
            saveNotificationSwitch("com.viber.voip", ZenmefenUtils.isBitSet(12, switchLong))
            saveNotificationSwitch("com.tencent.mm", ZenmefenUtils.isBitSet(3, switchLong))
            saveNotificationSwitch("com.whatsapp", ZenmefenUtils.isBitSet(4, switchLong))
        }

    }

    /**
     * 根据包名从已加载的列表中查找对应的 NotificationModel
     */
    /**
     * Ends a refresh: stores whether the list is shown reset ("is_reset") and has the main thread
     * rebuild the list from the stored switches (UPDATE_TYPE_REMIND).
     */
    private fun finishState(reset: Boolean) {
        // Stored before the event is posted, so the handler, which reads is_reset when choosing a
        // builder, sees this value.
        PrefsStore.putValue(reset, "is_reset")
        // Called from the refresh thread; EventBus still delivers the event to onGetEvent on the
        // main thread, because that subscriber is declared with ThreadMode.MAIN.
        EventBus.getDefault().post(MessageEvent("UPDATE_TYPE_REMIND"))
    }

    /**
     * Linear scan of notificationModels; returns the first row whose packageName equals the
     * argument (case-sensitive string equality), or null for an unknown package or an empty list.
     */
    private fun findNotificationModel(packageName: String): NotificationModel? {
        for (model in notificationModels) {
            if (model.packageName == packageName) {
                return model
            }
        }
        return null
    }

    /**
     * Supplies a row's isEnable for the builders. A package with no stored row reads as on, so
     * with no stored rows every app is shown switched on.
     */
    private fun isNotificationEnabledFor(packageName: String): Boolean {
        val notificationModel = findNotificationModel(packageName)
        logDebugObject("输出notifinotifi" + notificationModel)
        return notificationModel?.isOpen ?: true // 只有找到数据才返回对应值
    }


    /** The toolbar's all-on/all-off button (NotifiManagerClickListener runs it on refreshThread): every app's switch set to [on]. */
    fun saveAllNotificationSwitches(on: Boolean) {
        // Iterates over a copy, so reassigning notificationModels (saveNotificationSwitch reloads
        // it when a package is missing) or replacing entries during the loop does not change which
        // packages are visited. Each model's pkg property is passed as the package name.
        ArrayList(notificationModels).forEach { saveNotificationSwitch(it.pkg, on) }
    }

    /**
     * Applies one app's switch. It updates or creates the database row, keeps the
     * NOTIFICATION_SWITCH_LONG mask and the watch in step when notificationSupported, stores
     * is_reset as false, and re-labels the toolbar button. Called by syncSwitchStates,
     * saveAllNotificationSwitches and the toolbar label's click handler. When a row is found, the
     * label update at the end touches views, so the caller must then be on the main thread.
     */
    fun saveNotificationSwitch(packageName: String, isChecked: Boolean) {
        var model = findNotificationModel(packageName)
        // Path for the dialer when the cache has no row for it: bit 0 is set, stored and sent
        // here. The code below still reloads and retries; if a row turns up, the later branch
        // writes bit 0 again.
        if (packageName == ZenmefenUtils.getDialerPackageName() && model == null && notificationSupported) {
            // switchLong is updated first and then stored and sent, so the cache and PrefsStore
            // hold the same value at this point.
            switchLong = ZenmefenUtils.setBit(0, isChecked, switchLong)
            PrefsStore.putValue(switchLong, "NOTIFICATION_SWITCH_LONG")
            FundoBluetoothManager.getInstance().setMessagePushSwitch(switchLong)
        }
        logDebugObject("通知开关改变  $isChecked  $packageName    ")
        // 如果列表中没找到数据，重新查询一次数据库
        if (model == null) {
            // Reloads all rows when the package is missing from the cache, then retries. If the
            // package has no row in the database either, model stays null and the row, bitmask and
            // label steps below are skipped. The upserts for the packages listed below still write
            // to the database in that case.
            notificationModels = RealmManager.db.toArrayList(NotificationModel::class)
            model = findNotificationModel(packageName)
        }
        if (packageName == "android.intent.action.DIAL") {
            model = findNotificationModel("android.intent.action.DIAL")
        }
        if (packageName == "android.intent.action.SENDTO") {
            model = findNotificationModel("android.intent.action.SENDTO")
        }
        if (packageName == "com.tencent.mm") {
            model = findNotificationModel("com.tencent.mm")
        }
        if (packageName == "com.kakao.talk") {
            // For this package a row is written directly (copyToRealm with UpdatePolicy.ALL, which
            // overwrites an existing object with the same primary key) before the general update
            // below. The lookup afterwards searches only the in-memory list, which this write does
            // not reload. The same pattern repeats for each package below up to Uxpp.UC.
            RealmManager.db.writeBlocking {
                copyToRealm(NotificationModel().apply {
                    this.packageName = "com.kakao.talk"
                    this.isOpen = isChecked
                }, UpdatePolicy.ALL)

            }
            model = findNotificationModel("com.kakao.talk")
        }
        if (packageName == "com.zhiliaoapp.musically") {
            RealmManager.db.writeBlocking {
                copyToRealm(NotificationModel().apply {
                    this.packageName = "com.zhiliaoapp.musically"
                    this.isOpen = isChecked
                }, UpdatePolicy.ALL)

            }
            model = findNotificationModel("com.zhiliaoapp.musically")
        }
        if (packageName == "com.google.android.youtube") {
            RealmManager.db.writeBlocking {
                copyToRealm(NotificationModel().apply {
                    this.packageName = "com.google.android.youtube"
                    this.isOpen = isChecked
                }, UpdatePolicy.ALL)

            }
            model = findNotificationModel("com.google.android.youtube")
        }
        if (packageName == "com.pinterest") {
            RealmManager.db.writeBlocking {
                copyToRealm(NotificationModel().apply {
                    this.packageName = "com.pinterest"
                    this.isOpen = isChecked
                }, UpdatePolicy.ALL)

            }
            model = findNotificationModel("com.pinterest")
        }
        if (packageName == "com.reddit.frontpage") {
            RealmManager.db.writeBlocking {
                copyToRealm(NotificationModel().apply {
                    this.packageName = "com.reddit.frontpage"
                    this.isOpen = isChecked
                }, UpdatePolicy.ALL)

            }
            model = findNotificationModel("com.reddit.frontpage")
        }
        if (packageName == "com.tumblr") {
            RealmManager.db.writeBlocking {
                copyToRealm(NotificationModel().apply {
                    this.packageName = "com.tumblr"
                    this.isOpen = isChecked
                }, UpdatePolicy.ALL)

            }
            model = findNotificationModel("com.tumblr")
        }
        if (packageName == "com.google.android.gm") {
            RealmManager.db.writeBlocking {
                copyToRealm(NotificationModel().apply {
                    this.packageName = "com.google.android.gm"
                    this.isOpen = isChecked
                }, UpdatePolicy.ALL)

            }
            model = findNotificationModel("com.google.android.gm")
        }

        if (packageName == "com.discord") {
            RealmManager.db.writeBlocking {
                copyToRealm(NotificationModel().apply {
                    this.packageName = "com.discord"
                    this.isOpen = isChecked
                }, UpdatePolicy.ALL)

            }
            model = findNotificationModel("com.discord")
        }
        if (packageName == "Uxpp.UC") {
            RealmManager.db.writeBlocking {
                copyToRealm(NotificationModel().apply {
                    this.packageName = "Uxpp.UC"
                    this.isOpen = isChecked
                }, UpdatePolicy.ALL)

            }
            model = findNotificationModel("Uxpp.UC")

        }
        if (packageName == "com.twitter.android") {
            // runOnUiThread runs the dialog at once when already on the main thread, or posts it
            // from any other thread; it appears on every save of this package, on or off.
            runOnUiThread {
                X_WARNING()
            }
        }

        // With no row in the cache, the database update, the bitmask change, the is_reset write
        // and the label update are all skipped.
        if (model != null) {
            // 如果找到了数据，更新其状态
            logDebugObject("通知开关改变  $isChecked  $packageName    ")
            // Index taken before the write so that the returned object can replace this exact
            // entry; -1 leaves the cache unchanged.
            val idx = notificationModels.indexOf(model)
            // 更新数据库
            val notificationModel = model
            // writeBlocking runs the transaction synchronously on the calling thread. findLatest
            // gives the object's current version inside the transaction, or null if the row no
            // longer exists; in that case nothing is changed and the cache keeps the old entry.
            val updatedModel = RealmManager.db.writeBlocking {
                // isOpen is the only field changed; the rest of the row stays as stored.
                findLatest(notificationModel)?.apply { isOpen = isChecked }
            }
              // The bounds check also covers the cache shrinking between indexOf and this point.
              if (updatedModel != null && idx != -1 && idx < notificationModels.size) {
                // Keeps the cache in step with the database, so a later isNotificationEnabledFor
                // reads the new state without a reload.
                notificationModels[idx] = updatedModel
            }
            // Each branch stores the mask with one bit changed, computed from the cached
            // switchLong. The cache is refreshed only by the re-read below, so the store must come
            // before that read.
            if (notificationSupported) {
                // Bit table: dialer 0, SMS app 1, com.tencent.mobileqq 2, com.tencent.mm 3,
                // com.whatsapp 4, com.facebook.orca 5, com.twitter.android 6, com.linkedin.android
                // 7, com.instagram.android 8, com.facebook.katana 9, APP_PACKAGE_OTHEER 10, then
                // 11–25 in the order of the branches below. The dialer and SMS names are compared
                // first, so if ZenmefenUtils resolves either to a name that also appears later,
                // the earlier bit is the one changed. A package with no branch leaves the stored
                // mask unchanged.
                if (packageName == ZenmefenUtils.getDialerPackageName()) {
                    PrefsStore.putValue(ZenmefenUtils.setBit(0, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                } else     if (packageName == ZenmefenUtils.getSmsAppPackageName()) {
                    PrefsStore.putValue(ZenmefenUtils.setBit(1, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                } else     if (packageName == "com.tencent.mobileqq") {
                    PrefsStore.putValue(ZenmefenUtils.setBit(2, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                } else   if (packageName == "com.tencent.mm") {
                    PrefsStore.putValue(ZenmefenUtils.setBit(3, isChecked, switchLong),"NOTIFICATION_SWITCH_LONG")
                } else  if (packageName == "com.whatsapp") {
                    PrefsStore.putValue(ZenmefenUtils.setBit(4, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                } else  if (packageName == "com.facebook.orca") {
                    PrefsStore.putValue(ZenmefenUtils.setBit(5, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                }

                else  if (packageName == "com.twitter.android") {

                    PrefsStore.putValue(ZenmefenUtils.setBit(6, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                }else if (packageName == "com.linkedin.android") {
                    PrefsStore.putValue(ZenmefenUtils.setBit(7, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                }else   if (packageName == "com.instagram.android") {
                    PrefsStore.putValue(ZenmefenUtils.setBit(8, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.facebook.katana") {
                    PrefsStore.putValue(ZenmefenUtils.setBit(9, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                }else         if (packageName == "APP_PACKAGE_OTHEER") {
                    PrefsStore.putValue(ZenmefenUtils.setBit(10, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                }else if (packageName == "jp.naver.line.android") {
                    PrefsStore.putValue(ZenmefenUtils.setBit(11, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                }else  if (packageName == "com.viber.voip") {
                    PrefsStore.putValue(ZenmefenUtils.setBit(12, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                }else  if (packageName == "com.skype.raider") {
                    PrefsStore.putValue(ZenmefenUtils.setBit(13, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                }else  if (packageName == "com.microsoft.office.outlook") {
                    PrefsStore.putValue(ZenmefenUtils.setBit(14, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                }else  if (packageName == "com.snapchat.android") {
                    PrefsStore.putValue(ZenmefenUtils.setBit(15, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                }else  if (packageName == "com.kakao.talk") {
                    PrefsStore.putValue(ZenmefenUtils.setBit(16, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                }else  if (packageName == "org.telegram.messenger.web") {
                    PrefsStore.putValue(ZenmefenUtils.setBit(17, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                }else   if (packageName == "com.discord") {
                    PrefsStore.putValue(ZenmefenUtils.setBit(18, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                }else  if (packageName == "com.zhiliaoapp.musically") {
                        PrefsStore.putValue(ZenmefenUtils.setBit(19, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                    }else if (packageName == "com.google.android.youtube") {
                    PrefsStore.putValue(ZenmefenUtils.setBit(20, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.pinterest") {
                    PrefsStore.putValue(ZenmefenUtils.setBit(21, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.reddit.frontpage") {
                    PrefsStore.putValue(ZenmefenUtils.setBit(22, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.tumblr") {
                    PrefsStore.putValue(ZenmefenUtils.setBit(23, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.google.android.gm") {
                    PrefsStore.putValue(ZenmefenUtils.setBit(24, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                } else   if (packageName == "Uxpp.UC") {
                    PrefsStore.putValue(ZenmefenUtils.setBit(25, isChecked, switchLong), "NOTIFICATION_SWITCH_LONG")
                }


                // Picks up the value just stored, or the unchanged mask when no branch matched, so
                // the next save in the same loop (saveAllNotificationSwitches, syncSwitchStates)
                // builds on it.
                switchLong = PrefsStore.getLong("NOTIFICATION_SWITCH_LONG", 0L)

                logDebugObject("输出对对对" + packageName + "+" + isChecked + " " + switchLong)

                // The whole mask is passed, not just the changed bit, and it is sent even when no
                // branch above changed it.
                FundoBluetoothManager.getInstance().setMessagePushSwitch(switchLong)

            }

            // Any save that finds a row ends the reset state, so the next rebuild uses one of the
            // database-backed builders.
            PrefsStore.putValue(false, "is_reset")

            val dataList = adapter().data
            // The label is recomputed only when the cache is non-empty and the same size as the
            // shown list; otherwise it is left as it was.
            if (notificationModels.isEmpty() || notificationModels.size != dataList.size) return

            // Returns with notification_all_on at the first closed row and sets
            // notification_all_off while rows are open, so the label ends as all_off only when
            // every cached row is open. Example: open, open, closed → all_on; three open →
            // all_off.
            for (notificationModel in notificationModels) {
                if (!notificationModel.isOpen) {
                    mBind.includeToolbar.tvRight.text = getString(StringResources.notification_all_on)
                    return
                }
                    mBind.includeToolbar.tvRight.text = getString(StringResources.notification_all_off)

            }
        }
    }


    override fun getLayoutId(): Int = LayoutIds.activity_notifi_manager

    override fun initData() {
        // Builder choice: on DEVICE_OPLAYER with notify_list set, is_reset picks
        // buildSettingItemsWithSwitches (true) or buildSupportedSettingItems (false). In every
        // other case is_reset picks buildSettingItemsSimple (true) or buildSettingItemsWithReply
        // (false). onGetEvent repeats the same choice.
        if (deviceType == "DEVICE_OPLAYER") {
            // The toolbar label's click handler sets notify_list to true; until then
            // DEVICE_OPLAYER uses the same fixed lists as any other device.
            val needCheck = PrefsStore.getBoolean("notify_list", false)
            if (needCheck) {

                    val isReset = PrefsStore.getBoolean("is_reset", false)
                    if (isReset) {
                        val items: ArrayList<SettingItem> = buildSettingItemsWithSwitches()
                        adapter().setNewData((items as MutableList<SettingItem?>))
                    } else {
                        val items: ArrayList<SettingItem> = buildSupportedSettingItems()
                        adapter().setNewData((items as MutableList<SettingItem?>))
                    }

            } else {
                val isReset = PrefsStore.getBoolean("is_reset", false)
                if (isReset) {
                    val items: List<SettingItem> = buildSettingItemsSimple()
                    adapter().setNewData((items as MutableList<SettingItem?>))
                } else {
                    val items: List<SettingItem> = buildSettingItemsWithReply()
                    adapter().setNewData((items as MutableList<SettingItem?>))
                }


            }

        } else {
            val isReset = PrefsStore.getBoolean("is_reset", false)
            if (isReset) {
                val items: List<SettingItem> = buildSettingItemsSimple()
                adapter().setNewData((items as MutableList<SettingItem?>))
            } else {
                val items: List<SettingItem> = buildSettingItemsWithReply()
                adapter().setNewData((items as MutableList<SettingItem?>))
            }

        }

        // The label reflects the rows just shown: notification_all_off when every row is enabled,
        // which includes an empty list, and notification_all_on otherwise.
        var allEnabled = true
        for (item in adapter().data) {
            // item!! throws NullPointerException for a null row; none of the builders adds one.
            if (!item!!.isEnable) { allEnabled = false; break }
        }

        if (allEnabled) {
            mBind.includeToolbar.tvRight.text = getString(StringResources.notification_all_off)
        } else {
            mBind.includeToolbar.tvRight.text = getString(StringResources.notification_all_on)
        }

    }

    override fun initInfo() {
        // Loads every NotificationModel row so the builders and saveNotificationSwitch can read
        // stored states.
        notificationModels = RealmManager.db.toArrayList(NotificationModel::class)
    }

    override fun initView() {

        // The title passed here is replaced by settings_notifi a few lines below.
        initToolbar(mBind.includeToolbar, getString(StringResources.setting_agps), true)
        // tipView is hidden unless MapTrackUtils.isHttpUrl accepts the value of m_2.P().
        if (!MapTrackUtils.isHttpUrl(m_2.P())){
            mBind.tipView.visibility = View.GONE
        }
        // Back icon starts with the default toolbar icon colour; the theme code further down may
        // tint it again.
        mBind.includeToolbar.ivBack.setColorFilter(
            MapTrackUtils.getResColor(ColorRes.toolbarIconColor))
        mBind.includeToolbar.toolbarTitle.text = getString(StringResources.settings_notifi)

        // 没有通知权限时弹窗引导开启
        if (!isNotificationEnabled()) {
            showNotificationDialog()
        }
        // RecyclerView 适配器初始化
        val items: ArrayList<SettingItem?> = ArrayList()
        // Starts empty; initData and onGetEvent replace the data with setNewData.
        settingsAdapter = SettingsAdapter(LayoutIds.item_settings_notifiction, items)
        // Rows fade in (AlphaIn) when they appear.
        adapter().setAnimationWithDefault(com.chad.library.adapter.base.BaseQuickAdapter.AnimationType.AlphaIn)
        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        // Empty listener: tapping a row does nothing at this level.
        adapter().setOnItemClickListener { _, _, _ -> }
          // RecyclerView.Adapter throws IllegalStateException if stable ids are changed once it
          // has observers, so this has to come before the adapter is attached on the next line.
          adapter().setHasStableIds(true)
          mBind.recyclerView.adapter = adapter()

        // Copies the stored mask into the rows when the screen is set up. The saves in this sync
        // store is_reset as false for every synced package that has a row, and they show the
        // X_WARNING dialog through the com.twitter.android save.
        if (notificationSupported) {
            syncSwitchStates()
        }
        // The label text is the state: the click switches every app off when it reads
        // notification_all_off and on otherwise, after onFastClick has filtered double taps.
        mBind.includeToolbar.tvRight.setOnClickListener {
            onFastClick {
                needUploadConfig = true
                // Re-read because saves since construction may have stored a newer mask.
                switchLong = PrefsStore.getLong("NOTIFICATION_SWITCH_LONG", 0L)
                // Set before anything else so that later rebuilds on DEVICE_OPLAYER devices use
                // the bitmask-based builders.
                PrefsStore.putValue(true, "notify_list")
                // Both the connected and the disconnected paths flip every row and save the
                // switches; only the connected path starts the refresh thread first.
                if (com.dradanor.orunningplus.manager.BleDeviceManager.isConnected() ) {
                    // A lambda built in place. With wait false, it returns at once if a refresh is
                    // still running. With wait true, it waits for that refresh and then starts a
                    // new one.
                    val array: (Boolean) -> Unit = run {
                        val cls1: kotlin.reflect.KClass<com.dradanor.orunningplus.function.notification.NotifiManagerActivity> = NotifiManagerActivity::class
                        invoke@ { wait: Boolean ->
                            if (refreshThread?.isAlive == true && !wait) {
                                return@invoke
                            }
                            if (refreshThread?.isAlive == true && wait) {
                                // join blocks the calling thread, here the main thread, for as
                                // long as the earlier worker still needs, including its retry
                                // sleeps.
                                refreshThread!!.join()
                            }
                            refreshThread = null
                            // Class name captured for the log line inside the worker.
                            val name = cls1.java.name
                            val refreshTask = Thread {
                                var num = 0
                                var failure: Throwable? = null
                                // Retry loop: each failure increments num and sleeps 500 ms,
                                // except that the fifth failure logs a warning instead of
                                // sleeping. The loop continues while num <= 5, so a sixth failure
                                // ends it and the last exception is rethrown, uncaught, on the
                                // worker thread. Example: two failures, then success → three
                                // attempts and about 1 s of sleeps.
                                do {
                                    try {
                                        // Cleared at the start of each attempt, so a success after
                                        // earlier failures leaves nothing to rethrow.
                                        failure = null
                                        val step1 = System.nanoTime()
                                        // Logs the class name with the nanoseconds elapsed since
                                        // step1.
                                        logD("refresh info sposu " + name + " " + (System.nanoTime() - step1))
                                        // syncSwitchStates touches the cache, dialogs and views,
                                        // so it is posted to the main thread; the worker does not
                                        // wait for it to finish.
                                        runOnUiThread { syncSwitchStates() }
                                        // With wait true, the worker posts UPDATE_TYPE_REMIND,
                                        // which the main-thread subscriber handles, and then has
                                        // the UI thread replace the list with all switches on.
                                        // finishState is reached only when wait is false.
                                        if (wait) {
                                            EventBus.getDefault().post(MessageEvent("UPDATE_TYPE_REMIND"))
                                            runOnUiThread { adapter().setNewData(buildSettingItemsWithSwitches() as MutableList<SettingItem?>) }

                                            break
                                        }
                                        finishState(false)
                                        break
                                    } catch (_it: Throwable) {
                                        num++
                                        failure = _it
                                        if (num == 5) {
                                            "err for over three ${failure.javaClass.name} ${failure.message}".logW()
                                        } else {
                                            Thread.sleep(500L)
                                        }
                                    }
                                } while (num <= 5)
                                // Non-null only after the final failure, because every successful
                                // attempt breaks out with failure cleared.
                                if (failure != null) {
                                    throw failure
                                }
                            }
                            // Stored before start(), so a click arriving later sees a live thread
                            // and waits for it.
                            refreshThread = refreshTask
                            refreshTask.start()
                        }
                    }
                    // On the main thread this waits for any earlier refresh and then starts a new
                    // one; the flip below runs without waiting for the new worker.
                    array.invoke(true)
                    // Redraws the current data before the label-driven flip.
                    adapter().notifyDataSetChanged()



                        // notification_all_off means everything is on now: rows and stored
                        // switches are turned off and the label becomes notification_all_on. The
                        // else branch does the reverse.
                        if (mBind.includeToolbar.tvRight.text == getString(
                                StringResources.notification_all_off)
                        ) {
                            if (adapter().data.isNotEmpty()) {

                                for (notificationModel in adapter().data) {
                                    // Only the shown rows' isEnable flags change here; the stored
                                    // switches are changed by the saves below.
                                    notificationModel!!.isEnable = false
                                }
                                // Redraws the flipped switches before the slower saves run.
                                adapter().notifyDataSetChanged()
                                if(adapter().data.isNotEmpty()) {
                                    // The dialer and every stored package go through
                                    // saveNotificationSwitch, and its toolbar update may overwrite
                                    // the label before the flip below.
                                    saveNotificationSwitch(ZenmefenUtils.getDialerPackageName(), false)
                                    // One saveNotificationSwitch per cached row, each writing the
                                    // database and, when notificationSupported, storing and
                                    // sending the mask.
                                    saveAllNotificationSwitches(false)
                                }
                            }
                            mBind.includeToolbar.tvRight.text = getString(
                                StringResources.notification_all_on)
                        } else {
                            if (adapter().data.isNotEmpty()) {

                                for (notificationModel in adapter().data) {
                                    notificationModel!!.isEnable = true
                                }
                                adapter().notifyDataSetChanged()
                                if(adapter().data.isNotEmpty()) {
                                    // Dialer first, since it may have no row, in which case only
                                    // its bit 0 is updated; saveAllNotificationSwitches covers
                                    // only rows that exist in the cache.
                                    saveNotificationSwitch(ZenmefenUtils.getDialerPackageName(), true)
                                    saveAllNotificationSwitches(true)
                                }
                            }
                            mBind.includeToolbar.tvRight.text = getString(
                                StringResources.notification_all_off)
                        }
                    } else {
                    // Re-checks the connection; if it came up since the first check, this click
                    // changes nothing.
                    if (!com.dradanor.orunningplus.manager.BleDeviceManager.isConnected() ) {
                        if (mBind.includeToolbar.tvRight.text == getString(
                                StringResources.notification_all_off)
                        ) {
                            if (adapter().data.isNotEmpty()) {

                                for (notificationModel in adapter().data) {
                                    notificationModel!!.isEnable = false
                                }
                                adapter().notifyDataSetChanged()
                                // Here the saves sit directly inside the non-empty check; with an
                                // empty list nothing is saved and only the label changes.
                                saveNotificationSwitch(ZenmefenUtils.getDialerPackageName(), false)
                                saveAllNotificationSwitches(false)

                            }
                            mBind.includeToolbar.tvRight.text = getString(
                                StringResources.notification_all_on)
                        } else {
                            if (adapter().data.isNotEmpty()) {

                                for (notificationModel in adapter().data) {
                                    notificationModel!!.isEnable = true
                                }
                                adapter().notifyDataSetChanged()
                                // Same order as the connected path: the dialer first, then every
                                // cached package.
                                saveNotificationSwitch(ZenmefenUtils.getDialerPackageName(), true)
                                saveAllNotificationSwitches(true)

                            }
                            mBind.includeToolbar.tvRight.text = getString(
                                StringResources.notification_all_off)
                        }

                    }

                }

            }
        }

        // Theme colours apply only when a theme is available and defines globalTextColor.
        getThemeColor()?.let {
            if (it.globalTextColor != null) {
                val specialTheme = AppCustomConfig.getInstance().isSpecialTheme()
                // Toolbar and notice colours are skipped only for the "white" theme when
                // AppCustomConfig reports a special theme.
                if (getThemeColor()?.themeName != "white" || !specialTheme) {
                    mBind.includeToolbar.layoutContainer.setBackgroundColor(
                        ZenmefenUtils.parseColor(it.navBackColor)
                    )
                    mBind.includeToolbar.toolbarTitle.setTextColor(
                        ZenmefenUtils.parseColor(it.navTextColor)
                    )
                    mBind.noticeText.setTextColor(
                        ZenmefenUtils.parseColor(it.globalTextColor)
                    )

                }
                // packageName here is this app's own package (Context.getPackageName), not a
                // notification package. For the two listed host packages, the white theme gives
                // the label the primary colour.
                if (packageName == "com.dradanor.silvercrestwatch"||packageName == "com.dradanor.crivitwatch"){
                    if(getThemeColor()?.themeName == "white") {
                         mBind.includeToolbar.tvRight.setTextColor(
                            getColor(ColorRes.colorPrimary)
                        )
                    } else {
                        mBind.includeToolbar.tvRight.setTextColor(
                            parseColorOrDefault(it.navTextColor)
                        )
                    }
                } else {
                    mBind.includeToolbar.tvRight.setTextColor(
                        parseColorOrDefault(it.navTextColor)
                    )
                }
                // Two entries give a left-to-right gradient; any other count uses the first entry,
                // or parseColorOrDefault(null) when the list is null or empty.
                val backgroundColorList = getBackGroundColorLists()

                if (backgroundColorList?.size == 2) {
                    val gradient = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            parseColorOrDefault(backgroundColorList[0])
                            ,
                            parseColorOrDefault(backgroundColorList[1])
                        )
                    )
                    // 设置背景
                    mBind.backgroundView.background = gradient
                } else {
                    mBind.backgroundView.setBackgroundColor(parseColorOrDefault(backgroundColorList?.getOrNull(0)))

                }
            }
        }
        // Tints the back icon when navImageColor is not empty and the theme is not "white". When
        // getThemeColor() returns null, both comparisons hold, so the icon is tinted with
        // parseColorOrDefault(null).
        if (getThemeColor()?.navImageColor != ""&&getThemeColor()?.themeName != "white") {
            mBind.includeToolbar.ivBack.setColorFilter(
                parseColorOrDefault(getThemeColor()?.navImageColor)
            )
        }

        // Shows the same X note that saving the com.twitter.android switch shows.
        mBind.helpButton.setOnClickListener {
            X_WARNING()
        }
        val translate = getString2(StringResources.notification_view_solution)
         // The link phrase is appended after a space so it can be found and styled below.
         val str = getString2(StringResources.notification_no_message)+" "+translate
        // Without LinkMovementMethod, clickable spans in a TextView do not react to taps.
        mBind.noticeText.movementMethod = LinkMovementMethod.getInstance()
        val mSpan: SpannableString = SpannableString(str)
        // The search starts at the middle of str, so an occurrence of the phrase inside the first
        // text is skipped. Example: a 30-character text and a 10-character phrase give length 41;
        // the search starts at 20, matches at 31, and the span is 31..41. If the phrase is much
        // longer than the first text, the appended copy starts before the middle; indexOf then
        // returns -1 and setSpan throws.
        val index = str?.indexOf(translate,str?.length!!/2)// 第一次出现的位置
        // Exclusive end of the phrase, shared by all three spans.
        val endIndex = index?.plus(translate.length)
       // All three spans cover the same range: click handling from NotifiFaqSpan, then an
       // underline, then blue text.
       mSpan.setSpan(NotifiFaqSpan(this), index!!,endIndex!!, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mSpan.setSpan(
            UnderlineSpan(),index!!,
            endIndex!!,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mSpan.setSpan(
            ForegroundColorSpan(
                Color.BLUE
            ),
            index!!,endIndex!!,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
            mBind.noticeText.setText(mSpan)
    }

    /**
     * Clicks are handled by the listeners set in initView; this override does nothing.
     */
    override fun onClick(v: View) {
    }

    /** Runs [action] unless the last tap it let through was under half a second ago (a double tap). */
    private fun onFastClick(action: () -> Unit) {
        // elapsedRealtime is monotonic, so changing the wall clock does not affect the check.
        // Example: taps at 10,000, 10,300 and 10,600 ms: the first runs, the second is dropped,
        // and the third runs, since a dropped tap does not move lastFastClickTime.
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - lastFastClickTime < 500L) return
        lastFastClickTime = now
        action()
    }

    /**
     * The note on X (Twitter) notifications (notification_x / notification_x_tip): shown by the
     * help button and whenever the X switch changes.
     */
    private fun X_WARNING() {
        // Both button callbacks below only dismiss, so the dialog carries information and no
        // action.
        val warning = getDialog(this, getString2(StringResources.notification_x), getString2(StringResources.notification_x_tip)).setSingle(true)
        setDiologColor(warning)
        warning.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                warning.dismiss()
            }

            override fun onCancelClick() {
                warning.dismiss()
            }
        })
        warning.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onStart and removal here, so events keep arriving while the
        // activity is stopped but not destroyed.
        unregisterEventBus(this)
    }

    /**
     * Runs on the main thread whatever thread posted the event, so it may touch the adapter;
     * finishState and the refresh thread post it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(messageEvent: MessageEvent) {
        // Only UPDATE_TYPE_REMIND is handled; any other message type is ignored.
        when (messageEvent.messageType) {
            "UPDATE_TYPE_REMIND" -> {
                // Without notificationSupported nothing happens, so outside the bitmask mode this
                // event does not rebuild the list.
                if (notificationSupported) {
                    // 写回通知配置
                    syncSwitchStates()
                    // 刷新列表
                    if (deviceType == "DEVICE_OPLAYER") {
                        // Same builder choice as initData; the toolbar label is not recomputed
                        // here.
                        val needCheck = PrefsStore.getBoolean("notify_list", false)
                        if (needCheck) {

                            // Read after syncSwitchStates, whose saves store is_reset as false for
                            // every synced package that has a row. A reset stored before the event
                            // is therefore kept only when none of the synced packages has a row.
                            val isReset = PrefsStore.getBoolean("is_reset", false)
                            if (isReset) {
                                val items: ArrayList<SettingItem> = buildSettingItemsWithSwitches()
                                adapter().setNewData((items as MutableList<SettingItem?>))
                            } else {
                                val items: ArrayList<SettingItem> = buildSupportedSettingItems()
                                adapter().setNewData((items as MutableList<SettingItem?>))
                            }

                        } else {
                            val isReset = PrefsStore.getBoolean("is_reset", false)
                            if (isReset) {
                                val items: List<SettingItem> = buildSettingItemsSimple()
                                adapter().setNewData((items as MutableList<SettingItem?>))
                            } else {
                                val items: List<SettingItem> = buildSettingItemsWithReply()
                                adapter().setNewData((items as MutableList<SettingItem?>))
                            }


                        }

                    } else {
                        val isReset = PrefsStore.getBoolean("is_reset", false)
                        if (isReset) {
                            val items: List<SettingItem> = buildSettingItemsSimple()
                            adapter().setNewData((items as MutableList<SettingItem?>))
                        } else {
                            val items: List<SettingItem> = buildSettingItemsWithReply()
                            adapter().setNewData((items as MutableList<SettingItem?>))
                        }

                    }
                    // Logs the rows now shown.
                    logList("输出datadata=+￥", adapter().data)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregisterEventBus in onDestroy.
        registerEventBus(this)
        }

    companion object {
        /** The constant the click listener reads when a click starts (NotifiManagerClickListener). */
        const val DEFAULT_FLAG = 0
    }
}
