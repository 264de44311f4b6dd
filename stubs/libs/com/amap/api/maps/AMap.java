// Stand-in for AMap's map controller (its native engine can't run here): keeps the camera and markers
// the code sets; click(marker) is a user's tap on a marker.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 10;
    private OnMarkerClickListener markerClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    AMap() {
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public final CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom, 0, 0);
    }

    public final void moveCamera(CameraUpdate update) {
        if (update.target != null) target = update.target;
        if (!Float.isNaN(update.zoom)) zoom = update.zoom;
        zoom += update.zoomBy;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public final List<Marker> getMapScreenMarkers() {
        List<Marker> shown = new ArrayList<>();
        for (Marker marker : markers) if (!marker.isRemoved()) shown.add(marker);
        return shown;
    }

    public final void clear() {
        markers.clear();
    }

    public final void clear(boolean keepMyLocation) {
        markers.clear();
    }

    public final void setMyLocationEnabled(boolean enabled) {
    }

    public final void setMyLocationStyle(MyLocationStyle style) {
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** The adapter that draws a marker's info window (null: none set). */
    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public final void setPointToCenter(int x, int y) {
    }

    public final void setCustomMapStyle(CustomMapStyleOptions options) {
    }

    /** A user's tap on a marker: its listener, else (or when the listener leaves it) its info window. */
    public void click(Marker marker) {
        if ((markerClickListener == null || !markerClickListener.onMarkerClick(marker))
                && marker.getOptions().isInfoWindowEnable()) marker.showInfoWindow();
    }
}
