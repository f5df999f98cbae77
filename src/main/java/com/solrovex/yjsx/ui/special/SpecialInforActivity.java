/*
 * Product detail screen for a specialty item whose id arrives in the ID intent extra. initData
 * starts an asynchronous fetch when the id is non-empty. The handler receives the result, stores
 * the entity and calls showInfor, which fills the header, the purchase notes, the other-product
 * list, the prices, the specification list and the coupon row. Taps on the back arrow, shop bar,
 * buy button and coupon row go through onClick. The buy button opens SelectStandarDialog once
 * specifications exist, and the dialog reports taps back through MListener. initData uses views
 * created in initView, so initView must run first.
 */
package com.solrovex.yjsx.ui.special;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.FoodProductItem1Adapter;
import com.solrovex.yjsx.adapter.ListSpecialAdapter3;
import com.solrovex.yjsx.entity.FoodProductItem1;
import com.solrovex.yjsx.entity.GZSpecialInforEntity;
import com.solrovex.yjsx.entity.ListSpecialEntityGZ;
import com.solrovex.yjsx.mvp.ui.function.special.detail.SpecialDetailActivity;
import com.solrovex.yjsx.task.MOneEntityTask;
import com.solrovex.yjsx.ui.special.bean.SpecialStandardBean1;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;
import com.solrovex.yjsx.widget.dialog.DialogUtils;
import com.solrovex.yjsx.widget.listview.SListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 本店特产产品详情
 */
public class SpecialInforActivity extends BaseAppCompatActivity implements
        View.OnClickListener {
    /**
     * Intent extra key for the product id; the other-products list also uses it to open another
     * instance of this screen.
     */
    public static final String ID = "id";
    /**
     * Tag passed to the fetch task.
     */
    public static final String LOG = "SpecialInforActivity";
    private LayoutInflater layoutInflater;

    private Toolbar toolbar;
    private View titleV;
    private TextView title;
    private ImageView back;

    private PullToRefreshScrollView root;
    private ImageView topIV;
    private TextView titleTV, introduceTV, sendTV, countTV;
    private TextView desTV;
    private View guidebar1;
    private TextView guide1TV1, guide1TV3;
    private ImageView guide1IV;
    private View guidebar2;
    private TextView guide2TV1, guide2TV3;
    private ImageView guide2IV;

    private ImageView guide3IV;
    private TextView guide3TV1, guide3TV3;
    private View guidebar3;

    private TextView moneyTV, moneyTV2, submitTV;

    /**
     * Purchase-note rows, appended by showInfor.
     */
    private List<FoodProductItem1> data;
    private FoodProductItem1Adapter adapter;
    private SListView list;

    private List<ListSpecialEntityGZ> data3;
    private ListSpecialAdapter3 adapter3;
    private SListView list3;

    private Intent come;
    private Context context;

    private View rootv;
    private View view;
    private PopupWindow pop;

    private SharedPreferencesUtil tool;

    /**
     * Read from the loaded entity; it stays null until details arrive, which keeps the buy button
     * inactive.
     */
    private List<SpecialStandardBean1> standar;
    /**
     * Set by MListener to the tapped specification, or null when that tap deselected it.
     */
    private SpecialStandardBean1 select;

    private GZSpecialInforEntity infor;
    private String id = "";

    /**
     * Last position reported by the dialog; -1 until the first tap.
     */
    private int rposition = -1;
    private String url;
    private View vCoupon;

    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.special_infor_activity);
    }

    @Override
    protected void initView() {
        this.layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) this.findViewById(R.id.my_toolbar);
        this.titleV = this.layoutInflater.inflate(R.layout.android_title_sk, null);
        toolbar.addView(titleV);
        back = (ImageView) toolbar.findViewById(R.id.back);
        title = (TextView) toolbar.findViewById(R.id.center_title);

        root = (PullToRefreshScrollView) this.findViewById(R.id.pScrollView);
        // Pulling is disabled, so the view acts as a plain scroll container.
        root.setMode(PullToRefreshBase.Mode.DISABLED);
        topIV = (ImageView) this.findViewById(R.id.image);
        titleTV = (TextView) this.findViewById(R.id.titleTV);
        introduceTV = (TextView) this.findViewById(R.id.introduceTV);
        sendTV = (TextView) this.findViewById(R.id.sendTV);
        countTV = (TextView) this.findViewById(R.id.countTV);

        guidebar1 = this.findViewById(R.id.guide1);
        guide1TV1 = (TextView) guidebar1.findViewById(R.id.guide_text1);
        guide1TV1.setText("详情");
        guide1IV = (ImageView) guidebar1.findViewById(R.id.guide_row);
        guide1IV.setVisibility(View.VISIBLE);
        desTV = (TextView) this.findViewById(R.id.desTV);

        guidebar2 = this.findViewById(R.id.guide2);
        guide2TV1 = (TextView) guidebar2.findViewById(R.id.guide_text1);
        guide2TV1.setText("购买须知");
        guide2IV = (ImageView) guidebar2.findViewById(R.id.guide_row);
        guide2IV.setVisibility(View.VISIBLE);
        list = (SListView) this.findViewById(R.id.slistview);

        guidebar3 = this.findViewById(R.id.guide3);
        guide3TV1 = (TextView) guidebar3.findViewById(R.id.guide_text1);
        guide3TV1.setText("本店其他商品");
        guide3TV3 = (TextView) guidebar3.findViewById(R.id.guide_text3);
        guide3TV3.setText("进入店铺");
        guide3TV3.setVisibility(View.VISIBLE);
        guide3IV = (ImageView) guidebar3.findViewById(R.id.guide_row);
        guide3IV.setVisibility(View.VISIBLE);
        list3 = (SListView) this.findViewById(R.id.slistview3);

        moneyTV = (TextView) this.findViewById(R.id.order_text1);
        moneyTV2 = (TextView) this.findViewById(R.id.order_text2);
        submitTV = (TextView) this.findViewById(R.id.order_text3);

        rootv = this.findViewById(R.id.rootv);
        view = this.layoutInflater.inflate(R.layout.android_buy_select, null);
        // Built from the same layout the dialog uses; -1 and -2 are the match-parent and
        // wrap-content layout constants, and true makes the popup focusable.
        pop = new PopupWindow(view, -1, -2, true);
        pop.setAnimationStyle(R.style.MenuAnimationFade);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.color_06c1ae));
        pop.setBackgroundDrawable(new BitmapDrawable());
        vCoupon = this.findViewById(R.id.guide_get_coupon);
    }

    @Override
    protected void initData() {
        this.context = this;
        this.tool = SharedPreferencesUtil.instance(context);
        this.come = getIntent();
        this.id = come.getStringExtra(ID);
        // With a missing or empty id no request is made and the screen stays unfilled.
        if (!TextUtils.isEmpty(id)) {
            this.getData();
        }
        title.setText(R.string.special_details);

        // The lists are created once here and only appended to later, so showInfor adds rows to
        // these same objects.
        this.data = new ArrayList<FoodProductItem1>();
        adapter = new FoodProductItem1Adapter(context, data);
        list.setAdapter(adapter);

        this.data3 = new ArrayList<ListSpecialEntityGZ>();
        adapter3 = new ListSpecialAdapter3(context, data3);
        list3.setAdapter(adapter3);

        TextView tv = (TextView) vCoupon.findViewById(R.id.guide_text1);
        tv.setText(R.string.get_coupon);
    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);
        guidebar3.setOnClickListener(this);
        list3.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long itemId) {
                // The tapped product's id becomes the new activity's extra, so each tap opens
                // another detail screen on top of this one.
                ListSpecialEntityGZ in = data3.get(position);
                if (in != null) {
                    Intent it = new Intent(context, SpecialInforActivity.class);
                    it.putExtra(SpecialInforActivity.ID, in.getId());
                    startActivity(it);
                }
            }
        });

        submitTV.setOnClickListener(this);
        vCoupon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Until details have loaded, this tap does nothing. After that it opens the product's shop.
            case R.id.guide3:
                if (infor != null) {
                    startActivity(SpecialDetailActivity.getStartIntent(context, infor.getM_id()));
                }
                break;
            case R.id.order_text3:
                // standar is null before details load, so the button does nothing until then or
                // when the product has no specifications.
                if (standar != null && standar.size() > 0) {
                    this.showSelecDialog();
                }
                break;
            case R.id.guide_get_coupon:
                if (infor != null) {
                    ActivityUtil.startGetCouponActivity(context, infor.getM_id());
                }
                break;
        }
    }

    /**
     * 显示或取消弹窗
     */
    private void changePopupWindowState() {
        // Dismisses the popup if it is showing, otherwise anchors it under the buy button.
        if (pop.isShowing()) {
            pop.dismiss();
        } else {
            Log.i("aa", "show");
            pop.showAsDropDown(submitTV);
        }
    }

    /**
     * 获取详细信息
     */
    private void getData() {
        // Request query built from the product id plus fixed search parameters; the handler below
        // interprets the task's messages.
        this.url = "http://203.0.113.10:7000/Interface/api/getProductSpecialtyById?pro_id=" + id + "&searchtype=0&ishave=1";
        MOneEntityTask<GZSpecialInforEntity> task = new MOneEntityTask<>(url, context, handler, GZSpecialInforEntity.class);
        task.getData(LOG);
    }

    /**
     * 显示信息
     */
    private void showInfor() {
        // Only the first picture is shown in the header image.
        List<String> picss = infor.getPics();
        if (picss != null && picss.size() > 0) {
            BitmapUtil.displayImage(context, topIV, picss.get(0), BitmapUtil.getDisplayImageOptions2());
        }
        titleTV.setText(infor.getPro_name());
        introduceTV.setText(infor.getIntroduce());
        boolean isfree = infor.isFreeMail();
        sendTV.setText(isfree ? "快递：包邮" : "快递：不包邮");
        countTV.setText("已售：" + infor.getAllSaleNum() + "件");

        desTV.setText(infor.getPro_det());

        // Four fixed rows. They are appended, not replaced, so a second call would list them
        // twice.
        data.add(new FoodProductItem1("配送范围", infor.getSendScope()));
        data.add(new FoodProductItem1("支持快递", infor.getExpress()));
        data.add(new FoodProductItem1("配送时间", infor.getSendTime()));
        data.add(new FoodProductItem1("售后保障", infor.getSaleService()));
        adapter.notifyDataSetChanged();

        List<ListSpecialEntityGZ> temp = infor.getOtherProduct();
        if (temp != null && temp.size() > 0) {
            this.data3.addAll(temp);
            adapter3.notifyDataSetChanged();
        }

        // The first label shows the lowest price and the second shows the store price.
        moneyTV.setText("￥" + infor.getMinPrice());
        moneyTV2.setText("￥" + infor.getStore_price());

        // MListener later indexes this list with the positions the dialog reports.
        standar = infor.getStandard();
        if (infor.getCoupon() != null && !infor.getCoupon().isEmpty()) {
            vCoupon.setVisibility(View.VISIBLE);
        } else {
            vCoupon.setVisibility(View.GONE);
        }
        // Returns the scroll view to the top after the content has been filled in.
        root.getRefreshableView().fullScroll(View.FOCUS_UP);
    }

    private class MListener implements DialogUtils.DialogInterface4 {

        @Override
        public void doYes(int position) {
            // The dialog has already toggled the entry's flag, so an unselected entry here means
            // the tap deselected it and select becomes null.
            rposition = position;
            select = standar.get(rposition);
            if (!select.isSelected()) {
                select = null;
            }
        }
    }

    /**
     * 或得异步任务的handler对象
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Code 2 carries the entity, 3 a message string to show, and 1 means the connection
            // failed; other codes are ignored.
            switch (msg.what) {

                case 2:
                    infor = (GZSpecialInforEntity) msg.obj;
                    // A null entity leaves the screen unfilled and standar null.
                    if (infor != null) {
                        showInfor();
                    }
                    break;
                case 3:
                    String str = (String) msg.obj;
                    ToastTools.show(context, str, 1500);
                    break;
                case 1:
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;

            }
        }
    };

    private void showSelecDialog() {
        // The dialog receives this screen's product id, an empty coupon number and a new MListener
        // that records its selections.
        SelectStandarDialog dia = new SelectStandarDialog(context, R.style.BaseDialogStyle, this.id, "", infor.getStandard(), new MListener());
        dia.show();
    }

}
