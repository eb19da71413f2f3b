package disease;

/**
 * The single-lead ECG disease flags: the watch's eight result bytes carry one bit a disease of
 * EDisease (1 to 27), most significant bit first, as the multi-lead reply's disease-type bytes do
 * (app.ecg.EcgMultiLeadDetector); bytes is how many result bytes hold the flags.
 */
public final class DiseaseDetector {
    private final int bytes;

    public DiseaseDetector(int bytes) {
        this.bytes = bytes;
    }

    /** Flag (0 or 1) of each disease in EDisease order, read from the result bytes. */
    public int[] detect(int[] result8) {
        int[] flags = new int[com.evmero.protocol.multi_lead.enums.EDisease.values().length];
        for (int i = 0, index = 0; i < bytes && i < result8.length; i++) {
            for (int j = 0; j <= 7 && index < flags.length; j++) {
                flags[index++] = result8[i] >> (7 - j) & 0x01;
            }
        }
        return flags;
    }
}
