package testsupport

import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.utils.ThemeManager
import standin.server.StandInServer

/** The white theme (ThemeManager's colours outlive the application). */
fun whiteTheme() {
    ThemeManager.colorModel = DataColorModel().apply {
        themeName = "white"; globalTextColor = "#000000"; backGroundColorLists.add("#ffffff")
    }
}

/** Stops the stand-in server, forgets what it served and stops routing HTTP to it. */
fun stopStandInServer() {
    StandInServer.stop()
    StandInServer.clear()
    listOf("http.proxyHost", "http.proxyPort", "http.nonProxyHosts").forEach { System.clearProperty(it) }
}
