/*
 * Bundles a version and id with three nested dial replies, namely state info, dial list and size,
 * any of which may be null.
 */
package app.bluetooth.model;

public final class ReturnDial {
    public int version = 0;
    public int id = 0;

    public ReturnDialStateInfo dialStateInfo;//表盘信息
    public ReturnCustomDialInfo customDialInfo;//表盘列表信息
    public ReturnDialSize returnDialSize;//表盘大小

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ReturnDial{");
        sb.append("version=").append(version);
        sb.append(", id=").append(id);
        // Each nested part is rendered by its own toString, and a null part prints as null.
        sb.append(", dialStateInfo=").append(dialStateInfo);
        sb.append(", customDialInfo=").append(customDialInfo);
        sb.append(", returnDialSize=").append(returnDialSize);
        sb.append('}');
        return sb.toString();
    }
}
