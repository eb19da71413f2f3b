/*
 * Describes a recorded track: bounding-box limits as boxed Double values, a point count and a raw
 * list of points.
 */
package app.bluetooth.model;

import java.util.List;

public final class TrackBean {
    public Double maxLat; //最大纬度
    public Double maxLon; //最大经度
    public Double minLat; //最小纬度
    public Double minLon; //最小经度
    /**
     * size is stored apart from trackList, and nothing here keeps the two equal.
     */
    public int size;//轨迹点的个数
    public List trackList; //轨迹点

    public String toString() {
        StringBuilder sb = new StringBuilder("trackBean{maxLat=");
        sb.append(maxLat);
        sb.append(", maxLon=");
        sb.append(maxLon);
        sb.append(", minLat=");
        sb.append(minLat);
        sb.append(", minLon=");
        sb.append(minLon);
        sb.append(", size=");
        sb.append(size);
        sb.append(", trackList=");
        // The list prints through its own toString, which includes every element.
        sb.append(trackList);
        sb.append('}');
        return sb.toString();
    }
}
