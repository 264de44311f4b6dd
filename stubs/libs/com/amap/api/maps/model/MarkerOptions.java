// Stand-in for AMap's MarkerOptions: what a marker shows and where, as the code sets it.
package com.amap.api.maps.model;

import java.util.ArrayList;

public final class MarkerOptions {
    private LatLng position;
    private String title;
    private String snippet;
    private final ArrayList<BitmapDescriptor> icons = new ArrayList<>();
    private float zIndex;
    private boolean infoWindowEnable = true;

    public final MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public final MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public final MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public final MarkerOptions icon(BitmapDescriptor icon) {
        icons.clear();
        icons.add(icon);
        return this;
    }

    public final MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public final MarkerOptions infoWindowEnable(boolean enable) {
        infoWindowEnable = enable;
        return this;
    }

    /**
     * Anchor, draggable and flat settings are dropped here, unlike AMap's MarkerOptions, which
     * keeps them for the marker.
     */
    public final MarkerOptions anchor(float u, float v) {
        return this;
    }

    public final MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public final MarkerOptions setFlat(boolean flat) {
        return this;
    }

    public final LatLng getPosition() {
        return position;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSnippet() {
        return snippet;
    }

    public final ArrayList<BitmapDescriptor> getIcons() {
        return icons;
    }

    public final float getZIndex() {
        return zIndex;
    }

    public final boolean isInfoWindowEnable() {
        return infoWindowEnable;
    }
}
