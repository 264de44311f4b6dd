// Stand-in for AMap's GeocodeSearch (its web service can't be reached here): reverse geocoding asks the stub's regeo service; answers on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class GeocodeSearch {
    public static final String GPS = "gps";
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** The place the service names for the query's point (empty when it knows none); code 1000 on success. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Thread(() -> {
            RegeocodeAddress address = new RegeocodeAddress();
            int code = 1000;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL("http://restapi.amap.com/v3/geocode/regeo?location="
                        + query.getPoint().getLongitude() + "," + query.getPoint().getLatitude() + "&radius=" + query.getRadius()
                        + "&coordsys=" + query.getLatLonType()).openConnection();
                try (InputStream in = c.getInputStream()) {
                    JSONObject regeo = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("regeocode");
                    // Only the formatted address, province and city are read; AMap's result also
                    // carries district, township, roads and nearby places, which are not filled
                    // here.
                    address.setFormatAddress(regeo.optString("formatted_address"));
                    address.setProvince(regeo.getJSONObject("addressComponent").optString("province"));
                    address.setCity(regeo.getJSONObject("addressComponent").optString("city"));
                }
            } catch (Exception e) {
                code = 1806;
            }
            RegeocodeResult result = new RegeocodeResult(query, address);
            int done = code;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) listener.onRegeocodeSearched(result, done);
            });
        }).start();
    }
}
