// Names that the app's build gave MPAndroidChart classes, for the MPAndroidChart stand-in
// (com.github.mikephil.charting), which no registry here serves.
// The app's formatters extend ValueFormatter under this name.
package chart.format;

public abstract class ClockFacePresenter extends com.github.mikephil.charting.formatter.ValueFormatter {
}
