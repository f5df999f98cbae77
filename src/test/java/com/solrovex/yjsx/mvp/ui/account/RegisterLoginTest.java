/*
 * Drives the account screens with taps and typed text, as a user would, against a stub server, and
 * checks toasts, the screen on top and the stored login. Each flow reaches the login screen
 * through openLogin, which stores its controller in c; the test then passes c to AppHost.run after
 * every action. SMS codes are read back from the stub, so a test can send a wrong code first and
 * the real one after. tearDown stops the server and clears the two system properties that the
 * platform sign-in test sets.
 */
package com.solrovex.yjsx.mvp.ui.account;

import static com.solrovex.yjsx.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.mvp.ui.account.pwd.PasswordActivity;
import com.solrovex.yjsx.mvp.ui.account.reg.RegisterActivity;
import com.solrovex.yjsx.mvp.ui.setup.SettingsActivity;
import com.solrovex.yjsx.mvp.ui.setup.info.UserInforActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class RegisterLoginTest {

    /**
     * Stub API, created per test and stopped in tearDown.
     */
    private ApiStub server;
    /**
     * The application's DataManager, used to check whether a login was stored.
     */
    private DataManager data;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        data = ((MyApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
    }

    @After
    public void tearDown() {
        server.stop();
        // The platform sign-in test sets these to sign in a chosen user; clearing them keeps one
        // test's values from affecting another test's sign-in.
        System.clearProperty("sharesdk.user.id");
        System.clearProperty("sharesdk.user.name");
    }

    /**
     * Sets the text directly on the EditText with that id, without a keyboard; the cast fails if
     * the id names a different kind of view.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Controller of the first activity started by openLogin; every later screen is run and read
     * through it.
     */
    private ActivityController<?> c;

    /** The login screen as a user reaches it: settings, then 我的信息 while logged out. */
    private Activity openLogin() throws Exception {
        // Starts at settings and taps the user-info row; while logged out, that tap has to lead to
        // the login screen.
        c = AppHost.start(SettingsActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        AppHost.run(c, 300).findViewById(R.id.tv_user_info).performClick();
        Activity login = AppHost.run(c, 500);
        // Fails here if a login from earlier state is still present, because the row would then
        // open something else.
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    @Test
    public void registerFromLoginWithTheSmsCodeLogsInAndClosesLogin() throws Exception {
        openLogin().findViewById(R.id.tv_register).performClick();
        Activity reg = AppHost.run(c, 1000);
        assertTrue(reg instanceof RegisterActivity);
        assertEquals("注册", text(reg, R.id.toolbar_title));
        // With no phone typed, the code request is refused at once; the toast is checked before
        // the app is run.
        reg.findViewById(R.id.btn_sms_code).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        AppHost.run(c, 100);
        // This number is already known to the stub, so the code request returns the
        // already-registered message. It is sent together with the image-code field.
        type(reg, R.id.register_phone, "13800000001");
        type(reg, R.id.register_code_validate, "ab12");
        reg.findViewById(R.id.btn_sms_code).performClick();
        AppHost.run(c, 1000);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        // A new number is accepted, and the stub records the code it sent.
        type(reg, R.id.register_phone, "13900000009");
        reg.findViewById(R.id.btn_sms_code).performClick();
        AppHost.run(c, 1500);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // Reads the generated code from the stub, so the test does not need to know it in advance.
        String code = server.smsCode("13900000009");
        assertNotNull(code);

        reg.findViewById(R.id.submit).performClick();
        // Submitting without a code is refused before any request is made.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        AppHost.run(c, 100);
        // Picks a code that is sure to differ from the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        type(reg, R.id.register_code, "000000".equals(code) ? "111111" : "000000");
        type(reg, R.id.register_pass, "pw1234");
        reg.findViewById(R.id.submit).performClick();
        AppHost.run(c, 1000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code leaves the register screen open and nobody logged in.
        assertFalse(reg.isFinishing());
        assertFalse(data.isUserLogin());

        type(reg, R.id.register_code, code);
        reg.findViewById(R.id.submit).performClick();
        // With the right code, the user is registered and logged in, and both register and login
        // close, leaving settings on top.
        Activity top = AppHost.run(c, 1500);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(data.isUserLogin());
        assertTrue(top instanceof SettingsActivity);
        top.findViewById(R.id.tv_user_info).performClick();
        assertTrue(AppHost.run(c, 500) instanceof UserInforActivity);
        // AccountUtil and DataManager agree on the login state and on the user id.
        assertTrue(com.solrovex.yjsx.util.AccountUtil.isLogin());
        assertEquals(data.getCurrentUserId(), com.solrovex.yjsx.util.AccountUtil.getUserId());
    }

    @Test
    public void loginByPhoneAndPasswordShowsTheUsersInfo() throws Exception {
        Activity login = openLogin();
        login.findViewById(R.id.login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        AppHost.run(c, 100);
        // Ten digits are rejected as a bad phone format before any request.
        type(login, R.id.et_user_phone, "1380000000");
        login.findViewById(R.id.login).performClick();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        AppHost.run(c, 100);
        type(login, R.id.et_user_phone, "13800000001");
        // A known phone with a wrong password is refused by the stub, and no login is stored.
        type(login, R.id.et_user_pwd, "654321");
        login.findViewById(R.id.login).performClick();
        AppHost.run(c, 1000);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(data.isUserLogin());

        // The password the stub accepts for this phone; on success the login screen finishes and
        // settings comes back on top.
        type(login, R.id.et_user_pwd, "123456");
        login.findViewById(R.id.login).performClick();
        Activity settings = AppHost.run(c, 1000);
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        settings.findViewById(R.id.tv_user_info).performClick();
        Activity info = AppHost.run(c, 500);
        assertTrue(info instanceof UserInforActivity);
        // The nickname shown comes from the account the stub returned.
        assertEquals("晋行者", text(info, R.id.user_nick));
    }

    @Test
    public void platformSignInLogsInTheGivenUserWhoBindsAPhone() throws Exception {
        Activity login = openLogin();
        // With no sign-in properties set, the QQ sign-in ends cancelled and the login screen
        // stays.
        login.findViewById(R.id.login_qq).performClick();
        AppHost.run(c, 1000);
        assertEquals("取消授权", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(data.isUserLogin());

        // Set before the tap so that the WeChat sign-in completes as this user.
        System.setProperty("sharesdk.user.id", "wx-openid-7");
        System.setProperty("sharesdk.user.name", "晋游客");
        login.findViewById(R.id.login_wx).performClick();
        Activity settings = AppHost.run(c, 1500);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        settings.findViewById(R.id.tv_user_info).performClick();
        Activity info = AppHost.run(c, 500);
        assertEquals("晋游客", text(info, R.id.user_nick));
        // For this platform-signed-in user, the password row offers phone binding.
        assertEquals("绑定手机", text(info, R.id.password));

        // Binding follows the registration steps: request a code, send a wrong code, then send the
        // stub's code.
        info.findViewById(R.id.my_password).performClick();
        Activity bind = AppHost.run(c, 1000);
        assertEquals("绑定手机", text(bind, R.id.toolbar_title));
        type(bind, R.id.register_phone, "13900000007");
        type(bind, R.id.register_code_validate, "ab12");
        bind.findViewById(R.id.btn_sms_code).performClick();
        AppHost.run(c, 1000);
        String code = server.smsCode("13900000007");
        type(bind, R.id.register_code, "000000".equals(code) ? "111111" : "000000");
        type(bind, R.id.register_pass, "pw7777");
        bind.findViewById(R.id.submit).performClick();
        AppHost.run(c, 1000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.register_code, code);
        bind.findViewById(R.id.submit).performClick();
        AppHost.run(c, 1000);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // A successful bind closes the binding screen.
        assertTrue(bind.isFinishing());
    }

    @Test
    public void passwordResetFromLoginNeedsTheCodeAndTwoEqualPasswords() throws Exception {
        Activity login = openLogin();
        login.findViewById(R.id.tv_find_pwd).performClick();
        Activity pwd = AppHost.run(c, 500);
        assertTrue(pwd instanceof PasswordActivity);
        type(pwd, R.id.find_phone, "13800000002");
        type(pwd, R.id.et_img_code, "ab12");
        pwd.findViewById(R.id.btn_sms_code).performClick();
        AppHost.run(c, 1000);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // The reset uses the code the stub recorded for this phone.
        type(pwd, R.id.et_sms_code, server.smsCode("13800000002"));
        type(pwd, R.id.find_pass, "newpw1");
        type(pwd, R.id.find_pass2, "newpw2");
        pwd.findViewById(R.id.submit).performClick();
        // Passwords that do not match are refused locally, before any request.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        AppHost.run(c, 100);
        type(pwd, R.id.find_pass2, "newpw1");
        pwd.findViewById(R.id.submit).performClick();
        AppHost.run(c, 1000);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        // The login screen from openLogin is still open underneath, so after the reset the test
        // logs in there: the old password is refused and the new one is accepted.
        type(login, R.id.et_user_phone, "13800000002");
        type(login, R.id.et_user_pwd, "654321");
        login.findViewById(R.id.login).performClick();
        AppHost.run(c, 1000);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_user_pwd, "newpw1");
        login.findViewById(R.id.login).performClick();
        AppHost.run(c, 1000);
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        assertTrue(data.isUserLogin());
    }
}
