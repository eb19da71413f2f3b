// Names that the app's build gave MPAndroidChart classes, for the MPAndroidChart stand-in
// (com.github.mikephil.charting), which no registry here serves.
package chartdata

typealias PieChartData = com.github.mikephil.charting.data.PieData
typealias PieDataSetWrapper = com.github.mikephil.charting.data.PieDataSet
typealias ChartDataBase = com.github.mikephil.charting.data.ChartData<*>
