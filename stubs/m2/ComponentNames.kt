// Names that the app's build gave MPAndroidChart classes, for the MPAndroidChart stand-in
// (com.github.mikephil.charting), which no registry here serves.
package m2

typealias a_2 = com.github.mikephil.charting.components.AxisBase
typealias b_2 = com.github.mikephil.charting.components.Legend
typealias c = com.github.mikephil.charting.components.Description
typealias g_2 = com.github.mikephil.charting.components.XAxis
typealias h_2 = com.github.mikephil.charting.components.YAxis
typealias Description = com.github.mikephil.charting.components.Description
typealias Legend = com.github.mikephil.charting.components.Legend
typealias XAxis = com.github.mikephil.charting.components.XAxis
typealias YAxis = com.github.mikephil.charting.components.YAxis
