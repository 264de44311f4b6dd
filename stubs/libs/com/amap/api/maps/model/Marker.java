// Stand-in for AMap's Marker: a marker the stand-in AMap keeps, with the options it was added with.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Marker {
    private final AMap map;
    private final MarkerOptions options;
    private boolean removed;
    private boolean infoWindowShown;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public final MarkerOptions getOptions() {
        return options;
    }

    public final LatLng getPosition() {
        return options.getPosition();
    }

    public final void setTitle(String title) {
        options.title(title);
    }

    public final String getTitle() {
        return options.getTitle();
    }

    public final String getSnippet() {
        return options.getSnippet();
    }

    /** Draws the info window through the map's adapter. */
    public final void showInfoWindow() {
        // Builds the adapter's view and drops it, where AMap draws the info window over the
        // marker.
        if (map.getInfoWindowAdapter() != null) map.getInfoWindowAdapter().getInfoWindow(this);
        infoWindowShown = true;
    }

    public final void hideInfoWindow() {
        infoWindowShown = false;
    }

    public final boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public final void destroy() {
        removed = true;
        infoWindowShown = false;
    }

    public final boolean isRemoved() {
        return removed;
    }
}
