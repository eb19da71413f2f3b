/*
 * Keeps one mutable list of package names: the phone's dialer and SMS app, looked up once through
 * ZenmefenUtils when the class loads, followed by a fixed run of other app package names.
 */
package app.shared;

import kotlin.collections.CollectionsKt;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.ZenmefenUtils;

import java.util.ArrayList;

public abstract class ExcludedPackages {
    /** The message type of a phone notification forwarded to the watch (MessageEvent.messageType). */
    public static final Object realmUpdateHelper = new Object();
    public static final String appPackageName = ZenmefenUtils.INSTANCE.getDialerPackageName();
    public static final String secondaryPackageName = ZenmefenUtils.INSTANCE.getSmsAppPackageName();
    /**
     * arrayListOf returns a plain ArrayList, so code elsewhere can add or remove names at run
     * time, and every reader sees that change.
     */
    public static final ArrayList excludedPackages = CollectionsKt.arrayListOf(new String[]{
            appPackageName, secondaryPackageName, "com.tencent.mobileqq", "com.tencent.mm", "com.whatsapp", "com.facebook.orca", "com.twitter.android",
            "com.linkedin.android", "com.instagram.android", "com.facebook.katana", "jp.naver.line.android",
            "com.viber.voip", "com.skype.raider", "com.microsoft.office.outlook", "org.telegram.messenger.web",
            "com.snapchat.android", "com.discord", "com.kakao.talk", "com.zhiliaoapp.musically",
            "com.google.android.youtube", "com.pinterest", "com.reddit.frontpage", "com.tumblr", "com.google.android.gm", "Uxpp.UC", "APP_PACKAGE_OTHEER"});
}
