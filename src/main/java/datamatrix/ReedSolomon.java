package datamatrix;

/**
 * Reed-Solomon error correction of ECC 200 Data Matrix: GF(256) with the primitive polynomial 0x12D and the
 * generator polynomial with roots alpha^1 .. alpha^n, for the error codeword counts that the symbols use.
 */
public final class ReedSolomon {
    /** The error codeword counts a block can have. */
    public static final int[] ecTable = {5, 7, 10, 11, 12, 14, 18, 20, 24, 28, 36, 42, 48, 56, 62, 68};

    private static final int MODULO_VALUE = 0x12D;
    private static final int[] LOG = new int[256];
    private static final int[] ALOG = new int[255];

    static {
        int p = 1;
        for (int i = 0; i < 255; i++) {
            ALOG[i] = p;
            LOG[p] = i;
            p <<= 1;
            if (p >= 256) {
                p ^= MODULO_VALUE;
            }
        }
    }

    private ReedSolomon() {
    }

    private static int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return ALOG[(LOG[a] + LOG[b]) % 255];
    }

    /** Coefficients of prod (x + alpha^i), i = 1..n; index k holds the coefficient of x^k (x^n's is 1, left out). */
    private static int[] generator(int n) {
        int[] poly = new int[n + 1];
        poly[0] = 1;
        for (int i = 1; i <= n; i++) {
            int root = ALOG[i % 255];
            for (int k = i; k > 0; k--) {
                poly[k] = poly[k - 1] ^ multiply(poly[k], root);
            }
            poly[0] = multiply(poly[0], root);
        }
        int[] factors = new int[n];
        System.arraycopy(poly, 0, factors, 0, n);
        return factors;
    }

    /** The numECWords error codewords of the data codewords in data, highest order first. */
    public static String computeErrorCodewords(int numECWords, String data) {
        boolean known = false;
        for (int count : ecTable) {
            if (count == numECWords) {
                known = true;
                break;
            }
        }
        if (!known) {
            throw new IllegalArgumentException("Illegal number of error correction codewords specified: " + numECWords);
        }
        int[] poly = generator(numECWords);
        char[] ecc = new char[numECWords];
        for (int i = 0; i < data.length(); i++) {
            int m = ecc[numECWords - 1] ^ data.charAt(i);
            for (int k = numECWords - 1; k > 0; k--) {
                ecc[k] = (char) (ecc[k - 1] ^ multiply(m, poly[k]));
            }
            ecc[0] = (char) multiply(m, poly[0]);
        }
        char[] reversed = new char[numECWords];
        for (int i = 0; i < numECWords; i++) {
            reversed[i] = ecc[numECWords - i - 1];
        }
        return String.valueOf(reversed);
    }
}
