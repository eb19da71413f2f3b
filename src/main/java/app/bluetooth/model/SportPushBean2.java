/*
 * Holds the sport types a device supports: a count and a byte array of type codes, set through
 * setters or the public fields.
 */
package app.bluetooth.model;

import java.util.Arrays;

public final class SportPushBean2 {
    public int supportCount;//支持运动数量
    public byte[] sportType;//运动类型[]

    public void setSportType(byte[] sportType) {
        this.sportType = sportType;
    }

    /**
     * supportCount is set separately from the array, and nothing here checks that it matches
     * sportType.length.
     */
    public void setSupportCount(int supportCount) {
        this.supportCount = supportCount;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SportPushBean{");
        sb.append("supportCount=").append(supportCount);
        // Arrays.toString prints null for an unset array.
        sb.append(", sportType=").append(Arrays.toString(sportType));
        sb.append('}');
        return sb.toString();
    }
}
