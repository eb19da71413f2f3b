// Shared core of the Google Maps and Huawei Map Kit stand-ins (neither served by a registry here).
// The stand-in's map view: a plain background with the polylines and markers that the code added,
// placed by Web Mercator around the camera target.
package standin.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public final class MapCanvasView extends View {
    MapCore<?, ?> map;
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pin = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapCanvasView(Context context) {
        super(context);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeCap(Paint.Cap.ROUND);
        line.setStrokeJoin(Paint.Join.ROUND);
    }

    public float screenX(GeoPoint point) {
        return (float) (Mercator.worldX(point, map.zoom()) - Mercator.worldX(map.target(), map.zoom())) + getWidth() / 2f;
    }

    public float screenY(GeoPoint point) {
        return (float) (Mercator.worldY(point, map.zoom()) - Mercator.worldY(map.target(), map.zoom())) + getHeight() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(map != null && map.mapType == 2 ? Color.rgb(60, 80, 60) : Color.rgb(236, 232, 224));
        if (map == null) {
            return;
        }
        for (MapCore.Line polyline : map.polylines) {
            if (!polyline.isVisible() || polyline.getPoints().size() < 2) {
                continue;
            }
            line.setColor(polyline.getColor());
            line.setStrokeWidth(polyline.getWidth());
            line.setPathEffect(dashes(polyline.getPattern()));
            Path path = new Path();
            List<? extends GeoPoint> points = polyline.getPoints();
            path.moveTo(screenX(points.get(0)), screenY(points.get(0)));
            for (int i = 1; i < points.size(); i++) {
                path.lineTo(screenX(points.get(i)), screenY(points.get(i)));
            }
            canvas.drawPath(path, line);
        }
        for (MapCore.Pin marker : map.markers) {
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

    private static DashPathEffect dashes(List<? extends PatternCore> pattern) {
        if (pattern == null || pattern.isEmpty()) {
            return null;
        }
        List<Float> lengths = new ArrayList<>();
        for (PatternCore item : pattern) {
            float length = item.length == null ? 1f : item.length;
            if (item.type != 1 || lengths.size() % 2 == 0) {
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
        if (map != null && event.getAction() == MotionEvent.ACTION_UP) {
            double[] point = fromScreen(event.getX(), event.getY());
            map.click(point[0], point[1]);
        }
        return true;
    }

    /** Latitude and longitude under a point of the view. */
    public double[] fromScreen(double x, double y) {
        return Mercator.toLatLng(Mercator.worldX(map.target(), map.zoom()) + x - getWidth() / 2.0,
                Mercator.worldY(map.target(), map.zoom()) + y - getHeight() / 2.0, map.zoom());
    }

    public Bitmap drawToBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
