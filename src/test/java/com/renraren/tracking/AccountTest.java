/*
 * Each test drives LoginActivity under Robolectric against the test server held in AppTestCase's
 * server field. The base class also provides the helpers used here: register, setText, click,
 * waitFor, waitForActivity, logIn, texts and latestDialogTexts. Results are checked through the
 * login screen, the dialogs, and the token and phone values stored by SPUtils. Each test uses its
 * own phone number.
 */
package com.renraren.tracking;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.mvp.ui.activity.LoginActivity;
import com.renraren.tracking.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The account screens: log in, register and reset a forgotten password, from the login screen. */
public class AccountTest extends AppTestCase {

    /**
     * setup() takes the activity through create, start and resume, so its views are ready for
     * findViewById.
     */
    private static LoginActivity openLogin() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void logInOnlyWithBothFieldsThenOpensMainScreen() throws IOException {
        String phone = register("13911110001", "secret1");
        LoginActivity activity = openLogin();
        View login = activity.findViewById(R.id.qbtn_login);
        // The login button stays disabled until both fields have text, which is checked after each
        // field is filled.
        assertFalse(login.isEnabled());
        setText(activity, R.id.et_login_phone, phone);
        assertFalse(login.isEnabled());
        setText(activity, R.id.et_login_password, "secret1");
        assertTrue(login.isEnabled());

        click(activity, R.id.qbtn_login);
        waitForActivity(MainActivity.class);
        // A successful login stores a non-empty token and the phone number that was used.
        assertFalse(SPUtils.getInstance().getString(SParamKey.SP_LOGIN_TOKEN).isEmpty());
        assertEquals(phone, SPUtils.getInstance().getString(SParamKey.SP_LOGIN_PHONE));
    }

    @Test
    public void registerWithSmsCodeThenLogIn() {
        LoginActivity activity = openLogin();
        // Registration opens from the login screen inside the same activity, so its views are
        // found through the same activity.
        click(activity, R.id.tv_register);
        click(activity, R.id.qbtn_register_get_code);
        // Asking for a code with an empty phone number shows a dialog that asks for a phone
        // number.
        assertTrue(latestDialogTexts().contains("请输入手机号"));
        // A seven-digit number is refused with a wrong-format dialog.
        setText(activity, R.id.et_register_phone, "2391111");
        click(activity, R.id.qbtn_register_get_code);
        assertTrue(latestDialogTexts().contains("手机号格式有误"));

        String phone = "13911110003";
        setText(activity, R.id.et_register_phone, phone);
        click(activity, R.id.qbtn_register_get_code);
        // Waits until the test server has recorded a code for this phone, then types that code in.
        waitFor("the SMS code", () -> server.codeFor(phone) != null);
        setText(activity, R.id.et_register_phone_code, server.codeFor(phone));
        setText(activity, R.id.et_register_password, "secret1");
        // A confirmation that does not match the password is refused by the dialog checked below.
        setText(activity, R.id.et_register_sure_password, "secret2");
        click(activity, R.id.qbtn_register);
        assertTrue(latestDialogTexts().contains("密码输入不一致"));

        setText(activity, R.id.et_register_sure_password, "secret1");
        click(activity, R.id.qbtn_register);
        // Registering with a matching password returns to the login page, where the new account is
        // then used to log in.
        waitFor("the login page again", () -> activity.findViewById(R.id.qbtn_login).isShown());
        logIn(activity, phone, "secret1");
        waitForActivity(MainActivity.class);
    }

    @Test
    public void resetForgottenPasswordThenLogInWithIt() throws IOException {
        String phone = register("13911110004", "secret1");
        LoginActivity activity = openLogin();
        click(activity, R.id.tv_forget_password);
        setText(activity, R.id.et_rechange_phone, phone);
        click(activity, R.id.qbtn_rechage_get_code);
        waitFor("the SMS code", () -> server.codeFor(phone) != null);
        setText(activity, R.id.et_rechange_code, server.codeFor(phone));
        setText(activity, R.id.et_rechange_password, "secret2");
        click(activity, R.id.qbtn_rechange_sure);
        waitFor("the login page again", () -> activity.findViewById(R.id.qbtn_login).isShown());

        // The old password is refused with the server's message.
        logIn(activity, phone, "secret1");
        waitFor("the refusal", () -> texts(activity).contains("密码错误"));
        // A refused login leaves no token stored.
        assertTrue(SPUtils.getInstance().getString(SParamKey.SP_LOGIN_TOKEN).isEmpty());
        logIn(activity, phone, "secret2");
        waitForActivity(MainActivity.class);
    }
}
