package frame;

/**
 * The blocks of one Evmero sleep record as SleepRecordParser.parseRecords splits them by tag:
 * 0xA2 CRC, 0xA3 precision, 0xA4 insomnia, 0xA5 curve, 0xA6 the previous and next record
 * indexes, 0xA7 the second insomnia block. A block the record lacks stays empty (index 0).
 */
public final class SleepFrameFields {
    public byte[] crcBytes = new byte[0];
    public byte[] precisionBytes = new byte[0];
    public byte[] insomniaBytes = new byte[0];
    public byte[] curveBytes = new byte[0];
    public byte[] insomniaAltBytes = new byte[0];
    public int laster;
    public int next;
}
