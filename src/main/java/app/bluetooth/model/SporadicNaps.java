/*
 * Holds one nap segment and its sleep type. sleepSegment has a getter and a setter, while
 * sleepType has only a setter, though both are public fields.
 */
package app.bluetooth.model;

public final class SporadicNaps {
    public int sleepSegment;
    public int sleepType;//睡眠类型

    public int getSleepSegment() {
        return sleepSegment;
    }

    public void setSleepSegment(int sleepSegment) {
        this.sleepSegment = sleepSegment;
    }


    public void setSleepType(int sleepType) {
        this.sleepType = sleepType;
    }

    /**
     * Prints the type before the segment.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SporadicNaps{");
        sb.append("sleepType=").append(sleepType);
        sb.append(", sleepSegment=").append(sleepSegment);
        sb.append('}');
        return sb.toString();
    }
}
