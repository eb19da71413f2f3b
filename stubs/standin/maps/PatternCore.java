// Shared core of the Google Maps and Huawei Map Kit stand-ins' PatternItem: type 0 dash, 1 dot,
// 2 gap, with a length in pixels (none for a dot).
package standin.maps;

public class PatternCore {
    public final int type;
    public final Float length;

    protected PatternCore(int type, Float length) {
        this.type = type;
        this.length = length;
    }
}
