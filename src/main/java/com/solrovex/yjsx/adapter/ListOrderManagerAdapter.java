/*
 * Binds a list of orders to rows of order_list_item, showing order number, product name, creation
 * time, price, payment method, quantity and status text, plus an action button whose label,
 * visibility and click handler depend on the order's status code. getView reuses rows through an
 * ItemHolder kept as the view tag and rebinds every field on each call. setListenner attaches a
 * handler that reads the status again on tap and opens the refund screen, shows a toast, or opens
 * the comment screen with the order passed as the "order" extra.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListOrderManagerEntity;
import com.solrovex.yjsx.mvp.ui.function.comment.publish.PublishCommentActivity;
import com.solrovex.yjsx.ui.order.OrderRefundActivity;
import com.solrovex.yjsx.util.ToastTools;

import java.util.List;

public class ListOrderManagerAdapter extends BaseAdapter {
	private Context context;
	/**
	 * The list is held, not copied, so getCount, getItem and getView always read the caller's
	 * current list; changes to it appear once the list view is refreshed.
	 */
	private List<ListOrderManagerEntity> data;
	private LayoutInflater inflater = null;

	public ListOrderManagerAdapter(Context context, List<ListOrderManagerEntity> data) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.data = data;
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
		// The position doubles as the id, so ids shift whenever items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder = null;
		final ListOrderManagerEntity entity = data.get(position);
		// A null convertView means no recycled row is offered, so the layout is inflated and its
		// eight text views are cached once in a holder stored as the tag; recycled rows take the
		// holder back and skip findViewById.
		if (convertView == null) {
			holder = new ItemHolder();
			convertView = inflater.inflate(R.layout.order_list_item, null);

			holder.text1 = (TextView) convertView.findViewById(R.id.order_item_tv1);
			holder.text2 = (TextView) convertView.findViewById(R.id.order_item_tv2);
			holder.text3 = (TextView) convertView.findViewById(R.id.order_item_tv3);
			holder.text4 = (TextView) convertView.findViewById(R.id.order_item_tv4);
			holder.text5 = (TextView) convertView.findViewById(R.id.order_item_tv5);
			holder.text6 = (TextView) convertView.findViewById(R.id.order_item_tv6);
			holder.text7 = (TextView) convertView.findViewById(R.id.order_item_tv7);
			holder.text8 = (TextView) convertView.findViewById(R.id.order_item_tv8);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}

		holder.text1.setText("订单号：" + entity.getOrder_no());

		String rawName = entity.getPro_name();
		holder.text2.setText(rawName);
		String rawTime = entity.getCreate_time();
		holder.text3.setText("下单时间：" + rawTime);
		holder.text4.setText("￥" + entity.getOrder_price());
		// Only PAY_TYPE "1" is shown as online payment; every other value falls to the on-site
		// payment label.
		if (entity.getPAY_TYPE().equals("1")) {
			holder.text5.setText("支付方式：线上支付");
		} else {
			holder.text5.setText("支付方式：现场支付");
		}
		holder.text6.setText("数量：" + entity.getOrder_count());

		// Status "2" offers refund, "3" payment, and "7" a review unless already reviewed; every
		// other code hides the button and clears its listener, since a recycled row may still
		// carry a listener bound to an earlier order. The status must not be null, as a switch on
		// a null String throws NullPointerException.
		switch (entity.getStatus()) {
			case "2":
				holder.text7.setText(entity.getSTATUSVAL());
				holder.text8.setText("退款");
				holder.text8.setVisibility(View.VISIBLE);
				setListenner(holder.text8, entity);
				break;
			case "3":
				holder.text7.setText(entity.getSTATUSVAL());
				holder.text8.setText("付款");
				holder.text8.setVisibility(View.VISIBLE);
				setListenner(holder.text8, entity);
				break;
			case "4":
				holder.text7.setText(entity.getSTATUSVAL());
				holder.text8.setVisibility(View.GONE);
				holder.text8.setOnClickListener(null);
				break;
			case "6":
				holder.text7.setText(entity.getSTATUSVAL());
				holder.text8.setVisibility(View.GONE);
				holder.text8.setOnClickListener(null);
				break;
			case "7":
				holder.text7.setText(entity.getSTATUSVAL());
				holder.text8.setVisibility(View.VISIBLE);
				String iscomment = entity.getISCOMMENT();
				// ISCOMMENT "1" marks a reviewed order, whose button reads as reviewed and ignores
				// clicks; an empty or other value keeps the review action live.
				if (!TextUtils.isEmpty(iscomment) && "1".equals(iscomment)) {
					holder.text8.setText("已评价");
					holder.text8.setOnClickListener(null);
				} else {
					holder.text8.setText("评价");
					setListenner(holder.text8, entity);
				}
				break;
			case "8":
				holder.text7.setText(entity.getSTATUSVAL());
				holder.text8.setVisibility(View.GONE);
				holder.text8.setOnClickListener(null);
				break;
			case "9":
				holder.text7.setText(entity.getSTATUSVAL());
				holder.text8.setVisibility(View.GONE);
				holder.text8.setOnClickListener(null);
				break;
			case "a":
				holder.text7.setText(entity.getSTATUSVAL());
				holder.text8.setVisibility(View.GONE);
				holder.text8.setOnClickListener(null);
				break;

			default:
				holder.text7.setText(entity.getSTATUSVAL());
				holder.text8.setVisibility(View.GONE);
				holder.text8.setOnClickListener(null);
				break;
		}
		return convertView;
	}

	/**
	 * The handler switches on the status when tapped, not when bound, and acts only for "2", "3"
	 * and "7". The refund screen is started without extras, while the comment screen receives the
	 * whole entity under "order", which needs the entity to be Serializable or Parcelable.
	 */
	private void setListenner(TextView text8, final ListOrderManagerEntity entity) {
		text8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (entity.getStatus()) {
					case "2":
						Intent intent = new Intent();
						intent.setClass(context, OrderRefundActivity.class);
						context.startActivity(intent);
						break;
					case "3":
						ToastTools.show(context, "付款", 1296);
						break;
					case "7":
						Intent intent2 = new Intent();
						intent2.setClass(context, PublishCommentActivity.class);
						intent2.putExtra("order", entity);
						context.startActivity(intent2);
						break;

					default:
						break;
				}
			}
		});
	}

	private class ItemHolder {
		private TextView text1;
		private TextView text2;
		private TextView text3;
		private TextView text4;
		private TextView text5;
		private TextView text6;
		private TextView text7;
		private TextView text8;
	}
}
