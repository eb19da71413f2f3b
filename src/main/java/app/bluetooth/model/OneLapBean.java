/*
 * Holds one lap as public fields: elapsed time from the start, the lap's step count and an
 * oneLapPack value.
 */
package app.bluetooth.model;

public final class OneLapBean {
    public int consumeTime;//开始时间到该时间段
    public int oneLapPack;
    public int oneLapStep;//单圈步数

    /**
     * Prints oneLapStep before oneLapPack.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("OneLapBean{consumeTime=");
        sb.append(consumeTime);
        sb.append(", oneLapStep=");
        sb.append(oneLapStep);
        sb.append(", oneLapPack=");
        sb.append(oneLapPack);
        sb.append('}');
        return sb.toString();
    }
}
