/*
 * Checks the app's start from the launcher screen. With a stored token, the main screen shows its
 * tabs and loads the hotline; without one, the first request leads to login.
 */
package com.renraren.tracking;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.app.impl.AppLifecyclesImpl;
import com.renraren.tracking.mvp.ui.activity.LoginActivity;
import com.renraren.tracking.mvp.ui.activity.MainActivity;

import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The start: the launcher with and without a login. */
public class AppStartTest extends AppTestCase {

    @Test
    public void launcherShowsMainScreenWithTabs() throws IOException {
        // signIn stores the token in SPUtils before the screen is built, so the main screen's
        // requests carry it.
        signIn();
        MainActivity activity = openMain();
        assertNotNull(AppLifecyclesImpl.mDaoSession);
        waitFor("the hotline", () -> !SPUtils.getInstance().getString(SParamKey.HOT_LINE_PHONE).isEmpty());
        assertTrue(activity.findViewById(R.id.bnv_main).isShown());
        assertTrue(texts(activity).containsAll(java.util.Arrays.asList("首页", "二手车", "我的")));
        assertFalse(SPUtils.getInstance().getBoolean(SParamKey.IS_RUN_IN_BACKGROUND));
    }

    @Test
    public void withoutTokenFirstRequestOpensLogin() {
        // Preferences are cleared before each test, so no token is stored here.
        openMain();
        LoginActivity login = waitForActivity(LoginActivity.class);
        assertTrue(login.findViewById(R.id.qbtn_login).isShown());
    }
}
