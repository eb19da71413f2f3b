package app.dispatch;

/**
 * The Galois field GF(size) that CallbackDispatcher's Reed-Solomon decoder works in (the MaxiCode
 * field of the ZXing library: GF(64), primitive polynomial x^6 + x + 1, generator base 1), with
 * its exponent and logarithm tables.
 */
public final class DispatchRunnable {
    public static final DispatchRunnable DEFAULT_FIELD = new DispatchRunnable(0x43, 64, 1);

    public final int[] expTable;
    public final int[] logTable;
    public final GenericGfPoly zero;
    public final GenericGfPoly one;
    public final int size;
    public final int primitive;
    public final int generatorBase;

    public DispatchRunnable(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        this.zero = new GenericGfPoly(this, new int[]{0});
        this.one = new GenericGfPoly(this, new int[]{1});
    }

    /** coefficient * x^degree. */
    public GenericGfPoly buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GenericGfPoly(this, coefficients);
    }

    /** Sum and difference are the same in GF(2^n): XOR. */
    public static int addOrSubtract(int a, int b) {
        return a ^ b;
    }

    public int exp(int a) {
        return expTable[a];
    }

    public int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[size - logTable[a] - 1];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
