package com.renraren.tracking.utils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.tracking.app.constant.SParamKey;

/**
 * One-shot location requests. Each request starts its own client, which reports once; a network
 * fix (type 161) is also kept as the user's position (SParamKey.USER_LATITUDE / USER_LONGITUDE,
 * as strings) for the lists that page by distance.
 */
public class BaiDuLocationUtils {

    private static final BaiDuLocationUtils INSTANCE = new BaiDuLocationUtils();

    public static BaiDuLocationUtils getInstance() {
        return INSTANCE;
    }

    /** The listener gets the report on the main thread, whatever its type. */
    public void requestLocation(BDLocationListener listener, Context context) {
        LocationClient client = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(location -> {
            client.stop();
            if (location != null && location.getLocType() == BDLocation.TypeNetWorkLocation) {
                SPUtils.getInstance().put(SParamKey.USER_LATITUDE, String.valueOf(location.getLatitude()));
                SPUtils.getInstance().put(SParamKey.USER_LONGITUDE, String.valueOf(location.getLongitude()));
            }
            listener.onReceiveLocation(location);
        });
        client.start();
    }
}
