package com.solrovex.yjsx.mvp.ui.account;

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

    private ApiStub server;
    private DataManager data;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        data = ((MyApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void registerWithTheSmsCodeLogsInAndOpensLogin() throws Exception {
        ActivityController<?> c = AppHost.start(RegisterActivity.getStartIntent(RuntimeEnvironment.getApplication(), false));
        Activity reg = AppHost.run(c, 1000);
        type(reg, R.id.register_phone, "13900000009");
        type(reg, R.id.register_code_validate, "ab12");
        reg.findViewById(R.id.btn_sms_code).performClick();
        AppHost.run(c, 1500);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        String code = server.smsCode("13900000009");
        assertNotNull(code);

        reg.findViewById(R.id.submit).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        AppHost.run(c, 100);
        type(reg, R.id.register_code, "000000".equals(code) ? "111111" : "000000");
        type(reg, R.id.register_pass, "pw1234");
        reg.findViewById(R.id.submit).performClick();
        assertTrue(AppHost.run(c, 1000) instanceof RegisterActivity);
        assertFalse(data.isUserLogin());

        type(reg, R.id.register_code, code);
        reg.findViewById(R.id.submit).performClick();
        Activity top = AppHost.run(c, 1500);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(data.isUserLogin());
        assertTrue(top instanceof LoginActivity);
        assertEquals("13900000009", ((EditText) top.findViewById(R.id.et_user_phone)).getText().toString());
        assertEquals("pw1234", ((EditText) top.findViewById(R.id.et_user_pwd)).getText().toString());
        assertTrue(com.solrovex.yjsx.util.AccountUtil.isLogin());
        assertEquals(data.getCurrentUserId(), com.solrovex.yjsx.util.AccountUtil.getUserId());
    }

    @Test
    public void loginScreenOnlyOffersThePlatformLoginAndSmsNeedsAnUnknownPhone() throws Exception {
        ActivityController<?> c = AppHost.start(LoginActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Activity login = AppHost.run(c, 300);
        type(login, R.id.et_user_phone, "13800000001");
        type(login, R.id.et_user_pwd, "123456");
        login.findViewById(R.id.login).performClick();
        assertEquals("请使用微信登录", ShadowToast.getTextOfLatestToast());
        AppHost.run(c, 100);
        login.findViewById(R.id.login_wx).performClick();
        AppHost.run(c, 1000);
        assertFalse(data.isUserLogin());
        assertEquals("出错了，请稍后重试", ShadowToast.getTextOfLatestToast());

        Activity reg = AppHost.run(AppHost.start(RegisterActivity.getStartIntent(RuntimeEnvironment.getApplication(), false)), 500);
        reg.findViewById(R.id.btn_sms_code).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        AppHost.run(c, 100);
        type(reg, R.id.register_phone, "13800000001");
        type(reg, R.id.register_code_validate, "ab12");
        reg.findViewById(R.id.btn_sms_code).performClick();
        AppHost.run(c, 1000);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordResetNeedsTheCodeAndTwoEqualPasswords() throws Exception {
        ActivityController<?> c = AppHost.start(PasswordActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Activity pwd = AppHost.run(c, 500);
        type(pwd, R.id.find_phone, "13800000002");
        type(pwd, R.id.et_img_code, "ab12");
        pwd.findViewById(R.id.btn_sms_code).performClick();
        AppHost.run(c, 1000);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.et_sms_code, server.smsCode("13800000002"));
        type(pwd, R.id.find_pass, "newpw1");
        type(pwd, R.id.find_pass2, "newpw2");
        pwd.findViewById(R.id.submit).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        AppHost.run(c, 100);
        type(pwd, R.id.find_pass2, "newpw1");
        pwd.findViewById(R.id.submit).performClick();
        AppHost.run(c, 1000);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pwd.isFinishing());
        assertEquals("newpw1", data.getPassword());
        assertEquals(1, data.getUserInfo("13800000002", "newpw1").blockingFirst().getStatus());
        assertEquals("用户名或密码错误", data.getUserInfo("13800000002", "654321").blockingFirst().getMsg());
    }
}
