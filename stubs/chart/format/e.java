// Names that the app's build gave MPAndroidChart classes, for the MPAndroidChart stand-in
// (com.github.mikephil.charting), which no registry here serves.
// PercentFormatter under the name e.
package chart.format;

public class e extends com.github.mikephil.charting.formatter.PercentFormatter {
}
