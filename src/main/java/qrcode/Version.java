package qrcode;

/**
 * A QR version (1 to 40): the symbol is 17 + 4 * versionNumber modules wide. Versions 7 and up
 * carry an 18-bit version word (ISO 18004, 7.10): the 6-bit version number and a 12-bit
 * BCH(18,6) remainder; decodeVersionInformation returns the closest valid word's version (at most
 * 3 bits off), or null.
 */
public final class Version {
    /** The generator polynomial of the version BCH code: x^12 + x^11 + x^10 + x^9 + x^8 + x^5 + x^2 + 1. */
    private static final int VERSION_GENERATOR = 0x1F25;

    private static final Version[] VERSIONS = new Version[40];

    /** The version words of versions 7 to 40. */
    private static final int[] VERSION_DECODE_INFO = new int[34];

    static {
        for (int number = 1; number <= 40; number++) {
            VERSIONS[number - 1] = new Version(number);
        }
        for (int number = 7; number <= 40; number++) {
            VERSION_DECODE_INFO[number - 7] = FormatInformation.bchEncode(number, 12, VERSION_GENERATOR);
        }
    }

    public final int versionNumber;

    private Version(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public int getDimensionForVersion() {
        return 17 + 4 * versionNumber;
    }

    public static Version getVersionForNumber(int versionNumber) {
        if (versionNumber < 1 || versionNumber > 40) {
            throw new IllegalArgumentException();
        }
        return VERSIONS[versionNumber - 1];
    }

    public static Version decodeVersionInformation(int versionBits) {
        int bestDifference = Integer.MAX_VALUE;
        int bestVersion = 0;
        for (int i = 0; i < VERSION_DECODE_INFO.length; i++) {
            int targetVersion = VERSION_DECODE_INFO[i];
            if (targetVersion == versionBits) {
                return getVersionForNumber(i + 7);
            }
            int bitsDifference = FormatInformation.numBitsDiffering(versionBits, targetVersion);
            if (bitsDifference < bestDifference) {
                bestVersion = i + 7;
                bestDifference = bitsDifference;
            }
        }
        if (bestDifference <= 3) {
            return getVersionForNumber(bestVersion);
        }
        return null;
    }

    @Override
    public String toString() {
        return String.valueOf(versionNumber);
    }
}
