/*
 * Bottom-anchored dialog that lets the user pick one specification from the given list, shows its
 * selling price, and on submit either sends a signed-out user to login or opens the special-order
 * screen with the chosen specification. Tapping an item toggles it. Selecting clears every other
 * item's flag, so at most one stays selected, and fills the second grid from that item's
 * activities. Tapping the selected item again deselects it and hides that grid. After each tap the
 * caller's listener gets the tapped position, then the first grid is redrawn and the price label
 * is updated.
 */
package com.solrovex.yjsx.ui.special;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.ui.order.SubmitSpecialOrder;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.ui.special.bean.SpecialStandardBean1;
import com.solrovex.yjsx.ui.special.bean.SpecialStandardBean2;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.dialog.DialogUtils;
import com.solrovex.yjsx.widget.listview.SGridView;

import java.util.ArrayList;
import java.util.List;

public class SelectStandarDialog extends Dialog {
    private DialogUtils.DialogInterface4 listener;
    /**
     * Specifications from the caller; the item click handler indexes this list by grid position,
     * so it must be the same list the first adapter shows.
     */
    private List<SpecialStandardBean1> standard;
    /**
     * Shared with adapter2 by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<SpecialStandardBean2> data2;
    /**
     * Currently chosen specification, or null after a tap that deselected it.
     */
    private SpecialStandardBean1 select;
    private String pro_id = "";
    private String coupon_no = "";
    private SelectAdapter1 adapter;
    private SelectAdapter2 adapter2;
    private SGridView list;
    private SGridView list2;
    private TextView moneyTV;
    private TextView moneyTV2;
    private TextView submitTV;
    private ImageView exit;
    private View view2;
    private Context context;

    /**
     * Sets none of the fields; onCreate and its handlers use context, standard and listener, and
     * only the six-argument constructor supplies them.
     */
    public SelectStandarDialog(Context context) {
        super(context);
    }

    public SelectStandarDialog(Context context, int theme, String pro_id, String coupon_no, List<SpecialStandardBean1> standard, DialogUtils.DialogInterface4 listener) {
        super(context, theme);
        this.context = context;
        this.pro_id = pro_id;
        this.coupon_no = coupon_no;
        this.standard = standard;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.android_buy_select);
        getWindow().setWindowAnimations(R.style.MenuAnimationFade);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        exit = (ImageView) findViewById(R.id.image);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        list = (SGridView) findViewById(R.id.pGridView);
        list2 = (SGridView) findViewById(R.id.pGridView2);
        view2 = findViewById(R.id.linearLayout1);
        this.data2 = new ArrayList<SpecialStandardBean2>();
        adapter2 = new SelectAdapter2(context, data2);
        list2.setAdapter(adapter2);
        moneyTV = (TextView) findViewById(R.id.order_text1);
        // Price stays hidden until a specification is chosen; showPrice reveals it.
        moneyTV.setVisibility(View.INVISIBLE);
        moneyTV2 = (TextView) findViewById(R.id.order_text2);
        moneyTV2.setVisibility(View.INVISIBLE);
        submitTV = (TextView) findViewById(R.id.order_text3);

        submitTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null user bean is treated as signed out, so the order screen opens only for a
                // logged-in user.
                if (MyApplication.userBean == null) {
                    Intent it = new Intent(context, LoginActivity.class);
                    context.startActivity(it);
                } else {
                    // select is null after a deselecting tap, and the flag check also requires the
                    // entry to still be marked selected.
                    if (select != null && select.isSelected()) {
                        Intent it = new Intent(context, SubmitSpecialOrder.class);
                        // Carries the constructor's product id and coupon number plus the chosen
                        // entry's name, id and selling price.
                        ProductDetailEntity pent = new ProductDetailEntity();
                        pent.setName(select.getPro_name());
                        pent.setPro_id(pro_id);
                        pent.setM_id(select.getId());
                        pent.setCoupon_no(coupon_no);
                        pent.setPrice(select.getSelling_price());
                        it.putExtra("product", pent);
                        context.startActivity(it);
                    } else {
                        ToastTools.show(context, "请先选择特产规格", 1296);
                    }
                }
            }
        });
        adapter = new SelectAdapter1(context, standard);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long itemId) {
                // select is reassigned before the toggle test, so the test reads the tapped item's
                // own flag. For example, tapping position 2 while it is selected clears it;
                // tapping it while position 0 is selected clears 0 and selects 2.
                select = standard.get(position);
                List<SpecialStandardBean2> st2 = select.getActivities();
                if (select.isSelected()) {
                    select.setSelected(false);
                    select = null;
                    adapter.notifyDataSetChanged();
                    data2.clear();
                    view2.setVisibility(View.GONE);
                } else {
                    // Clearing every flag first keeps the selection single.
                    for (SpecialStandardBean1 bean1 : standard) {
                        if (bean1.isSelected()) {
                            bean1.setSelected(false);
                        }
                    }
                    select.setSelected(true);
                    // Only a non-empty activity list shows the second section; null or empty hides
                    // it.
                    if (st2 != null && st2.size() > 0) {
                        data2.clear();
                        data2.addAll(st2);
                        adapter2.notifyDataSetChanged();
                        view2.setVisibility(View.VISIBLE);
                    } else {
                        data2.clear();
                        view2.setVisibility(View.GONE);
                    }
                }
                // Called on deselection too, so the listener must read the entry's flag to tell
                // the two cases apart.
                listener.doYes(position);
                adapter.notifyDataSetChanged();
                showPrice();
            }
        });
    }

    /**
     * Hidden when nothing is chosen, otherwise shows the selling price after the yuan sign.
     */
    private void showPrice() {
        if (select == null) {
            moneyTV.setVisibility(View.INVISIBLE);
        } else {
            moneyTV.setText("￥" + select.getSelling_price());
            moneyTV.setVisibility(View.VISIBLE);
        }
    }
}
