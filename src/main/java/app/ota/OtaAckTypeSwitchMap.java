/*
 * Builds a table from AckCode ordinal to a small case number for switches over AckCode: NONE is 1,
 * SUCCESS is 2, ING is 3, and all others are 0.
 */
package app.ota;

public abstract class OtaAckTypeSwitchMap
{
    public static final int[] WhenMappings;

    static
    {
        // Sized by values() so every ordinal has a slot. Each try guards against that entry
        // missing at runtime.
        final int[] mappings = new int[AckCode.values().length];
        try
        {
            mappings[AckCode.OTA_UPGRADE_NONE.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        try
        {
            mappings[AckCode.OTA_UPGRADE_SUCCESS.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {}
        try
        {
            mappings[AckCode.OTA_UPGRADE_ING.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) {}
        WhenMappings = mappings;
    }
}
