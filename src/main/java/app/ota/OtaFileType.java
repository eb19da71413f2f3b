/*
 * Numbers the kinds of file an OTA transfer can carry, from 0 for none through 0x0B, each kept in
 * the final value field.
 */
package app.ota;

public enum OtaFileType
{
    OTA_FILE_NONE(0),
    OTA_FILE_FIRMWARE(0x01),
    OTA_FILE_MFT(0x02),
    OTA_FILE_UI(0x03),
    OTA_FILE_FONT(0x04),
    OTA_FILE_WF(0x05),
    OTA_FILE_WF_BUNDLE(0x06),
    OTA_FILE_GAME(0x07),
    OTA_FILE_GAME_BUNDLE(0x08),
    OTA_FILE_SPORT(0x09),
    OTA_FILE_SPORT_BUNDLE(0x0A),
    OTA_FILE_SUM(0x0B);

    public final int value;

    OtaFileType(final int value)
    {
        this.value = value;
    }
}
