/*
 * A dialog anchored to the bottom of the screen that shows one ScenicInforTicketEntity: its name,
 * purchase and usage notes, and price. An exit image dismisses it, and a submit text runs the
 * order listener passed in by the caller.
 */
package com.solrovex.yjsx.ui.scenic;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ScenicInforTicketEntity;

/**
 * Bottom-anchored dialog for one ticket entry. onCreate reads data and the order click, so the
 * dialog has to be built with the four-argument constructor.
 */
public class TicketInforDialog extends Dialog {
    private ImageView exit;
    private TextView titleTV, contentTV, moneyTV, moneyTV2, submitTV;
    private ScenicInforTicketEntity data;
    private View.OnClickListener order;

    public TicketInforDialog(Context context) {
        super(context);
    }

    public TicketInforDialog(Context context, int theme, ScenicInforTicketEntity data, View.OnClickListener order) {
        super(context, theme);
        this.data = data;
        this.order = order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scenic_infor_dialog);
        // The fade style animates showing and hiding, and bottom gravity on the window attributes
        // pins the dialog to the screen bottom.
        getWindow().setWindowAnimations(R.style.MenuAnimationFade);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;

        exit = (ImageView) findViewById(R.id.image);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        titleTV = (TextView) findViewById(R.id.titleTV);
        contentTV = (TextView) findViewById(R.id.contentTV);
        moneyTV = (TextView) findViewById(R.id.order_text1);
        moneyTV2 = (TextView) findViewById(R.id.order_text2);
        submitTV = (TextView) findViewById(R.id.order_text3);

        titleTV.setText(data.getPro_name());
        // The body is built as the purchase-notes heading, a blank line, the provision text
        // indented by three spaces, a blank line, the usage-notes heading, a blank line, then the
        // indented usage text, with each line ending in \r\n. A null field prints as the word
        // null.
        StringBuffer buffer = new StringBuffer();
        buffer.append("购票须知\r\n").append("\r\n")
                .append("   " + data.getProvision() + "\r\n").append("\r\n").append("使用须知\r\n").append("\r\n")
                .append("   " + data.getUse_des() + "\r\n");
        contentTV.setText(buffer);
        // Both price fields show getOriginal_price() after a yuan sign, and the second one is
        // drawn struck through.
        moneyTV.setText("￥" + data.getOriginal_price());
        // setFlags replaces every paint flag the text had, so anti-aliasing has to be listed next
        // to the strike-through or it is lost.
        moneyTV2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 要加上Paint.ANTI_ALIAS_FLAG才抗锯齿
        moneyTV2.setText("￥" + data.getOriginal_price());
        // Orders the ticket as the row's buy button does. The dialog itself stays open.
        submitTV.setOnClickListener(order);
    }
}
