/*
 * Maps a fixed integer index to a value produced on each call. Index 0 yields null, and most
 * indices build a fresh fragment or helper. One group of indices only runs weather-failure
 * logging. The companion keeps one shared instance per index, so callers can pass them as () ->
 * Any? suppliers. The index is the only state, and both invoke and logWeatherResult branch on it.
 */
package com.dradanor.orunningplus.base

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.googleDrive.DriveBackupManager
import com.dradanor.orunningplus.function.googleFit.GoogleFitHistoryWriter
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment
import com.dradanor.orunningplus.function.main.health.HealthFragment
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment
import com.dradanor.orunningplus.function.main.limitSetings.LimitSettingsFragment
import com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportFragment
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.function.main.startSport.StartSportContainerFragment
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.function.main.todayLimit.TodayLimitFragment
import com.dradanor.orunningplus.function.childTask.TaskFragment
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import common.CommandTimerHolder
import common.WebViewFragment
import app.shared.ServiceRegistry

class FragmentFactory(@JvmField val index: Int) : () -> Any? {

	/**
	 * No companion instance exists for 4, 5, 6 or 13, although invoke handles those indices.
	 */
	companion object {
		@JvmField val firstProvider = FragmentFactory(1)
		@JvmField val emptyProvider = FragmentFactory(0)
		@JvmField val secondProvider = FragmentFactory(2)
		@JvmField val thirdProvider = FragmentFactory(3)
		@JvmField val driveBackupProvider = FragmentFactory(7)
		@JvmField val googleFitProvider = FragmentFactory(8)
		@JvmField val appProvider = FragmentFactory(9)
		@JvmField val dialContainerProvider = FragmentFactory(10)
		@JvmField val healthProvider = FragmentFactory(11)
		@JvmField val icTodayProvider = FragmentFactory(12)
		@JvmField val fourteenthProvider = FragmentFactory(14)
		@JvmField val fifteenthProvider = FragmentFactory(15)
		@JvmField val sixteenthProvider = FragmentFactory(16)
		@JvmField val seventeenthProvider = FragmentFactory(17)
		@JvmField val remindProvider = FragmentFactory(18)
		@JvmField val settingsProvider = FragmentFactory(19)
		@JvmField val limitSettingsProvider = FragmentFactory(20)
		@JvmField val sportProvider = FragmentFactory(21)
		@JvmField val limitStartSportProvider = FragmentFactory(22)
		@JvmField val startSportContainerProvider = FragmentFactory(23)
		@JvmField val futureWeatherLogger = FragmentFactory(24)
		@JvmField val todayWeatherLogger = FragmentFactory(25)
		@JvmField val taskProvider = FragmentFactory(26)
		@JvmField val todayCircleProvider = FragmentFactory(27)
		@JvmField val todayProvider = FragmentFactory(28)
		@JvmField val todayLimitProvider = FragmentFactory(29)
		/** The sport-resource loaders' completion callback: once the resources are stored there is nothing more to do (like the log-only providers 4 to 6). */
		@JvmField val factory: () -> Unit = { }
	}


	/**
	 * Index 29 and every unmatched index, including negatives, fall to the else branch. For
	 * example, FragmentFactory(30)() builds a TodayLimitFragment.
	 */
	override fun invoke(): Any? 	=
		when (index) {
			0-> null
			1-> WebViewFragment()
			2 -> CommandTimerHolder()
			3 -> ServiceRegistry()
			// These indices call logWeatherResult, so invoke returns Unit here rather than null.
			4, 5, 6 ,13,14,15,16,17,24,25->logWeatherResult()
			7 -> DriveBackupManager()
			8 -> GoogleFitHistoryWriter()
			// This branch constructs nothing itself; it returns whatever the application
			// instance's getGoogleFitManager gives.
			9 -> OSportApplication.instance.getGoogleFitManager()
			10->DialContainerFragment()
		11->HealthFragment()
		12->IcTodaySpecificFragment()
			18 -> RemindFragment()
			19 -> SettingsFragment()
			20 -> LimitSettingsFragment()
			21 -> SportFragment()
			22 -> LimitStartSportFragment()
			23 -> StartSportContainerFragment()
		26->TaskFragment()
			27 -> TodayCircleFragment()
			28 -> TodayFragment()
			else -> TodayLimitFragment()
		}
/**
 * Reached only from invoke, for indices 4–6, 13–17, 24 and 25. The first group does nothing. Index
 * 24 writes a debug object for a failed future-weather request. Index 25 falls to else and writes
 * a log line for a failed same-day weather request.
 */
fun logWeatherResult(){
	when(this.index){
		4, 5, 6, 13, 14, 15, 16, 17 -> {
		}
		24 -> {
			MainEventHandler.writeDebugObject("未来天气请求失败")
		}
		else->{
			MainEventHandler.writeLog("当天天气请求失败")
		}
	}
}
}
