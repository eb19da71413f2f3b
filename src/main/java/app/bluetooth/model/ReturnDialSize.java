/*
 * Holds the dial width, height and type as ints that default to zero; toString prints them in that
 * order.
 */
package app.bluetooth.model;

public final class ReturnDialSize {
    public int width = 0; //表盘宽度
    public int high = 0;  //表盘高度
    public int type = 0;  //表盘类型

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ReturnDialSize{");
        sb.append("width=").append(width);
        sb.append(", high=").append(high);
        sb.append(", type=").append(type);
        sb.append('}');
        return sb.toString();
    }
}
