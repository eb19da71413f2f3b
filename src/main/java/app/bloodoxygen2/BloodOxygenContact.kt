package app.bloodoxygen2

/**
 * What BloodOxygenPresenter asks of the blood-oxygen screen: show the day's SpO2 summary values.
 */
interface BloodOxygenContact {
    fun setSpo2Value(min: Int, max: Int)
}
