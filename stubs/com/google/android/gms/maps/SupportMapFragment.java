// Stand-in for the Google Maps SDK (Play services), which no registry here serves: only the
// members this app calls.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;
import standin.maps.MapCanvasView;

public class SupportMapFragment extends Fragment {
    private GoogleMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapCanvasView view = new MapCanvasView(inflater.getContext());
        map = new GoogleMap(view);
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The map's own buttons, as the SDK lays them out: the zoom controls (view id 1) and the
        // my-location button (view id 2) in one container, which screens reach by these ids to hide or move.
        RelativeLayout controls = new RelativeLayout(inflater.getContext());
        ImageView zoom = new ImageView(inflater.getContext());
        zoom.setId(1);
        ImageView myLocation = new ImageView(inflater.getContext());
        myLocation.setId(2);
        controls.addView(zoom, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        controls.addView(myLocation, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(controls, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.post(() -> {
            List<OnMapReadyCallback> callbacks = new ArrayList<>(waiting);
            waiting.clear();
            for (OnMapReadyCallback callback : callbacks) {
                callback.onMapReady(map);
            }
        });
        return root;
    }

    /** getMapAsync under the name the app's code calls. */
    public void q(OnMapReadyCallback callback) {
        getMapAsync(callback);
    }

    /** The callback gets the map once the fragment's view is up. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map != null && getView() != null && waiting.isEmpty()) {
            getView().post(() -> callback.onMapReady(map));
        } else {
            waiting.add(callback);
        }
    }
}
