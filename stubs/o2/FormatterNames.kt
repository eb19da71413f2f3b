// Names that the app's build gave MPAndroidChart classes, for the MPAndroidChart stand-in
// (com.github.mikephil.charting), which no registry here serves.
package o2

typealias c = com.github.mikephil.charting.formatter.IFillFormatter
typealias e = com.github.mikephil.charting.formatter.PercentFormatter
typealias f_2 = com.github.mikephil.charting.formatter.ValueFormatter
