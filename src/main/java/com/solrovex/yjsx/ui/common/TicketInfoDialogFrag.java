/*
 * Shows one ticket's name, HTML description, sale price, old price and pay type in a
 * bottom-anchored dialog, reading every value from the fragment arguments under the TICKET_* keys.
 * Tapping the pay-type text builds a ProductDetailEntity from the same arguments, puts it in an
 * intent for SubmitScenicOrder, hands the intent to ActivityUtil.goLogin and dismisses. A close
 * icon, when present in the layout, only dismisses.
 */
package com.solrovex.yjsx.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.ui.order.SubmitScenicOrder;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.MyTextUtils;

public class TicketInfoDialogFrag extends DialogFragment {
    public static final String TAG = "TicketInfoDialogFrag";
    public static final String TICKET_S_ID = "TICKET_S_ID";
    public static final String TICKET_PRO_ID = "TICKET_PRO_ID";
    public static final String TICKET_CONTENT = "TICKET_CONTENT";
    public static final String TICKET_NAME = "TICKET_NAME";
    /**
     * Read only when the order is started, where it becomes the product description.
     */
    public static final String TICKET_TELL_VISITOR = "TICKET_TELL_VISITOR";
    public static final String TICKET_SALE_PRICE = "TICKET_SALE_PRICE";
    public static final String TICKET_OLD_PRICE = "TICKET_OLD_PRICE";
    public static final String TICKET_PAY_TYPE = "TICKET_PAY_TYPE";

    private String phone;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.TicketInfoDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_dialog_ticket_info,
                container, false);
    }

    @Override
    public void onViewCreated(View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViews(view);
    }

    private void setUpViews(View view) {
        // These defaults apply only when there are no arguments at all. With arguments present, a
        // missing string key yields null and a missing int key yields 0.
        String name = "";
        String content = "";
        int sale = 0;
        int old = 0;
        String payType = "0";
        Bundle args = getArguments();
        if (args != null) {
            name = args.getString(TICKET_NAME);
            content = args.getString(TICKET_CONTENT);
            sale = args.getInt(TICKET_SALE_PRICE);
            old = args.getInt(TICKET_OLD_PRICE);
            payType = args.getString(TICKET_PAY_TYPE);
        }
        MyTextUtils.setName((TextView)
                view.findViewById(R.id.dialog_ticket_name), name);
        ImageView close = (ImageView) view.findViewById(R.id.dialog_ticket_close);
        // The null checks let the layout leave out the close icon or the pay-type text without
        // crashing.
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDialog().dismiss();
                }
            });
        }
        MyTextUtils.setHtmlText((TextView)
                view.findViewById(R.id.dialog_ticket_content), content);
        MyTextUtils.setSalePrice((TextView)
                view.findViewById(R.id.dialog_ticket_sale_price), sale);
        MyTextUtils.setOldPrice((TextView)
                view.findViewById(R.id.dialog_ticket_old_price), old);
        TextView textView = (TextView)
                view.findViewById(R.id.dialog_ticket_pay_type);
        if (textView != null) {
            MyTextUtils.setPayType(textView, payType);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The arguments are read again at tap time. The sale price falls back to 0 if
                    // absent, and the entity travels in the intent under "product".
                    Intent intent = new Intent(v.getContext(), SubmitScenicOrder.class);
                    ProductDetailEntity entity =  new ProductDetailEntity();
                    entity.setPrice(getArguments().getInt(TICKET_SALE_PRICE,0));
                    entity.setName(getArguments().getString(TICKET_NAME));
                    entity.setDes(getArguments().getString(TICKET_TELL_VISITOR));
                    intent.putExtra("product",entity);
                    ActivityUtil.goLogin(v.getContext(), intent);
                    // Dismisses right after handing off, so the dialog does not stay over the next
                    // screen.
                    dismiss();
                }
            });
        }
    }

    @Override
    public void onStart() {
        // The gravity is set before super.onStart, which is when the dialog window is shown.
        WindowManager.LayoutParams attr = getDialog().getWindow().getAttributes();
        attr.gravity = Gravity.BOTTOM;
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only logs; no state is released here or in onDestroy.
        Log.i(TAG, "onDestroyView: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy: ");
    }
}
