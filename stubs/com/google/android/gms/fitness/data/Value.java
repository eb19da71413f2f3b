// Stand-in for Google Fit's Value (Play services fitness): one field's value of a data point.
// The minified fields the app writes directly: b = format, c = set, d = the number (an int is
// kept as the raw bits of the float slot, as in the library).
package com.google.android.gms.fitness.data;

public final class Value {
    public final int b;
    public boolean c;
    public float d;

    public Value(int format) {
        this.b = format;
    }

    public int getFormat() {
        return b;
    }

    public boolean isSet() {
        return c;
    }

    public int asInt() {
        if (b != Field.FORMAT_INT32) {
            throw new IllegalStateException("Value is not in int format");
        }
        return Float.floatToRawIntBits(d);
    }

    public float asFloat() {
        if (b != Field.FORMAT_FLOAT) {
            throw new IllegalStateException("Value is not in float format");
        }
        return d;
    }

    public void setInt(int value) {
        if (b != Field.FORMAT_INT32) {
            throw new IllegalStateException("Attempting to set an int value to a field that is not in INT32 format.");
        }
        c = true;
        d = Float.intBitsToFloat(value);
    }

    public void setFloat(float value) {
        if (b != Field.FORMAT_FLOAT) {
            throw new IllegalStateException("Attempting to set a float value to a field that is not in FLOAT format.");
        }
        c = true;
        d = value;
    }

    @Override
    public String toString() {
        if (!c) {
            return "unset";
        }
        return b == Field.FORMAT_INT32 ? Integer.toString(asInt()) : Float.toString(d);
    }
}
