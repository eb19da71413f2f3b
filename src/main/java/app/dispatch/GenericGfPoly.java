package app.dispatch;

/**
 * A polynomial over the Galois field of a DispatchRunnable, coefficients from the highest degree
 * down (leading zeros are dropped), for CallbackDispatcher's Reed-Solomon decoder.
 */
public final class GenericGfPoly {
    public final DispatchRunnable field;
    public final int[] coefficients;

    public GenericGfPoly(DispatchRunnable field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    public int getDegree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        return coefficients[0] == 0;
    }

    /** The coefficient of x^degree. */
    public int getCoefficient(int degree) {
        return coefficients[coefficients.length - 1 - degree];
    }

    /** The polynomial's value at a. */
    public int evaluate(int a) {
        if (a == 0) {
            return getCoefficient(0);
        }
        if (a == 1) {
            int result = 0;
            for (int coefficient : coefficients) {
                result = DispatchRunnable.addOrSubtract(result, coefficient);
            }
            return result;
        }
        int result = coefficients[0];
        for (int i = 1; i < coefficients.length; i++) {
            result = DispatchRunnable.addOrSubtract(field.multiply(a, result), coefficients[i]);
        }
        return result;
    }

    public GenericGfPoly addOrSubtract(GenericGfPoly other) {
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = this.coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            int[] temp = smaller;
            smaller = larger;
            larger = temp;
        }
        int[] sumDiff = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sumDiff[i] = DispatchRunnable.addOrSubtract(smaller[i - lengthDiff], larger[i]);
        }
        return new GenericGfPoly(field, sumDiff);
    }

    public GenericGfPoly multiply(GenericGfPoly other) {
        if (isZero() || other.isZero()) {
            return field.zero;
        }
        int[] a = this.coefficients;
        int[] b = other.coefficients;
        int[] product = new int[a.length + b.length - 1];
        for (int i = 0; i < a.length; i++) {
            for (int j = 0; j < b.length; j++) {
                product[i + j] = DispatchRunnable.addOrSubtract(product[i + j], field.multiply(a[i], b[j]));
            }
        }
        return new GenericGfPoly(field, product);
    }

    /** Every coefficient times scalar. */
    public GenericGfPoly scale(int scalar) {
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int[] product = new int[coefficients.length];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new GenericGfPoly(field, product);
    }

    /** This polynomial times coefficient * x^degree. */
    public GenericGfPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return field.zero;
        }
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GenericGfPoly(field, product);
    }
}
