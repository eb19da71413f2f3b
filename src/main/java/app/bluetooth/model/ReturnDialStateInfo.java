/*
 * Holds the current dial id and three support flags for custom dials, dial switching and
 * background switching, which stay zero or false until set.
 */
package app.bluetooth.model;

public final class ReturnDialStateInfo {
    public int currentDialId = 0;//当前使用的表盘id
    public boolean isSupportCustom = false;//是否支持自定义表盘
    public boolean isSupportDialSwitch = false;//是否支持表盘快速切换
    public boolean isSupportBgSwitch = false;//是否支持背景快速切换

    @Override
    public String toString() {
        // Prints the three flags first and the dial id last.
        final StringBuilder sb = new StringBuilder("ReturnDialStateInfo{");
        sb.append("isSupportCustom=").append(isSupportCustom);
        sb.append(", isSupportDialSwitch=").append(isSupportDialSwitch);
        sb.append(", isSupportBgSwitch=").append(isSupportBgSwitch);
        sb.append(", currentDialId=").append(currentDialId);
        sb.append('}');
        return sb.toString();
    }
}
