package com.obvelio.fundo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reduces ARGB pixels to a palette of at most 256 colours for BitmapEncoder's PNG mode. Output: the
 * entry count (4 bytes, little-endian), the entries (R, G, B, A each), then one index byte per pixel.
 * Colours are kept exact when they fit; otherwise low bits are dropped, one more per channel each
 * round, until they do (each entry is the mean of the pixels it stands for).
 */
public final class PaletteQuantizer {
    private PaletteQuantizer() {
    }

    public static byte[] quantize(int[] pixels, int width, int height, boolean hasAlpha) {
        int count = width * height;
        for (int drop = 0; drop <= 8; drop++) {
            int mask = (0xFF << drop) & 0xFF;
            int keyMask = (hasAlpha ? mask << 24 : 0) | mask << 16 | mask << 8 | mask;
            Map<Integer, Integer> index = new LinkedHashMap<>();
            int[] indices = new int[count];
            boolean fits = true;
            for (int i = 0; i < count; i++) {
                int key = pixels[i] & keyMask;
                Integer idx = index.get(key);
                if (idx == null) {
                    if (index.size() == 256) {
                        fits = false;
                        break;
                    }
                    idx = index.size();
                    index.put(key, idx);
                }
                indices[i] = idx;
            }
            if (!fits) {
                continue;
            }
            int n = index.size();
            long[][] sums = new long[n][5];
            for (int i = 0; i < count; i++) {
                int p = pixels[i];
                long[] s = sums[indices[i]];
                s[0] += (p >> 16) & 0xFF;
                s[1] += (p >> 8) & 0xFF;
                s[2] += p & 0xFF;
                s[3] += hasAlpha ? (p >>> 24) : 0xFF;
                s[4]++;
            }
            byte[] out = new byte[4 + n * 4 + count];
            out[0] = (byte) n;
            out[1] = (byte) (n >> 8);
            out[2] = (byte) (n >> 16);
            out[3] = (byte) (n >> 24);
            for (int e = 0; e < n; e++) {
                long[] s = sums[e];
                for (int c = 0; c < 4; c++) {
                    out[4 + e * 4 + c] = (byte) (s[4] == 0 ? 0 : s[c] / s[4]);
                }
            }
            int off = 4 + n * 4;
            for (int i = 0; i < count; i++) {
                out[off + i] = (byte) indices[i];
            }
            return out;
        }
        // not reached: with all 8 bits dropped every colour shares one entry
        throw new IllegalStateException("palette reduction failed");
    }
}
