/*
 * Hooks app startup into the framework's Application lifecycle once GlobalConfiguration registers
 * it. attachBaseContext installs MultiDex first. onCreate then swaps in the bundled font, enables
 * swipe-back, sets pt-unit screen adaptation, initializes the Baidu map SDK, registers with
 * WeChat, starts JPush and stores a greenDAO DAO in the static mDaoSession for other code. The
 * static block runs once at class load and sets the default refresh header and footer for every
 * SmartRefreshLayout created afterwards.
 */
package com.renraren.tracking.app.impl;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.jess.arms.base.delegate.AppLifecycles;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.renraren.tracking.app.constant.Constant;
import com.renraren.tracking.greendao.db.JiPushDaoEntityDao;
import com.renraren.tracking.utils.DaoHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Field;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

import org.jetbrains.annotations.NotNull;

public class AppLifecyclesImpl implements AppLifecycles {
    /**
     * Null until onCreate assigns it as its last step, so readers must run after Application
     * creation.
     */
    public static JiPushDaoEntityDao mDaoSession;

    // smartRefreshLayout 使用 RefreshFooter header
    static {

        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new FalsifyHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new FalsifyFooter(context));
    }

    /**
     * Runs before onCreate; MultiDex must be installed here so classes in secondary dex files can
     * load during onCreate.
     */
    @Override
    public void attachBaseContext(Context base) {
        // 启用 MultiDex
        MultiDex.install(base);
    }

    @Override
    public void onCreate(@NotNull Application application) {
        initTimber();
        // Runs before any view is inflated, so text using the monospace family picks up the
        // bundled font from the start.
        initTextFaceType(application);
        // 开启滑动退出
        QMUISwipeBackActivityManager.init(application);
        // 使用 pt 单位适配
        AutoSizeConfig.getInstance().getUnitsManager()
                .setSupportDP(true)
                .setSupportSubunits(Subunits.PT);

        SDKInitializer.initialize(application);

        regToWx(application);

        // jpush 接收消息初始化
        JPushInterface.init(application);

        mDaoSession = DaoHelper.getJiPushDaoSession(application);


    }

    private void regToWx(Application application) {
        // The third argument enables signature checking; registerApp must use the same app id
        // before other WeChat calls are made.
        IWXAPI api = WXAPIFactory.createWXAPI(application, Constant.APP_ID, true);
        api.registerApp(Constant.APP_ID);

    }

    private void initTextFaceType(Application application) {
        // createFromAsset throws if the font file is missing from assets, and only the reflection
        // exceptions below are caught, so that would abort onCreate.
        Typeface normalTypeface = Typeface.createFromAsset(application.getAssets(), "PingFangSC-Regular.ttf");
        Field field;
        try {
            // 用自定义字体替换系统 MONOSPACE 字体
            field = Typeface.class.getDeclaredField("MONOSPACE");
            field.setAccessible(true);
            // The target is null because MONOSPACE is static; if the field is absent or
            // inaccessible, the stack trace is printed and the system font stays.
            field.set(null, normalTypeface);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void initTimber() {
    }


    @Override
    public void onTerminate(Application application) {

    }
}
