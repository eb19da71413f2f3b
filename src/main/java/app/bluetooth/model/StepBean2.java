/*
 * Holds one step sample as public fields: a timestamp, the elapsed time into the period, a step
 * count and a distance.
 */
package app.bluetooth.model;

public final class StepBean2 {
    public long startTime;//时间戳
    public int consumeTime;//开始时间到该时间段
    public int step;//步数值
    public int distance;//距离

    /**
     * Prints all four fields in declaration order.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("StepBean{startTime=");
        sb.append(startTime);
        sb.append(", consumeTime=");
        sb.append(consumeTime);
        sb.append(", step=");
        sb.append(step);
        sb.append(", distance=");
        sb.append(distance);
        sb.append('}');
        return sb.toString();
    }
}
