package qrcode;

/**
 * The eight QR data masks (ISO 18004, 8.8.1), in the order of their 3-bit reference in the format
 * information. isMasked takes (row i, column j): a module it selects is inverted when the mask is
 * applied or removed.
 */
public enum DataMask {
    /** 000: (i + j) mod 2 == 0 */
    DATA_MASK_000 {
        @Override
        public boolean isMasked(int i, int j) {
            return ((i + j) & 0x01) == 0;
        }
    },
    /** 001: i mod 2 == 0 */
    DATA_MASK_001 {
        @Override
        public boolean isMasked(int i, int j) {
            return (i & 0x01) == 0;
        }
    },
    /** 010: j mod 3 == 0 */
    DATA_MASK_010 {
        @Override
        public boolean isMasked(int i, int j) {
            return j % 3 == 0;
        }
    },
    /** 011: (i + j) mod 3 == 0 */
    DATA_MASK_011 {
        @Override
        public boolean isMasked(int i, int j) {
            return (i + j) % 3 == 0;
        }
    },
    /** 100: ((i div 2) + (j div 3)) mod 2 == 0 */
    DATA_MASK_100 {
        @Override
        public boolean isMasked(int i, int j) {
            return (((i / 2) + (j / 3)) & 0x01) == 0;
        }
    },
    /** 101: (i * j) mod 2 + (i * j) mod 3 == 0, i.e. i * j divisible by 6 */
    DATA_MASK_101 {
        @Override
        public boolean isMasked(int i, int j) {
            return (i * j) % 6 == 0;
        }
    },
    /** 110: ((i * j) mod 2 + (i * j) mod 3) mod 2 == 0 */
    DATA_MASK_110 {
        @Override
        public boolean isMasked(int i, int j) {
            return ((i * j) % 6) < 3;
        }
    },
    /** 111: ((i + j) mod 2 + (i * j) mod 3) mod 2 == 0 */
    DATA_MASK_111 {
        @Override
        public boolean isMasked(int i, int j) {
            return ((i + j + ((i * j) % 3)) & 0x01) == 0;
        }
    };

    public abstract boolean isMasked(int i, int j);
}
