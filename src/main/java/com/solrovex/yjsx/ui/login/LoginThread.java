/*
 * Runnable that retries a login with the user name and password saved in shared preferences,
 * waiting three seconds between attempts. It stops when MyApplication.userBean is set, when the
 * handler clears isOk, or when the attempts run out. Each attempt hands the handler to a
 * LoginTask. A message with what 2 stores the returned UserBean globally and saves its phone and
 * password back under the same keys.
 */
package com.solrovex.yjsx.ui.login;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.solrovex.yjsx.entity.UserBean;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.task.LoginTask;
import com.solrovex.yjsx.util.SharedPreferencesUtil;

public class LoginThread implements Runnable {

    /**
     * Read by the loop in run() and written from handleMessage, so it is volatile to make the
     * change visible to the looping thread.
     */
    private volatile boolean isOk = true;
    private Context context;
    private int count = 0;
    private int COUNT = 10;
    private long TIME = 3 * 1000;
    private SharedPreferencesUtil tool;

    public LoginThread(Context context) {
        super();
        this.context = context;
        tool = SharedPreferencesUtil.instance(context);
    }

    @Override
    public void run() {
        // count starts at 0 and the test is <=, so at most 11 passes run, with count going from 0
        // through 10.
        while (isOk && count <= COUNT && MyApplication.userBean == null) {
            String username = tool.getString("muser", "");
            String password = tool.getString("mpass", "");
            // Both keys default to an empty string, so no LoginTask is started until both hold
            // values; the pass still counts and still sleeps.
            if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
//                输入用户名为手机号
                new LoginTask(context, handler, username, password).login();
            }
            count++;
            try {
                Thread.sleep(TIME);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    MyApplication.userBean = (UserBean) msg.obj;
                    tool.saveString("muser", MyApplication.userBean.getUserPhone());
                    tool.saveString("mpass", MyApplication.userBean.getPASSWORD());
                    isOk = false;
                    break;
                case 3:
                    String error = (String) msg.obj;


                    break;
            }
        }
    };
}
