/*
 * Holds a one-byte command code with its parameter bytes and renders them as text for logs.
 */
package app.ble;

import com.google.android.gms.internal.measurement.b5_2;

import androidx.viewpager.widget.a_2;

import java.util.Locale;

public final class DfuCommand {
    public byte code;
    /**
     * Value 1 selects the custom text form; any other value falls back to Object.toString.
     */
    public int format = 1;
    public byte[] params;

    public DfuCommand(int type, byte code, byte[] params, int flags) {
        this(type, code, params);
    }

    public DfuCommand(int type, byte code, byte[] params) {
        this.code = code;
        this.params = params;
    }

    @Override
    public final String toString() {
        switch (format) {
            default:
                return super.toString();
            case 1:
                StringBuilder stringBuilder = new StringBuilder()
                        .append(String.format("BleDfuCmd(0x%02X) {", Byte.valueOf(this.code)));
                return a_2.i(Locale.US, "\n\tparams=%s", new Object[]{b5_2.s(this.params)}, stringBuilder, "\n}");
        }
    }
}
