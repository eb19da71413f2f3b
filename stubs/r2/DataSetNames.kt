// Names that the app's build gave MPAndroidChart classes, for the MPAndroidChart stand-in
// (com.github.mikephil.charting), which no registry here serves.
package r2

typealias a_2 = com.github.mikephil.charting.interfaces.datasets.IBarDataSet
typealias c = com.github.mikephil.charting.interfaces.datasets.IBarDataSet
