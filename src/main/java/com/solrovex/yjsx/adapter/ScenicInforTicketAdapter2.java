/*
 * Lists scenic tickets of two kinds chosen by the entity's type. Type 0 rows show the DOFFICAL
 * icon and the original price with the tag hidden. Other types show the DOTHER icon, the sale
 * price and MTAG in brackets. Each row's buy image checks mPresenter.isUserLogin. Type 0 then
 * opens SubmitScenicOrder with a ProductDetailEntity built from the entity, m_id and open_time,
 * and type 1 passes the entity's URL to ActivityUtil.startSolrovexAction. The divider under each
 * row is hidden only on the last row.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ScenicInforTicketEntity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailMvpView;
import com.solrovex.yjsx.ui.order.SubmitScenicOrder;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.util.ActivityUtil;

import java.util.List;

public class ScenicInforTicketAdapter2 extends BaseAdapter {
	private LayoutInflater inflater = null;
	private Context context;
	private List<ScenicInforTicketEntity> data;

	/**
	 * Loaded once per adapter and set on every row's type icon.
	 */
	private Drawable DOFFICAL;
	private Drawable DOTHER;
	private String m_id;
	private String MTAG = "该产品由携程提供";
	private ScenicDetailMvpPresenter<ScenicDetailMvpView> mPresenter;

	/**
	 * Only this constructor receives a presenter; the others pass null, which makes the buy click
	 * do nothing.
	 */
	public ScenicInforTicketAdapter2(Context context, List<ScenicInforTicketEntity> data,String m_id, ScenicDetailMvpPresenter<ScenicDetailMvpView> mPresenter) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.data = data;
		this.m_id = m_id;
		this.mPresenter = mPresenter;
		DOFFICAL = context.getResources().getDrawable(R.drawable.scenic_ticket_guan);
		DOTHER = context.getResources().getDrawable(R.drawable.scenic_ticket_dai);
	}
	/**
	 * this(context, data, null) resolves to the constructor taking a String m_id, so both m_id and
	 * mPresenter end up null.
	 */
	public ScenicInforTicketAdapter2(Context context, List<ScenicInforTicketEntity> data) {
		this(context, data, null);
		DOFFICAL = context.getResources().getDrawable(R.drawable.scenic_ticket_guan);
		DOTHER = context.getResources().getDrawable(R.drawable.scenic_ticket_dai);
	}

	public ScenicInforTicketAdapter2(Context context, List<ScenicInforTicketEntity> data, String m_id) {
		this(context, data, m_id, null);
	}
	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	/**
	 * Read inside the buy listener at click time, so it must be set before the user taps buy.
	 */
	private String open_time;
	public void setOpen_time(String open_time) {
		this.open_time = open_time;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder;
		final ScenicInforTicketEntity entity = data.get(position);

		if (convertView == null) {
			holder = new ItemHolder();
			convertView = inflater.inflate(R.layout.scenic_infor_ticket_item, null);
			holder.titleTV = (TextView) convertView
					.findViewById(R.id.list_item_text);
			holder.priceTV = (TextView) convertView
					.findViewById(R.id.list_item_text2);
			holder.tagTV = (TextView) convertView
					.findViewById(R.id.list_item_text3);
			holder.typeIV = (ImageView) convertView
					.findViewById(R.id.list_item_image);
			holder.buyIV = (ImageView) convertView
					.findViewById(R.id.list_item_image2);
			holder.line = convertView
					.findViewById(R.id.list_item_line);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		// Only the final row hides its divider, so with 3 items only position 2 hides it; the else
		// branch restores it on recycled rows.
		if(position == data.size()-1){
			holder.line.setVisibility(View.GONE);
		}else{
			holder.line.setVisibility(View.VISIBLE);
		}
		// Captured by the click listener, so the branch taken on click matches the type this row
		// was bound with.
		final int type = entity.getType();
		holder.titleTV.setText(entity.getPro_name());
		if(type == 0){
			holder.titleTV.setText(entity.getPro_name());
			holder.typeIV.setBackground(DOFFICAL);
			holder.priceTV.setText("¥"+entity.getOriginal_price());
			// INVISIBLE keeps the tag's space in the layout, unlike GONE.
			holder.tagTV.setVisibility(View.INVISIBLE);
		}else{
			holder.titleTV.setText(entity.getPro_name());
			holder.typeIV.setBackground(DOTHER);
			holder.priceTV.setText("¥"+entity.getPrice());
			holder.tagTV.setText("("+MTAG+")");
			holder.tagTV.setVisibility(View.VISIBLE);
		}
		holder.buyIV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A null presenter short-circuits the check, so nothing happens for adapters built
				// without one.
				if (mPresenter != null && mPresenter.isUserLogin()) {
					if(type==0){
						Intent intent = new Intent(context, SubmitScenicOrder.class);
						ProductDetailEntity product = new ProductDetailEntity();
						product.setOpen_time(open_time);
						product.setReserve_notice(entity.getReserve_des());
						// String concatenation turns a null m_id into the text "null".
						product.setM_id(m_id + "");
						product.setPro_id(entity.getId());
						product.setS_id(entity.getS_id());
						product.setPrice(entity.getOriginal_price());
						intent.putExtra("product", product);
						context.startActivity(intent);
					}else if(type==1){
						// Type 1 hands the entity's URL to ActivityUtil.startSolrovexAction
						// instead of building an order.
						ActivityUtil.startSolrovexAction(context, entity.getUrl());
					}
				}
			}

			
		});
		return convertView;
	}

	private class ItemHolder {
		private TextView titleTV;
		private TextView priceTV;
		private TextView tagTV;//TAG
		private ImageView typeIV;
		private ImageView buyIV;//立即预定
		private View line;
	}
}
