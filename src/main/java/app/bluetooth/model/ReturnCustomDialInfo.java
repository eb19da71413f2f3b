/*
 * Lists the dial ids a device reports: custom and built-in id arrays with their counts, plus the
 * current dial id and the current dial count.
 */
package app.bluetooth.model;

import java.util.Arrays;

public final class ReturnCustomDialInfo {
    /**
     * The count fields are separate ints, and nothing here ties them to the lengths of the arrays.
     */
    public long[] customDialList;//自定义表盘id[]
    public long currentDialId = 0;//当前使用的表盘id
    public int currentDialCount = 0;//当前表盘数量
    public int customDialCount = 0;//自定义表盘数量
    public int prefabDialCount = 0;//内置表盘数量
    public long[] prefabDialList;//内置表盘id[]

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ReturnCustomDialInfo{");
        sb.append("customDialCount=").append(customDialCount);
        sb.append(", prefabDialCount=").append(prefabDialCount);
        sb.append(", currentDialCount=").append(currentDialCount);
        sb.append(", currentDialId=").append(currentDialId);
        // Arrays.toString prints null for an unset array rather than throwing.
        sb.append(", customDialList=").append(Arrays.toString(customDialList));
        sb.append(", prefabDialList=").append(Arrays.toString(prefabDialList));
        sb.append('}');
        return sb.toString();
    }
}
