// Names that the app's build gave MPAndroidChart classes, for the MPAndroidChart stand-in
// (com.github.mikephil.charting), which no registry here serves.
package s2

typealias ChartEntryListener = com.github.mikephil.charting.listener.OnChartValueSelectedListener
typealias OnChartValueSelectedListener = com.github.mikephil.charting.listener.OnChartValueSelectedListener
typealias d = com.github.mikephil.charting.listener.OnChartValueSelectedListener
