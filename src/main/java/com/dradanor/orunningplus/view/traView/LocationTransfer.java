/*
 * Projects a list of latitude/longitude points onto screen pixel coordinates. makeScreenPoint
 * copies the input into PointList, takes the smallest longitude and largest latitude as the
 * origin, and scales every point's distance from that origin so that it fits the screen diagonal.
 * distanceLongLat supplies all distances in metres. The returned list is the shared field point,
 * which is cleared and refilled on each call.
 */
package com.dradanor.orunningplus.view.traView;

import android.content.Context;
import android.graphics.Point;

import com.dradanor.orunningplus.utils.map.LatLngPoint;

import java.util.ArrayList;
import java.util.List;

public class LocationTransfer{
    public LocationTransfer(Context context){
        this.context = context;
    }
    public LocationTransfer(){

    }
    Context context = null;
    List<LatLngPoint> PointList = new ArrayList<>();
    public ArrayList<Point> point = new ArrayList<>();
    /**
     * Flat-earth approximation with an earth radius of 6367000 m: the longitude gap is converted
     * to metres and shrunk by the cosine of the mean latitude, the latitude gap is converted
     * directly, and the two are combined by Pythagoras; the result is never negative.
     */
    public static double distanceLongLat(double Long1, double Long2, double Lat1, double Lat2)
    {//计算两点距离
        double DLong,DLat;
        DLong = (Long1-Long2)*Math.PI/180*6367000*Math.cos((Lat1 + Lat2)/2*Math.PI/180);
        DLat = (Lat1-Lat2)*6367000*Math.PI/180;
        return Math.sqrt(DLong*DLong + DLat*DLat);
    }
    /**
     * These hold the origin found by the last non-empty makeScreenPoint call.
     */
    public double minLongitude = 0, maxLatitude = 0;

    public ArrayList<Point> makeScreenPoint(List<LatLngPoint> PointList, int screenMaxWidth, int screenMaxHeight)
    {
        point.clear();
        this.PointList.clear();
        this.PointList.addAll(PointList);
        if(this.PointList.size()>0)
        {//只考虑有数据的情况
            minLongitude = this.PointList.get(0).longitude;
            maxLatitude = this.PointList.get(0).latitude;

            for(int i =0; i<this.PointList.size();++i)
            {//寻找x最小值，y最大值的点
                minLongitude = Math.min(minLongitude, this.PointList.get(i).longitude);
                maxLatitude = Math.max(maxLatitude, this.PointList.get(i).latitude);
            }

            // For a single point this is 0, so proportion becomes 0 and each 0/0 is NaN, which the
            // int casts turn into 0, placing the point at (0, 0).
            double maxRadius = distanceLongLat(minLongitude,this.PointList.get(0).longitude,maxLatitude,this.PointList.get(0).latitude);
            for(int i =0; i<this.PointList.size();++i)
                maxRadius = Math.max(maxRadius,distanceLongLat(minLongitude,this.PointList.get(i).longitude,maxLatitude,this.PointList.get(i).latitude));
            maxRadius *= 2;

            // Metres per pixel. For example, a farthest point 500 m from the origin gives 1000 m,
            // and a 600x800 screen has a 1000 px diagonal, so the proportion is 1.0 and 1 m maps
            // to 1 px.
            double proportion = maxRadius/Math.sqrt(screenMaxWidth*screenMaxWidth+screenMaxHeight*screenMaxHeight);//实际长度与屏幕长度的比例
            for(int i =0; i<this.PointList.size();++i){
                Point outPoint = new Point();
                // x is the east-west distance measured along maxLatitude, and y is the north-south
                // distance measured at minLongitude, so y grows southwards like screen
                // coordinates.
                outPoint.x = (int)(distanceLongLat(minLongitude,this.PointList.get(i).longitude,maxLatitude,maxLatitude)/proportion);
                outPoint.y = (int)(distanceLongLat(minLongitude,minLongitude,maxLatitude,this.PointList.get(i).latitude)/proportion);
                point.add(outPoint);
            }
        }

        return point;
    }
}
