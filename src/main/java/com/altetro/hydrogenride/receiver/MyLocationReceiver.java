/*
 * Passes each location broadcast on to the callback given at construction. It reads a serialized
 * LocationEntity from the "locEntity" extra and the "pointState" flag, which defaults to true when
 * absent, and hands both over.
 */
package com.altetro.hydrogenride.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.altetro.hydrogenride.bean.LocationEntity;

public class MyLocationReceiver extends BroadcastReceiver {


    private ReceiveLocationCallBack mReceiveLocationCallBack;

    public MyLocationReceiver(ReceiveLocationCallBack receiveLocationCallBack) {
        mReceiveLocationCallBack = receiveLocationCallBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LocationEntity locationEntity = (LocationEntity) intent.getSerializableExtra("locEntity");
        boolean pointState=intent.getBooleanExtra("pointState", true);
        // With a null callback the broadcast is read and then dropped.
        if (mReceiveLocationCallBack != null) {
            mReceiveLocationCallBack.onReceiveLocationData(locationEntity,pointState);
        }
    }

    public interface ReceiveLocationCallBack {
        public void onReceiveLocationData(LocationEntity locationEntity, boolean pointState);
    }
}
