/*
 * Formats a packed integer version number as a dotted string, using a numeric format code to pick
 * the bit layout. It also maps a device's type name to a short numeric code string.
 */
package app.util4;

import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import app.binding.ContextSymbol;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public abstract class DeviceVersionUtils
{
    public static final ContextSymbol removedTask = new ContextSymbol("REMOVED_TASK", 7, 0);
    public static final ContextSymbol closedEmpty = new ContextSymbol("CLOSED_EMPTY", 7, 0);

    /**
     * If count is 0 or less, the raw number is printed in decimal whatever the format. Unknown
     * formats, and formats 4 and 7, also print it in decimal.
     */
    public static String formatVersion(int count, int raw, int format)
    {
        if (count <= 0)
        {
            return String.valueOf(raw);
        }
        return format == 1
                ? String.format(Locale.US, "%d.%d.%d.%d", Integer.valueOf(raw & 0xff), Integer.valueOf(raw >> 8 & 0xff),
                Integer.valueOf(raw >> 16 & 0xff), Integer.valueOf(raw >> 24 & 0xff))
                : format == 2
                ? String.format(Locale.US, "%d.%d.%d.%d", Integer.valueOf(raw >> 24 & 0xff),
                Integer.valueOf(raw >> 16 & 0xff), Integer.valueOf(raw >> 8 & 0xff), Integer.valueOf(raw & 0xff))
                : format == 3
                ? String.format(Locale.US, "%d.%d.%d.%d", Integer.valueOf(raw & 0xf), Integer.valueOf(raw >> 4 & 0xff),
                Integer.valueOf(raw >> 12 & 0x7fff), Integer.valueOf(raw >> 27 & 0x1f))
                : format == 5
                ? String.format(Locale.US, "%d.%d.%d.%d", Integer.valueOf(raw & 0xf), Integer.valueOf(raw >> 4 & 0xff),
                Integer.valueOf(raw >> 12 & 0x1ff), Integer.valueOf(raw >> 21 & 0x7ff))
                : format == 515
                ? String.format(Locale.US, "%d.%d.%d.%d", Integer.valueOf(raw >> 24 & 0xff),
                Integer.valueOf(raw >> 16 & 0xff), Integer.valueOf(raw >> 8 & 0xff), Integer.valueOf(raw & 0xff))
                : format == 4 ? String.valueOf(raw)
                : format == 7 ? String.valueOf(raw)
                : format == 514
                ? String.format(Locale.US, "%d.%d.%d.%d", Integer.valueOf(raw >> 8 & 0xff), Integer.valueOf(raw & 0xff),
                Integer.valueOf(raw >> 24 & 0xff), Integer.valueOf(raw >> 16 & 0xff)) : String.valueOf(raw);
    }

    public static String getDeviceTypeCode(DeviceInfoModel deviceInfo)
    {
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        // Switching on a String throws NullPointerException if getDeviceType returns null.
        switch (deviceInfo.getDeviceType())
        {
            case "DEVICE_FUNDO":
                return "0";
            case "DEVICE_OPLAYER":
                return "0";
            case "DEVICE_ZH":
                return "6";
            case "DEVICE_MELRITEC":
                return "1";
            case "DEVICE_CRP":
                return "2";
            // Unmatched types log an error and then fall back to "0", the same code used for the
            // first two types.
            default:
                break;
        }
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logErrorObject("未知设备类型");
        return "0";
    }
}
