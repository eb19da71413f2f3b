// Names that the app's build gave MPAndroidChart classes, for the MPAndroidChart stand-in
// (com.github.mikephil.charting), which no registry here serves.
package chart.format;

public abstract class ValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
}
