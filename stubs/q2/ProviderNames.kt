// Names that the app's build gave MPAndroidChart classes, for the MPAndroidChart stand-in
// (com.github.mikephil.charting), which no registry here serves.
package q2

typealias g_2 = com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
