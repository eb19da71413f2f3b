package helpers;

import java.util.Arrays;

/**
 * Character classes and the look-ahead of the Data Matrix high-level encoder (ISO/IEC 16022 annex P): which
 * encodation mode encodes the rest of the message in the fewest codewords. Modes: 0 ASCII, 1 C40, 2 Text,
 * 3 ANSI X12, 4 EDIFACT, 5 Base 256.
 */
public final class EncodingRules {
    public static final int ASCII = 0;
    public static final int C40 = 1;
    public static final int TEXT = 2;
    public static final int X12 = 3;
    public static final int EDIFACT = 4;
    public static final int BASE256 = 5;

    public static final char LATCH_TO_C40 = 230;
    public static final char LATCH_TO_BASE256 = 231;
    public static final char UPPER_SHIFT = 235;
    public static final char LATCH_TO_ANSIX12 = 238;
    public static final char LATCH_TO_TEXT = 239;
    public static final char LATCH_TO_EDIFACT = 240;
    public static final char UNLATCH = 254;

    private EncodingRules() {
    }

    public static boolean isDigit(char ch) {
        return ch >= '0' && ch <= '9';
    }

    public static boolean isExtendedASCII(char ch) {
        return ch >= 128 && ch <= 255;
    }

    public static boolean isNativeC40(char ch) {
        return ch == ' ' || isDigit(ch) || (ch >= 'A' && ch <= 'Z');
    }

    public static boolean isNativeText(char ch) {
        return ch == ' ' || isDigit(ch) || (ch >= 'a' && ch <= 'z');
    }

    public static boolean isX12TermSep(char ch) {
        return ch == '\r' || ch == '*' || ch == '>';
    }

    public static boolean isNativeX12(char ch) {
        return isX12TermSep(ch) || ch == ' ' || isDigit(ch) || (ch >= 'A' && ch <= 'Z');
    }

    public static boolean isNativeEDIFACT(char ch) {
        return ch >= ' ' && ch <= '^';
    }

    /** Throws for a character that the current mode cannot encode. */
    public static void illegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        hex = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + hex + ')');
    }

    /** How many digits follow one another from startpos. */
    public static int consecutiveDigitCount(CharSequence msg, int startpos) {
        int count = 0;
        int len = msg.length();
        int idx = startpos;
        while (idx < len && isDigit(msg.charAt(idx))) {
            count++;
            idx++;
        }
        return count;
    }

    /** The mode that encodes msg from startpos best, while currentMode is in use. */
    public static int lookAhead(int startpos, int currentMode, CharSequence msg) {
        if (startpos >= msg.length()) {
            return currentMode;
        }
        float[] charCounts;
        if (currentMode == ASCII) {
            charCounts = new float[]{0, 1, 1, 1, 1, 1.25f};
        } else {
            charCounts = new float[]{1, 2, 2, 2, 2, 2.25f};
            charCounts[currentMode] = 0;
        }
        int charsProcessed = 0;
        byte[] mins = new byte[6];
        int[] intCharCounts = new int[6];
        while (true) {
            if (startpos + charsProcessed == msg.length()) {
                Arrays.fill(mins, (byte) 0);
                Arrays.fill(intCharCounts, 0);
                int min = findMinimums(charCounts, intCharCounts, mins);
                int minCount = 0;
                for (byte m : mins) {
                    minCount += m;
                }
                if (intCharCounts[ASCII] == min) {
                    return ASCII;
                }
                if (minCount == 1) {
                    if (mins[BASE256] > 0) {
                        return BASE256;
                    }
                    if (mins[EDIFACT] > 0) {
                        return EDIFACT;
                    }
                    if (mins[TEXT] > 0) {
                        return TEXT;
                    }
                    if (mins[X12] > 0) {
                        return X12;
                    }
                }
                return C40;
            }
            char c = msg.charAt(startpos + charsProcessed);
            charsProcessed++;

            if (isDigit(c)) {
                charCounts[ASCII] += 0.5f;
            } else if (isExtendedASCII(c)) {
                charCounts[ASCII] = (float) Math.ceil(charCounts[ASCII]) + 2.0f;
            } else {
                charCounts[ASCII] = (float) Math.ceil(charCounts[ASCII]) + 1.0f;
            }

            if (isNativeC40(c)) {
                charCounts[C40] += 2.0f / 3.0f;
            } else if (isExtendedASCII(c)) {
                charCounts[C40] += 8.0f / 3.0f;
            } else {
                charCounts[C40] += 4.0f / 3.0f;
            }

            if (isNativeText(c)) {
                charCounts[TEXT] += 2.0f / 3.0f;
            } else if (isExtendedASCII(c)) {
                charCounts[TEXT] += 8.0f / 3.0f;
            } else {
                charCounts[TEXT] += 4.0f / 3.0f;
            }

            if (isNativeX12(c)) {
                charCounts[X12] += 2.0f / 3.0f;
            } else if (isExtendedASCII(c)) {
                charCounts[X12] += 13.0f / 3.0f;
            } else {
                charCounts[X12] += 10.0f / 3.0f;
            }

            if (isNativeEDIFACT(c)) {
                charCounts[EDIFACT] += 3.0f / 4.0f;
            } else if (isExtendedASCII(c)) {
                charCounts[EDIFACT] += 17.0f / 4.0f;
            } else {
                charCounts[EDIFACT] += 13.0f / 4.0f;
            }

            charCounts[BASE256]++;

            if (charsProcessed >= 4) {
                Arrays.fill(mins, (byte) 0);
                Arrays.fill(intCharCounts, 0);
                findMinimums(charCounts, intCharCounts, mins);
                int[] n = intCharCounts;
                if (n[ASCII] < min(n[BASE256], n[C40], n[TEXT], n[X12], n[EDIFACT])) {
                    return ASCII;
                }
                if (n[BASE256] < n[ASCII] || n[BASE256] + 1 < min(n[C40], n[TEXT], n[X12], n[EDIFACT])) {
                    return BASE256;
                }
                if (n[EDIFACT] + 1 < min(n[BASE256], n[C40], n[TEXT], n[X12], n[ASCII])) {
                    return EDIFACT;
                }
                if (n[TEXT] + 1 < min(n[BASE256], n[C40], n[EDIFACT], n[X12], n[ASCII])) {
                    return TEXT;
                }
                if (n[X12] + 1 < min(n[BASE256], n[C40], n[EDIFACT], n[TEXT], n[ASCII])) {
                    return X12;
                }
                if (n[C40] + 1 < min(n[ASCII], n[BASE256], n[EDIFACT], n[TEXT])) {
                    if (n[C40] < n[X12]) {
                        return C40;
                    }
                    if (n[C40] == n[X12]) {
                        int p = startpos + charsProcessed + 1;
                        while (p < msg.length()) {
                            char tc = msg.charAt(p);
                            if (isX12TermSep(tc)) {
                                return X12;
                            }
                            if (!isNativeX12(tc)) {
                                break;
                            }
                            p++;
                        }
                        return C40;
                    }
                }
            }
        }
    }

    private static int min(int first, int... rest) {
        int m = first;
        for (int v : rest) {
            m = Math.min(m, v);
        }
        return m;
    }

    private static int findMinimums(float[] charCounts, int[] intCharCounts, byte[] mins) {
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < 6; i++) {
            int current = intCharCounts[i] = (int) Math.ceil(charCounts[i]);
            if (min > current) {
                min = current;
                Arrays.fill(mins, (byte) 0);
            }
            if (min == current) {
                mins[i]++;
            }
        }
        return min;
    }
}
