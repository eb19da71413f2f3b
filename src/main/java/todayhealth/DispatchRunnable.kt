// The row model of TodayHealthAdapter under the minified name the adapter imports.
package todayhealth

typealias DispatchRunnable = healthlevel.HealthLevelItem
