/*
 * Wraps one AMap location fix so it can be passed around as a single event object.
 */
package com.altetro.hydrogenride.bean;

import com.amap.api.location.AMapLocation;

public class LocationEvent {
    private AMapLocation aMapLocation;

    public LocationEvent(AMapLocation aMapLocation) {
        this.aMapLocation = aMapLocation;
    }

    public AMapLocation getaMapLocation() {
        return aMapLocation;
    }
}
