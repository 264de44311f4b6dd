// Stand-in for AMap's BitmapDescriptor: a marker image, kept as what it was made from (view, bitmap or resource id).
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final Object source;

    BitmapDescriptor(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
