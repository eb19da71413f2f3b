// Stand-in for Health Connect (androidx.health.connect.client), which no registry here serves: only
// the members this app calls. There is no Health Connect provider: nothing is granted, and a write
// is kept in memory for a run to read.
package androidx.health.connect.client.units

class Pressure private constructor(val inMillimetersOfMercury: Double) {
    companion object {
        @JvmStatic
        fun millimetersOfMercury(value: Double) = Pressure(value)
    }

    override fun toString() = "$inMillimetersOfMercury mmHg"
}

class Percentage(val value: Double) {
    override fun toString() = "$value%"
}

class Temperature private constructor(val inCelsius: Double) {
    companion object {
        @JvmStatic
        fun celsius(value: Double) = Temperature(value)
    }

    override fun toString() = "$inCelsius °C"
}

class Mass private constructor(val inKilograms: Double) {
    companion object {
        @JvmStatic
        fun kilograms(value: Double) = Mass(value)
    }
}

class Length private constructor(val inMeters: Double) {
    companion object {
        @JvmStatic
        fun meters(value: Double) = Length(value)
    }
}

class Energy private constructor(val inKilocalories: Double) {
    companion object {
        @JvmStatic
        fun kilocalories(value: Double) = Energy(value)
    }
}

class BloodGlucose private constructor(val inMillimolesPerLiter: Double) {
    companion object {
        @JvmStatic
        fun millimolesPerLiter(value: Double) = BloodGlucose(value)
    }
}
