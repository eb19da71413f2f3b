// Names that the app's build gave MPAndroidChart classes, for the MPAndroidChart stand-in
// (com.github.mikephil.charting), which no registry here serves.
package j2

typealias a_2 = com.github.mikephil.charting.animation.ChartAnimator
