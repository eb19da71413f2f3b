// Stand-in for the Huawei Map Kit (HMS), which no registry here serves: only the
// members this app calls.
// The stand-in's map view: a plain background with the polylines and markers that the code added,
// placed by Web Mercator around the camera target.
package com.huawei.hms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import com.huawei.hms.maps.model.Dash;
import com.huawei.hms.maps.model.Gap;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.PatternItem;
import com.huawei.hms.maps.model.Polyline;
import java.util.ArrayList;
import java.util.List;

public final class MapCanvasView extends View {
    HuaweiMap map;
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pin = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapCanvasView(Context context) {
        super(context);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeCap(Paint.Cap.ROUND);
        line.setStrokeJoin(Paint.Join.ROUND);
    }

    float screenX(LatLng point) {
        return (float) (MapProjection.worldX(point, map.camera.zoom) - MapProjection.worldX(map.camera.target, map.camera.zoom)) + getWidth() / 2f;
    }

    float screenY(LatLng point) {
        return (float) (MapProjection.worldY(point, map.camera.zoom) - MapProjection.worldY(map.camera.target, map.camera.zoom)) + getHeight() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(map != null && map.mapType == HuaweiMap.MAP_TYPE_SATELLITE ? Color.rgb(60, 80, 60) : Color.rgb(236, 232, 224));
        if (map == null) {
            return;
        }
        for (Polyline polyline : map.polylines) {
            if (!polyline.isVisible() || polyline.getPoints().size() < 2) {
                continue;
            }
            line.setColor(polyline.getColor());
            line.setStrokeWidth(polyline.getWidth());
            line.setPathEffect(dashes(polyline.getPattern()));
            Path path = new Path();
            List<LatLng> points = polyline.getPoints();
            path.moveTo(screenX(points.get(0)), screenY(points.get(0)));
            for (int i = 1; i < points.size(); i++) {
                path.lineTo(screenX(points.get(i)), screenY(points.get(i)));
            }
            canvas.drawPath(path, line);
        }
        for (Marker marker : map.markers) {
            if (!marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            float x = screenX(marker.getPosition());
            float y = screenY(marker.getPosition());
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().toBitmap(getContext());
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                pin.setColor(Color.rgb(219, 68, 55));
                canvas.drawCircle(x, y - 12f, 10f, pin);
            }
        }
    }

    private static DashPathEffect dashes(List<PatternItem> pattern) {
        if (pattern == null || pattern.isEmpty()) {
            return null;
        }
        List<Float> lengths = new ArrayList<>();
        for (PatternItem item : pattern) {
            float length = item.length == null ? 1f : item.length;
            if (item instanceof Dash || item instanceof Gap || lengths.size() % 2 == 0) {
                lengths.add(length);
            }
        }
        if (lengths.size() % 2 == 1) {
            lengths.add(lengths.get(lengths.size() - 1));
        }
        float[] intervals = new float[lengths.size()];
        for (int i = 0; i < intervals.length; i++) {
            intervals[i] = lengths.get(i);
        }
        return new DashPathEffect(intervals, 0f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map != null && event.getAction() == MotionEvent.ACTION_UP && map.mapClickListener != null) {
            double zoom = map.camera.zoom;
            double worldX = MapProjection.worldX(map.camera.target, map.camera.zoom) + event.getX() - getWidth() / 2.0;
            double worldY = MapProjection.worldY(map.camera.target, map.camera.zoom) + event.getY() - getHeight() / 2.0;
            double size = 256.0 * Math.pow(2, zoom);
            double longitude = worldX / size * 360.0 - 180.0;
            double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / size))));
            map.mapClickListener.onMapClick(new LatLng(latitude, longitude));
            return true;
        }
        return true;
    }

    Bitmap drawToBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
