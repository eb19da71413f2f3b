// Names that the app's build gave MPAndroidChart classes, for the MPAndroidChart stand-in
// (com.github.mikephil.charting), which no registry here serves.
package n2

typealias a_2 = com.github.mikephil.charting.data.BarData
typealias b_2 = com.github.mikephil.charting.data.BarDataSet
typealias k_2 = com.github.mikephil.charting.data.BaseDataSet<*>
typealias l_2 = com.github.mikephil.charting.data.LineData
typealias m_2 = com.github.mikephil.charting.data.LineDataSet
typealias o_2 = com.github.mikephil.charting.data.PieData
typealias p_2 = com.github.mikephil.charting.data.PieDataSet
typealias BarData = com.github.mikephil.charting.data.BarData
typealias BarDataSet = com.github.mikephil.charting.data.BarDataSet
typealias LineData = com.github.mikephil.charting.data.LineData
typealias LineDataSet = com.github.mikephil.charting.data.LineDataSet
typealias PieData = com.github.mikephil.charting.data.PieData
typealias PieDataSet = com.github.mikephil.charting.data.PieDataSet
typealias PaceLineData = com.github.mikephil.charting.data.LineData
