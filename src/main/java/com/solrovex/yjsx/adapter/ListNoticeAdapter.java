/*
 * Feeds message notification rows to an AdapterView, showing each ListNoticeEntity's image in a
 * circular view along with its title, publish time and body text. Each row is inflated once, and
 * its child views are kept in a holder stored as the view's tag. On reuse, getView only rebinds
 * the image and the three texts.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListNoticeEntity;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

/**
 * 消息通知列表适配器
 * 
 */
public class ListNoticeAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater = null;
	private List<ListNoticeEntity> data;

	public ListNoticeAdapter(Context context, List<ListNoticeEntity> data) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder = null;
		View v = null;
		ListNoticeEntity entity = data.get(position);

		// A recycled convertView supplies its cached holder, so every text below is reset for the
		// current entry.
		if (convertView == null) {
			holder = new ItemHolder();
			v = inflater.inflate(R.layout.notice_list_item, null);
			holder.image = (CircularImageView) v.findViewById(R.id.list_item_head);
			holder.text1 = (TextView) v.findViewById(R.id.list_item_tv);
			holder.text2 = (TextView) v.findViewById(R.id.list_item_tv2);
			holder.text3 = (TextView) v.findViewById(R.id.list_item_tv3);
			v.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
			v = convertView;
		}

		BitmapUtil.displayImage(context, holder.image,entity.getMSG_IMAGE());
		// 读, 未读
		entity.getSTATUS();		 
		holder.text1.setText(entity.getMSG_TITLE());
		holder.text2.setText(entity.getPUBTIME());
		
		String msg_TEXT = entity.getMSG_TEXT();
		
		// A null or empty body clears the text so a reused row shows no earlier message. Otherwise
		// the body is parsed with Html.fromHtml, so its tags render as styled text instead of
		// appearing literally.
		if(TextUtils.isEmpty(msg_TEXT))
			holder.text3.setText("");
		else{
			Spanned html = Html.fromHtml(msg_TEXT);
			holder.text3.setText(html);
		}
		
		return v;
	}

	/**
	 * Child views of one notice row, cached as the row's tag.
	 */
	private class ItemHolder {
		private TextView text1;
		private TextView text2;
		private TextView text3;
		private CircularImageView image;
	}
}
