package com.renraren.tracking.mvp.map;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRouteGuideManager;

/**
 * The route-guide page of the navigation SDK, opened once a route to a shop has been planned.
 * The SDK draws the guide; back ends the guidance and closes the page.
 */
public class GuideActivity extends AppCompatActivity {

    private IBNRouteGuideManager mRouteGuideManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRouteGuideManager = BaiduNaviManagerFactory.getRouteGuideManager();
        setContentView(mRouteGuideManager.onCreate(this, this::finish));
    }

    @Override
    public void onBackPressed() {
        mRouteGuideManager.onBackPressed();
    }
}
