/*
 * Shows a grid of share targets. On a tap, it builds share parameters with a fixed title, text and
 * launcher-icon image, then varies them by the entry's type. For types 1 and 3, the parameters go
 * to a platform fetched from ShareSDK, together with a MyShareListener whose callbacks toast
 * success, failure or cancel. The grid rows come from ServiceListEntity.getShareData and are not
 * changed after initData. The pull-to-refresh scroll view only hosts the grid, with pulling turned
 * off.
 */
package com.solrovex.yjsx.ui.myself;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ShareFriendAdapter;
import com.solrovex.yjsx.ui.service.ServiceListEntity;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;
import com.solrovex.yjsx.widget.listview.SGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareFriendActivity extends BaseAppCompatActivity implements View.OnClickListener {

    public static final String LOG = "ShareFriendActivity";

    private String APP_LOAD_URL = "https://www.hao123.com/";

    private Toolbar toolbar;
    private LayoutInflater layoutInflater;
    private View titleV;
    private ImageView back;
    private TextView title;

    private PullToRefreshScrollView scroll;
    private SGridView list;
    private ImageView image;

    private SharedPreferencesUtil tool;
    private Context context;

    private List<ServiceListEntity> data;
    private ShareFriendAdapter adapter;

    private MyShareListener listener;

    /**
     * Builds the intent that callers use to open this screen; it carries no extras.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ShareFriendActivity.class);
    }

    /**
     * 主线程Handler，及消息处理
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1 is handled, and it shows a connection-failure toast; any other code is
            // ignored.
            switch (msg.what) {
                case 1:
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
            }
        }
    };

    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.share_friend_activity);
    }

    @Override
    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
        toolbar.addView(titleV);

        back = (ImageView) toolbar.findViewById(R.id.back);
        title = (TextView) toolbar.findViewById(R.id.center_title);

        scroll = (PullToRefreshScrollView) findViewById(R.id.pScrollView);
        // DISABLED stops the scroll view from offering any pull gesture, which suits a grid whose
        // rows never change.
        scroll.setMode(PullToRefreshBase.Mode.DISABLED);
        list = (SGridView) findViewById(R.id.sGridView);

        image = (ImageView) findViewById(R.id.imageview);
    }

    @Override
    protected void initData() {
        context = this;
        tool = SharedPreferencesUtil.instance(context);

        title.setText(R.string.share_friend);

        data = new ArrayList<>();
        // The rows are copied into a new list owned by this activity, and both the adapter and the
        // item click read that list.
        data.addAll(ServiceListEntity.getShareData());
        adapter = new ShareFriendAdapter(context, data);
        list.setAdapter(adapter);

        //分享完成后进行回调处理
        listener = new MyShareListener();
    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as the index into data.
                ServiceListEntity entity = data.get(position);
                if(entity != null) {
                    int type = entity.getType();
                    // The launcher icon is decoded again on every tap and is used as the share
                    // image for every type.
                    Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setTitle("我在使用云游贵州手机客户端");
                    sp.setText("这是一款官方推荐的app,有旅游、餐饮等");
                    sp.setImageData(logo);
                    // type sets the parameters. 0 swaps the text for a version that includes the
                    // download link and uses the text share type. 1 and 2 use the web-page share
                    // type with the download link. 3 sets the title link. 4 adds a site name and
                    // site link.
                    switch (type) {
                        case 0:
                            sp.setShareType(Platform.SHARE_TEXT);
                            sp.setText("这是一款官方推荐的app,有旅游、餐饮等http://203.0.113.20:9002/portal/download.jsp");
                            break;
                        case 1://微信朋友
                            sp.setShareType(Platform.SHARE_WEBPAGE);//Platform.SHARE_WEBPAGE 分享网页
                            sp.setUrl("http://203.0.113.20:9002/portal/download.jsp");
                            // The listener is set before share is called, so its callbacks receive
                            // this share's result.
                            Platform wxA = ShareSDK.getPlatform(Wechat.NAME);
                            wxA.setPlatformActionListener(listener);
                            wxA.share(sp);
                            break;
                        case 2:
                            sp.setShareType(Platform.SHARE_WEBPAGE);//Platform.SHARE_WEBPAGE 分享网页
                            sp.setUrl("http://203.0.113.20:9002/portal/download.jsp");
                            break;
                        case 3://QQ分享
                            sp.setTitleUrl("http://203.0.113.20:9002/portal/download.jsp");
                            // Follows the same pattern as case 1, using the platform named by
                            // QQ.NAME; one listener instance is shared by every share started from
                            // this screen.
                            Platform qq = ShareSDK.getPlatform(QQ.NAME);
                            qq.setPlatformActionListener(listener);
                            qq.share(sp);
                            break;
                        case 4:
                            sp.setTitleUrl("http://203.0.113.20:9002/portal/download.jsp");
                            sp.setSite("云游贵州");
                            sp.setSiteUrl("http://203.0.113.20:9002/portal/download.jsp");
                            break;

                    }
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.back) {
            finish();
        }
    }

    /**
     * An inner class so its callbacks can use the activity's context for toasts; each callback
     * ignores its platform, action and result arguments.
     */
    class MyShareListener implements PlatformActionListener {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
            ToastTools.show(context, "分享成功", 1200);
        }

        @Override
        public void onError(Platform platform, int action, Throwable error) {
            ToastTools.show(context, "分享失败", 1200);
        }

        @Override
        public void onCancel(Platform platform, int action) {
            ToastTools.show(context, "分享取消", 1200);
        }
    }
}
