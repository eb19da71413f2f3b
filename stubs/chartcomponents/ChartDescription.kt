// Names that the app's build gave MPAndroidChart classes, for the MPAndroidChart stand-in
// (com.github.mikephil.charting), which no registry here serves.
package chartcomponents

typealias ChartDescription = com.github.mikephil.charting.components.Description
