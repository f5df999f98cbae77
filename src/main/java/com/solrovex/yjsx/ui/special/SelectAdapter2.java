/*
 * Renders each SpecialStandardBean2 as a one-line discount label in a single text cell. Every cell
 * gets the same red rounded outline and text color, and there is no selection state. The label
 * text depends on the bean's activity type.
 */
package com.solrovex.yjsx.ui.special;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.ui.special.bean.SpecialStandardBean2;

import java.util.List;

public class SelectAdapter2 extends BaseAdapter {

	private LayoutInflater inflater = null;
	private Context context;

	private GradientDrawable d1;
	private int color1;
	private GradientDrawable d2;
	private int color2;

	private List<SpecialStandardBean2> data;


	public SelectAdapter2(Context context, List<SpecialStandardBean2> data) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.data = data;
		// One outline drawable with a 1-pixel red stroke, built once here and set as the
		// background of every cell.
		d1 = (GradientDrawable) context.getResources().getDrawable(R.drawable.all_corner_shape);
		color1 = context.getResources().getColor(R.color.color_d70000);
		d1.setStroke(1, color1);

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
		ItemHolder ih = null;
		final SpecialStandardBean2 entity = data.get(position);
		if (convertView == null) {
			ih = new ItemHolder();
			convertView = inflater.inflate(R.layout.android_one_text_item, null);
			ih.text = ((TextView) convertView.findViewById(R.id.list_item_text));
			convertView.setTag(ih);
		} else {
			ih = (ItemHolder) convertView.getTag();
		}

		// 优惠类型显示
	    switch (entity.getActivity_type())
        {
            // Type "1" shows the discount followed by 折, so a discount of 8 gives "8折". Type "2"
            // shows 立减 followed by the amount off.
            case "1":
                ih.text.setText(entity.getActivity_discount()+"折");
                break;
            case "2":
                ih.text.setText("立减"+entity.getActivity_theminus());
                break;
            // Any other type clears the text, so a recycled cell does not keep the label of its
            // previous item.
            default:
                ih.text.setText("");

        }
		ih.text.setBackground(d1);
		ih.text.setTextColor(color1);

		return convertView;
	}

	private class ItemHolder {
		private TextView text;
	}
}
