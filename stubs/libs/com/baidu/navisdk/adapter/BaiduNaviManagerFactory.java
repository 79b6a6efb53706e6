/* Stand-in for Baidu's navigation SDK (com.baidu.navisdk.adapter), which no registry here serves: only what this app calls. */
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation managers. There is no navigation engine: init succeeds at once, and a route plan posts to the
 * caller's handler {@link RoutePlanManager#MSG_START} and then {@link RoutePlanManager#MSG_SUCCESS} (or
 * {@link RoutePlanManager#MSG_FAILED} when fewer than two nodes are given); the guide view then shows that route.
 */
public class BaiduNaviManagerFactory {
    private static final NaviManager NAVI_MANAGER = new NaviManager();
    private static final RoutePlanManager ROUTE_PLAN_MANAGER = new RoutePlanManager();
    private static final RouteGuideManager ROUTE_GUIDE_MANAGER = new RouteGuideManager();
    private static final RouteResultManager ROUTE_RESULT_MANAGER = new RouteResultManager();
    private static final TTSManager TTS_MANAGER = new TTSManager();
    private static final CommonSettingManager COMMON_SETTING_MANAGER = new CommonSettingManager();
    private static final MapManager MAP_MANAGER = new MapManager();

    public static IBaiduNaviManager getBaiduNaviManager() {
        return NAVI_MANAGER;
    }

    public static RoutePlanManager getRoutePlanManager() {
        return ROUTE_PLAN_MANAGER;
    }

    public static IBNRouteGuideManager getRouteGuideManager() {
        return ROUTE_GUIDE_MANAGER;
    }

    public static RouteResultManager getRouteResultManager() {
        return ROUTE_RESULT_MANAGER;
    }

    public static TTSManager getTTSManager() {
        return TTS_MANAGER;
    }

    public static CommonSettingManager getCommonSettingManager() {
        return COMMON_SETTING_MANAGER;
    }

    public static MapManager getMapManager() {
        return MAP_MANAGER;
    }

    private static class NaviManager implements IBaiduNaviManager {
        private boolean mInited;

        @Override
        public boolean isInited() {
            return mInited;
        }

        @Override
        public void init(Context context, String sdcardDir, String appFolderName, INaviInitListener listener) {
            listener.initStart();
            mInited = true;
            listener.initSuccess();
        }
    }

    public static class RoutePlanManager {
        public static final int MSG_START = 1000;
        public static final int MSG_FAILED = 1003;
        public static final int MSG_SUCCESS = 8000;

        private List<BNRoutePlanNode> mRoute = new ArrayList<>();

        /** The preference and extras are accepted and not used. */
        public void routeplanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler) {
            handler.sendEmptyMessage(MSG_START);
            if (nodes == null || nodes.size() < 2 || nodes.contains(null)) {
                handler.sendEmptyMessage(MSG_FAILED);
                return;
            }
            mRoute = new ArrayList<>(nodes);
            handler.sendEmptyMessage(MSG_SUCCESS);
        }

        /** Drops the messages of a plan not yet delivered to the handler. */
        public void removeRequestByHandler(Handler handler) {
            handler.removeMessages(MSG_START);
            handler.removeMessages(MSG_FAILED);
            handler.removeMessages(MSG_SUCCESS);
        }
    }

    private static class RouteGuideManager implements IBNRouteGuideManager {
        private OnNavigationListener mListener;

        @Override
        public View onCreate(Activity activity, OnNavigationListener listener) {
            mListener = listener;
            StringBuilder text = new StringBuilder();
            for (BNRoutePlanNode node : ROUTE_PLAN_MANAGER.mRoute) {
                if (text.length() > 0) {
                    text.append(" → ");
                }
                text.append(node.getName() == null ? "" : node.getName());
            }
            TextView view = new TextView(activity);
            view.setGravity(Gravity.CENTER);
            view.setText(text);
            return view;
        }

        @Override
        public void onBackPressed() {
            if (mListener != null) {
                mListener.onNaviGuideEnd();
            }
        }
    }

    /** The built-in map of the route result page; nothing to keep here. */
    public static class RouteResultManager {
        public void onCreate(Context context) {
        }
    }

    /** Speech guidance is not simulated. */
    public static class TTSManager {
        public void initTTS(Context context, String sdcardDir, String appFolderName, String appId) {
        }
    }

    /** The plate would only matter to a real route plan (traffic limits). */
    public static class CommonSettingManager {
        public void setCarNum(Context context, String carNum) {
        }
    }

    public static class MapManager {
        public void onResume() {
        }

        public void onPause() {
        }
    }
}
