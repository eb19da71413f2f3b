/*
 * Builds two lookup arrays indexed by EHealthAlarmType ordinal, mapping alarm constants to case
 * numbers for switch statements.
 */
package app.ble.command;

import com.evmero.protocol.model.enums.EHealthAlarmType;

// Ordinal lookup tables for switch statements over EHealthAlarmType.
public abstract class HealthAlarmSwitchMap {
    /**
     * Heart rate maps to 1, blood pressure to 2, high temperature to 3 and low blood oxygen to 4;
     * any other constant stays 0.
     */
    public static final int[] $SwitchMap$com$evmero$protocol$model$enums$EHealthAlarmType = new int[EHealthAlarmType.values().length];
    public static final int[] $SwitchMap$com$evmero$protocol$model$enums$EHealthAlarmType$;

    static {
        $SwitchMap$com$evmero$protocol$model$enums$EHealthAlarmType[EHealthAlarmType.HEART_RATE_ALARM.ordinal()] = 1;
        $SwitchMap$com$evmero$protocol$model$enums$EHealthAlarmType[EHealthAlarmType.BLOOD_PRESSURE_ALARM.ordinal()] = 2;
        EHealthAlarmType highTemperatureAlarm = EHealthAlarmType.HIGH_TEMPERATURE_ALARM;
        $SwitchMap$com$evmero$protocol$model$enums$EHealthAlarmType[highTemperatureAlarm.ordinal()] = 3;
        EHealthAlarmType lowBloodOxygenAlarm = EHealthAlarmType.LOW_BLOOD_OXYGEN_ALARM;
        $SwitchMap$com$evmero$protocol$model$enums$EHealthAlarmType[lowBloodOxygenAlarm.ordinal()] = 4;
        // The second array covers only high temperature (1) and low blood oxygen (2), reusing the
        // constants fetched above.
        $SwitchMap$com$evmero$protocol$model$enums$EHealthAlarmType$ = new int[EHealthAlarmType.values().length];
        $SwitchMap$com$evmero$protocol$model$enums$EHealthAlarmType$[highTemperatureAlarm.ordinal()] = 1;
        $SwitchMap$com$evmero$protocol$model$enums$EHealthAlarmType$[lowBloodOxygenAlarm.ordinal()] = 2;
    }
}
