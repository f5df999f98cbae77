/*
 * Lists coupons handed in through the Intent and lets the user claim one by tapping its row. A tap
 * sends the user to login when no user is signed in; otherwise it posts a signed getCoupon request
 * through Volley. The response reaches the shared Handler as message 52 via SuccessListener, and
 * checkData turns it into a toast. A network error produces a failure toast instead. The same
 * Handler is also given to CouponsAdapter.
 */
package com.solrovex.yjsx.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListCouponBean;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.recycle.adapter.CouponsAdapter;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.util.CustomRequest;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivityNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 领取优惠券
 */

public class ReceiveCouponsActivity extends BaseActivityNew{

    /**
     * Key for the parcelable ArrayList of ListCouponBean that fills the list.
     */
    public static final String COUPON_DATA="COUPON_DATA";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_coupons);
        setUpToolbar();
        setUpViews();
    }


    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbar.removeAllViews();//先移除老的
        toolbar.addView(LayoutInflater.from(this).inflate(R.layout.toolbar_title_only_name, toolbar, false));
        View back = toolbar.findViewById(R.id.toolbar_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView tvTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        tvTitle.setText(R.string.get_coupon);

    }

    private void setUpViews() {
        RecyclerView recyclerView=(RecyclerView) findViewById(R.id.receive_coupons_recycler);
        if (recyclerView!=null){

            // Null when the extra is missing; the adapter then receives null, and the click
            // handler returns early.
            final ArrayList<ListCouponBean> data = getIntent().getParcelableArrayListExtra(COUPON_DATA);

            recyclerView.setAdapter(new CouponsAdapter(handler,data));
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            recyclerView.addOnItemTouchListener(new MyRecyclerItemClickListener(recyclerView) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    if (data==null)return;

                    // The layout position is checked against the data size, so a tap at a position
                    // outside the list is ignored.
                    int index = vh.getLayoutPosition();

                    if(index>=0&&index<data.size()){
                        ListCouponBean listCouponBean = data.get(index);

                        // A null userBean counts as signed out, so the tap opens login instead of
                        // requesting the coupon.
                        if (MyApplication.userBean==null){
                            Intent intent=new Intent(ReceiveCouponsActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }else{
                            sendRequest(listCouponBean.getCoupon_id());//获得优惠券
                        }
                    }
                }
            });

        }
    }

    private void sendRequest(String couponId) {

        // A null id is sent as an empty string, so the coupon_id parameter is always present.
        if (couponId==null){
            couponId="";
        }
        // Base parameters come from API.initHttpPrams2; if it returns null, the user id, coupon id
        // and signature are not added.
        Map<String, String> params = API.initHttpPrams2(this);

        if (params != null) {
            // userBean is checked again here, and an empty user id is used when it is null.
            String uid = MyApplication.userBean!=null ?MyApplication.userBean.getUserId():"";
            params.put("id_user", uid);
            params.put("coupon_id", couponId);
            // The signature is computed from the map after id_user and coupon_id are put in it, so
            // it has to be the last entry added.
            params.put("sign", SignUtil.getSign(params));
        }
        // The 52 passed to SuccessListener is the message code the Handler below handles; the two
        // values must match.
        CustomRequest request = new CustomRequest("http://203.0.113.10:7000/Interface/api/getCoupon", params, new SuccessListener(handler, null, 52), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ToastTools.showToast(getBaseContext(), "领取优惠券失败，请稍后重试");
            }
        });
        // The request is queued with the endpoint string as its tag.
        VolleyUtil.getInstance(this).addToRequestQueue(request, "http://203.0.113.10:7000/Interface/api/getCoupon");

    }


    /**
     * Built with no Looper argument, the Handler binds to the thread creating the activity;
     * returning true marks every message as handled, including codes it ignores.
     */
    private Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 32:
                    LogUtil.e(TAG, msg.obj.toString() + "");
                    break;
                case 52:

                    // Message 52 carries the parsed response as a HashMap; the cast is unchecked.
                    HashMap<String, Object> maps = (HashMap<String, Object>) msg.obj;
                    checkData(maps);

                    break;
            }
            return true;
        }
    });

    private void checkData(HashMap<String, Object> maps) {
        if (maps!=null){
            // status is read as an Integer; a status of 1 shows the server's msg, and any other
            // status shows msg only when a msg key exists, so {status=0} with no msg shows
            // nothing.
            if (maps.containsKey("status")&& 1==((Integer)(maps.get("status")))){
                ToastTools.showToast(getBaseContext(),maps.get("msg")+"");
            }else if (maps.containsKey("msg")){//成功与否 都有显示信息
                ToastTools.showToast(getBaseContext(),maps.get("msg")+"");
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back, and every item, home or not, is reported as handled by returning
        // true.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
