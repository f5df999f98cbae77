/*
 * Lists ScenicInforTicketEntity tickets with name, supplier label, booking notes, sold count, a
 * struck-through store price, a price, a buy label and an info label. The buy click checks
 * ActivityUtil.isUserLogin and, only when it returns true, builds a ProductDetailEntity from the
 * entity, the adapter's m_id and open_time and starts SubmitScenicOrder with it under the
 * "product" extra. The info label opens a TicketInforDialog that is handed that same buy listener.
 * open_time is read when the click happens, so setOpen_time has to be called before a click for
 * the order to carry it.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ScenicInforTicketEntity;
import com.solrovex.yjsx.ui.order.SubmitScenicOrder;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.ui.scenic.TicketInforDialog;
import com.solrovex.yjsx.util.ActivityUtil;

import java.util.List;

public class ScenicInforTicketAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	private Context context;
	private List<ScenicInforTicketEntity> data;

	private String m_id;
	
	public ScenicInforTicketAdapter(Context context, List<ScenicInforTicketEntity> data) {
		// Delegates with a null m_id, so orders started from this adapter carry a null m_id.
		this(context, data, null);
	}

	public ScenicInforTicketAdapter(Context context, List<ScenicInforTicketEntity> data, String m_id) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.data = data;
		this.m_id = m_id;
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
	 * Read inside the buy listener at click time, so a later setOpen_time also reaches rows
	 * already on screen.
	 */
	private String open_time;
	public void setOpen_time(String open_time) {
		this.open_time = open_time;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder;
		// Declared final so the listeners created below can capture the ticket of this bind.
		final ScenicInforTicketEntity entity = data.get(position);
		if (convertView == null) {
			holder = new ItemHolder();
			convertView = inflater.inflate(R.layout.scenic_infor_item1, null);
			holder.title = (TextView) convertView
					.findViewById(R.id.list_item_tv1);
			holder.text1 = (TextView) convertView
					.findViewById(R.id.list_item_tv2);
			holder.text2 = (TextView) convertView
					.findViewById(R.id.list_item_tv3);
			holder.text3 = (TextView) convertView
					.findViewById(R.id.list_item_tv4);
			holder.lpriceT = (TextView) convertView
					.findViewById(R.id.list_item_tv5);
			holder.hpriceT = (TextView) convertView
					.findViewById(R.id.list_item_tv6);
			holder.buyT = (TextView) convertView
					.findViewById(R.id.list_item_tv7);
			holder.saleT = (TextView) convertView
					.findViewById(R.id.list_item_tv8);
			holder.info = (TextView) convertView
					.findViewById(R.id.list_item_tv9);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		holder.title.setText(entity.getPro_name());
		// Type 0 hides the supplier label and any other type shows it; setting visibility in both
		// branches keeps recycled rows right.
		if(entity.getType()==0){
			holder.text1.setVisibility(View.GONE);
		}else{
			holder.text1.setText("供应商");
			holder.text1.setVisibility(View.VISIBLE);
		}
		holder.text2.setText(entity.getReserve_des());
		// The sold count is concatenated as is, so a sold value of 35 shows as "已售35".
		holder.text3.setText("已售"+entity.getSold());
		holder.hpriceT.setText("门店价"+entity.getOriginal_price()+"元/人");
		//删除线
		holder.hpriceT.getPaint().setFlags(
				Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		holder.lpriceT.setText("￥"+entity.getOriginal_price());
		holder.saleT.setText("返￥12");
		//跳转购买
		View.OnClickListener buy = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The intent is only built when isUserLogin returns true; otherwise this listener
				// does nothing further.
				if (ActivityUtil.isUserLogin(context)) {
					Intent intent = new Intent(context, SubmitScenicOrder.class);
					ProductDetailEntity product = new ProductDetailEntity();
					product.setOpen_time(open_time);
					product.setReserve_notice(entity.getReserve_des());
					product.setM_id(m_id);
					product.setPro_id(entity.getId());
					product.setS_id(entity.getS_id());
					product.setPrice(entity.getOriginal_price());
					intent.putExtra("product", product);
					context.startActivity(intent);
				}
			}

			
		};
		holder.buyT.setOnClickListener(buy);
		//显示门票信息
		setListenner(holder.info,entity,buy);
		return convertView;
	}

	/**
	 * Replaces any earlier click listener on the view, so each bind points the info dialog at the
	 * current entity, and its order label at the row's buy click.
	 */
	private void setListenner(TextView viewById, final ScenicInforTicketEntity entity, final View.OnClickListener buy) {
		viewById.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new TicketInforDialog(context, R.style.BaseDialogStyle,entity,buy).show();
			}
		});
	}

	/**
	 * Holds the row's child views so getView can skip findViewById on recycled rows.
	 */
	private class ItemHolder {
		private TextView title;
		private TextView text1;//供应商
		private TextView text2;
		private TextView text3;//销量
		private TextView lpriceT;
		private TextView hpriceT;//门店价
		private TextView buyT;//立即预定
		private TextView info;//门票信息

		private TextView saleT;//返
	}
}
