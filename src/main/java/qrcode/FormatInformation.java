package qrcode;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/**
 * A QR symbol's format information (ISO 18004, 7.9): 2 bits of error correction level and 3 bits
 * of data mask, sent as a 15-bit BCH(15,5) code word XORed with 0x5412. decodeFormatInformation
 * takes the two copies read from the symbol and returns the closest valid word (at most 3 bits
 * off), or null; the caller retries with the words XORed with the mask itself.
 */
public final class FormatInformation {
    private static final int FORMAT_INFO_MASK_QR = 0x5412;

    /** The generator polynomial of the format BCH code: x^10 + x^8 + x^5 + x^4 + x^2 + x + 1. */
    private static final int FORMAT_GENERATOR = 0x537;

    /** For each 5-bit data value: the masked 15-bit word that encodes it. */
    private static final int[] MASKED_WORDS = new int[32];

    static {
        for (int data = 0; data < 32; data++) {
            MASKED_WORDS[data] = (bchEncode(data, 10, FORMAT_GENERATOR) ^ FORMAT_INFO_MASK_QR);
        }
    }

    public final ErrorCorrectionLevel errorCorrectionLevel;
    public final byte dataMask;

    private FormatInformation(int formatInfo) {
        this.errorCorrectionLevel = ErrorCorrectionLevel.forBits((formatInfo >> 3) & 0x03);
        this.dataMask = (byte) (formatInfo & 0x07);
    }

    /** data followed by the remainder of data * x^eccBits divided by the generator. */
    static int bchEncode(int data, int eccBits, int generator) {
        int value = data << eccBits;
        int generatorDegree = 31 - Integer.numberOfLeadingZeros(generator);
        for (int bit = 31 - Integer.numberOfLeadingZeros(Math.max(value, 1)); bit >= generatorDegree; bit--) {
            if ((value & (1 << bit)) != 0) {
                value ^= generator << (bit - generatorDegree);
            }
        }
        return (data << eccBits) | value;
    }

    static int numBitsDiffering(int a, int b) {
        return Integer.bitCount(a ^ b);
    }

    public static FormatInformation decodeFormatInformation(int maskedFormatInfo1, int maskedFormatInfo2) {
        int bestDifference = Integer.MAX_VALUE;
        int bestFormatInfo = 0;
        for (int data = 0; data < 32; data++) {
            int targetInfo = MASKED_WORDS[data];
            if (targetInfo == maskedFormatInfo1 || targetInfo == maskedFormatInfo2) {
                return new FormatInformation(data);
            }
            int bitsDifference = numBitsDiffering(maskedFormatInfo1, targetInfo);
            if (bitsDifference < bestDifference) {
                bestFormatInfo = data;
                bestDifference = bitsDifference;
            }
            if (maskedFormatInfo1 != maskedFormatInfo2) {
                bitsDifference = numBitsDiffering(maskedFormatInfo2, targetInfo);
                if (bitsDifference < bestDifference) {
                    bestFormatInfo = data;
                    bestDifference = bitsDifference;
                }
            }
        }
        // Up to 3 bit errors are corrected; the code's minimum distance is 7.
        if (bestDifference <= 3) {
            return new FormatInformation(bestFormatInfo);
        }
        return null;
    }

    public ErrorCorrectionLevel getErrorCorrectionLevel() {
        return errorCorrectionLevel;
    }

    public byte getDataMask() {
        return dataMask;
    }

    @Override
    public int hashCode() {
        return (errorCorrectionLevel.ordinal() << 3) | dataMask;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FormatInformation)) {
            return false;
        }
        FormatInformation other = (FormatInformation) o;
        return errorCorrectionLevel == other.errorCorrectionLevel && dataMask == other.dataMask;
    }
}
