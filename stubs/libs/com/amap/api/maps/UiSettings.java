// Stand-in for AMap's UiSettings: the map's own controls and gestures, which the stand-in map does not draw.
package com.amap.api.maps;

public final class UiSettings {
    UiSettings() {
    }

    public final void setScaleControlsEnabled(boolean enabled) {
    }

    public final void setZoomControlsEnabled(boolean enabled) {
    }

    public final void setCompassEnabled(boolean enabled) {
    }

    public final void setMyLocationButtonEnabled(boolean enabled) {
    }

    public final void setTiltGesturesEnabled(boolean enabled) {
    }

    public final void setRotateGesturesEnabled(boolean enabled) {
    }

    public final void setLogoBottomMargin(int margin) {
    }
}
