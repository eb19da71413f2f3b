/*
 * Converts raw ECG sample integers into millivolt floats and sign-extends raw sample fields of
 * several bit widths, both selected by an integer ecgType. getEcgSignalWithType turns a raw field
 * into a signed int. convertToMvWithValue scales an int sample by a factor chosen from ecgType,
 * the compressed flag and, for some types, diff. Neither method keeps any state.
 */
package com.evmero.protocol.util;

public class EcgUtil {

    /**
     * ecg原始值转换为mV
     *
     * @param ecgData    原始数值
     * @param ecgType    ecg 类型
     * @param isCompress 是否是压缩包
     * @param diff       差值
     * @return mV
     */
    public static float convertToMvWithValue(int ecgData, int ecgType, boolean isCompress, int diff) {
        float transNv = 0.0F;
        int originNv = ecgData;
        // Each type picks a fixed scale. Types not listed here, such as 7, return 0.0f, so an
        // unknown type cannot be told apart from a zero sample.
        switch (ecgType) {
            case 1:
            case 3:
                // Types 1 and 3 pass the value through unchanged, only widened to float.
                transNv = originNv * 1.0f;
                break;
            case 2:
                // The divisor diff * 131072 is an int product, so diff must be non-zero. With diff
                // 0 the float division gives infinity, or NaN when the sample is also 0.
                transNv = originNv * 1000.0f / (diff * 131072);
                break;
            case 4:
            case 8:
                // Shared by types 4 and 8 and by uncompressed type 11.
                transNv = originNv * (1000.0f) * (1.8f) / 167772160.0f;
                break;
            case 5:
            case 6:
                // Example: a raw 1000 gives 1000 * 0.8 * 0.001 = 0.8.
                transNv = originNv * (0.8f) * (0.001f);
                break;
            case 9:
                // Only types 9, 10 and 11 read isCompress. Compressed samples of all three are
                // simply divided by 100, so a raw 250 becomes 2.5.
                if (!isCompress) {
                    transNv = originNv * 1000.0f * 1.2f / 44040192.0f;
                } else {
                    transNv = originNv / 100.0f;
                }
                break;
            case 10:
                if (!isCompress) {
                    // Like type 2, this depends on a non-zero diff. Every other type ignores diff.
                    transNv = originNv * 1000.0f * 1.2f / (diff * 2097152);
                } else {
                    transNv = originNv / 100.0f;
                }
                break;
            case 11:
                if (isCompress) {
                    transNv = originNv / 100.0f;
                } else {
                    transNv = originNv * (1000.0f) * (1.8f) / 167772160.0f;
                }
                break;


            default:

                transNv = 0.0f;
                break;
        }
        return transNv;
    }

    /**
     * 扩展16
     */
    private static int extendSign16(int originNv) {
        int extendNv = 0;
        // Bit 15 is the sign bit. With it clear, the low 15 bits are kept; with it set, bits 15 to
        // 31 are forced to one, so 0x8000 becomes -32768 and 0xFFFF becomes -1.
        int signFlag = (originNv >> 15) & 1;
        if (signFlag == 0) {
            extendNv = (originNv & 0X7FFF);
        } else {
            extendNv = originNv | 0XFFFF8000;
        }
        return extendNv;
    }

    /**
     * 扩展18
     */
    private static int extendSign18(int originNv) {
        int extendNv = 0;
        // Bit 17 is the sign of an 18-bit field, so 0x20000 extends to 0xFFFE0000, which is
        // -131072. When the sign is clear, bits above 17 are dropped.
        int signFlag = (originNv >> 17) & 1;
        if (signFlag == 0) {
            extendNv = (originNv & 0X3FFFF);
        } else {
            extendNv = originNv | 0XFFFC0000;
        }
        return extendNv;
    }

    private static int extendSign22(int originNv) {

        int extendNv = 0;
        // Treats the value as a 22-bit field with bit 21 as the sign. For example, 0x200000
        // becomes -2097152, while 0x1FFFFF stays 2097151.
        int ecg22Flag = (originNv >> 21) & 1;
        if (ecg22Flag == 0) {
            extendNv = (originNv & 0X1FFFFF);
        } else {
            extendNv = originNv | 0XFFE00000;
        }
        return extendNv;
    }

    /**
     * 扩展23
     */
    private static int extendSign23(int originNv) {
        int extendNv = 0;
        // Bit 23 is tested, so this extends a 24-bit field: 0x800000 becomes -8388608. A clear bit
        // 23 keeps only the low 23 bits.
        int ecg23Flag = (originNv >> 23) & 1;
        if (ecg23Flag == 0) {
            extendNv = (originNv & 0X7FFFFF);
        } else {
            extendNv = originNv | 0XFF800000;
        }
        return extendNv;
    }

    /**
     * 根据不同ecgType类型扩展nv数值大小，扩展负数
     *
     * @param originNv 原始数值
     * @param ecgType  ecg 类型
     * @return 扩展后的数值，未知类型返回 Integer.MAX_VALUE
     */
    public static int getEcgSignalWithType(int originNv, int ecgType) {

        // Integer.MAX_VALUE is returned for any type not listed below, including type 1, which
        // convertToMvWithValue does accept. Callers must check for it before scaling.
        int extendNv = Integer.MAX_VALUE;

        // Types 3, 4, 8 and 11 share the 24-bit extension, 5 and 6 use 16 bits, 9 and 10 use 22
        // bits, and type 2 alone uses 18 bits.
        switch (ecgType) {
            case 2:
                extendNv = extendSign18(originNv);
                break;
            case 3:
                extendNv = extendSign23(originNv);
                break;
            case 4:
                extendNv = extendSign23(originNv);
                break;
            case 5:
                extendNv = extendSign16(originNv);
                break;
            case 6:
                extendNv = extendSign16(originNv);
                break;
            case 9:
                extendNv = extendSign22(originNv);
                break;
            case 10:
                extendNv = extendSign22(originNv);
                break;
            case 8:
                extendNv = extendSign23(originNv);
                break;

            case 11:
                extendNv = extendSign23(originNv);
                break;
            default:
                break;
        }

        return extendNv;
    }
}
