/*
 * Groups a named list of points with a distance, a size and a name length, all as public fields.
 */
package app.bluetooth.model;

import java.util.List;

public final class PointBean {
    public int distance;
    /**
     * Raw List, so the element type is not checked; toString renders it through the list's own
     * toString, or as null.
     */
    public List PointList;
    /**
     * size and pointNameLength are stored apart from PointList and pointName, and nothing here
     * keeps them in step.
     */
    public int size;
    public int pointNameLength;
    public String pointName;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PointBean{");
        sb.append("distance=");
        sb.append(distance);
        sb.append(", size=");
        sb.append(size);
        sb.append(", pointNameLength=");
        sb.append(pointNameLength);
        sb.append(", pointName=");
        sb.append(pointName);
        sb.append(", PointList=");
        sb.append(PointList);
        sb.append('}');
        return sb.toString();
    }
}
