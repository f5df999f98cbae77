/*
 * Binds a list of nearby businesses, one NearFramentBusinessEntity per row, into the
 * near_frament_business_item layout for an AdapterView. getView reuses recycled rows through an
 * ItemHolder stored as the view tag. It then fills in the picture, recommendation badge, grade
 * label, rating, sales, prices and distance from the entity at that position. The list passed to
 * the constructor is read directly on every call, so it must not be null, and changes to it show
 * up only after the owning view refreshes.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.NearFramentBusinessEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Util;

import java.util.List;

/**
 * 附近Fragment 地图获取商家列表适配器
 */
public class NearFragmentBusinessAdapter extends BaseAdapter {
	private Context context = null;
    private LayoutInflater inflater = null;
    /**
     * Backing list that getCount, getItem and getView all index into, so valid positions run from
     * 0 to size minus 1.
     */
    private List<NearFramentBusinessEntity> data;

    public NearFragmentBusinessAdapter(Context context, List<NearFramentBusinessEntity> data) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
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
        // The row id is simply the position, so ids shift when items are inserted or removed.
        return position;
    }

    @SuppressWarnings("deprecation")
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	ItemHolder holder = null;
        final NearFramentBusinessEntity entity = data.get(position);

        // Only a fresh row pays for inflation and the view lookups; a recycled row gets its holder
        // back from the tag set below.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.near_frament_business_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.business_item_img);
            holder.recommend = (ImageView) convertView.findViewById(R.id.business_item_recommend);
            holder.tName = (TextView) convertView.findViewById(R.id.business_item_tv1);
            holder.tAAA = (TextView) convertView.findViewById(R.id.business_item_tv2);
            holder.score = (RatingBar) convertView.findViewById(R.id.ratingBar);
            holder.scoreT = (TextView) convertView.findViewById(R.id.business_item_tv3);
            holder.selledT = (TextView) convertView.findViewById(R.id.business_item_tv4);
            holder.saleT = (TextView) convertView.findViewById(R.id.business_item_tv5);
            holder.lpriceT = (TextView) convertView.findViewById(R.id.business_item_tv6);
            holder.hpriceT = (TextView) convertView.findViewById(R.id.business_item_tv8);
            holder.distanceT = (TextView) convertView.findViewById(R.id.business_item_tv9);
            
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        BitmapUtil.displayImage(context, holder.image, entity.getS_PIC(),
				BitmapUtil.getDisplayImageOptions2());
        // 0 hides the badge, while 1 and 2 each pick a badge drawable and make it visible again,
        // because a recycled row may have hidden it.
        int recommend = entity.getRecomend();
        switch (recommend) {
		case 0:
			holder.recommend.setVisibility(View.GONE);
			break;
		case 1:
			holder.recommend.setBackgroundResource(R.drawable.near_recommend1);
			holder.recommend.setVisibility(View.VISIBLE);
			break;
		case 2:
			holder.recommend.setBackgroundResource(R.drawable.near_recommend2);
			holder.recommend.setVisibility(View.VISIBLE);
			break;
		}
        holder.tName.setText(entity.getS_NAME());
        
        String grade = entity.getGRADE();
        String type = entity.getTYPE();
        
        // A null or empty grade, or a null type, hides the label.
        if(TextUtils.isEmpty(grade) || type == null){
        	holder.tAAA.setVisibility(View.GONE);
        }else{
	        // Visibility is reset here because a recycled row may still be GONE from an earlier
	        // item; the inner defaults hide it again for unknown types.
	        holder.tAAA.setVisibility(View.VISIBLE);
	        // Grade "3" to "5" with type "2" shows a star-rating label, and with type "1" shows
	        // that many A's, so grade "4" with type "1" gives "AAAA"; any other grade hides the
	        // label.
	        switch(grade){
	        case "3":
	        	switch(type){
				case "2":holder.tAAA.setText("三星级");break;
				case "1":holder.tAAA.setText("AAA");break;
				default:holder.tAAA.setVisibility(View.GONE);break;
				};
	        	break;
	        case "4":
	        	switch(type){
				case "2":holder.tAAA.setText("四星级");break;
				case "1":holder.tAAA.setText("AAAA");break;
				default:holder.tAAA.setVisibility(View.GONE);break;
				};
	        	break;
	        case "5":
	        	switch(type){
				case "2":holder.tAAA.setText("五星级");break;
				case "1":holder.tAAA.setText("AAAAA");break;
				default:holder.tAAA.setVisibility(View.GONE);break;
				};
	        	break;
	        default:
	        	holder.tAAA.setVisibility(View.GONE);
	        	break;
	        }
        }
        
        // The same score feeds both the five-star bar, which moves in half-star steps, and the
        // text, so 4.5 shows as "4.5分".
        float sc = entity.getSCORE();
        holder.score.setNumStars(5);
        holder.score.setMax(6);
        holder.score.setStepSize(0.5F);
        holder.score.setRating(sc);
        
        holder.scoreT.setText(sc+"分");
        holder.selledT.setText("已售"+entity.getSOLD());
        holder.saleT.setText(entity.getSale());
        // The sale price gets the yuan sign and the store price gets its label; the store price
        // paint's flags are replaced below on every bind.
        holder.lpriceT.setText("￥"+entity.getSALEPRICE());
        holder.hpriceT.setText("门店价"+entity.getPRICE());
        
        // 删除线 + 抗锯齿
        holder.hpriceT.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); 
        // The distance is passed through Util.handle2D before the kilometre suffix is added.
        holder.distanceT.setText(Util.handle2D(entity.getDISTANCE())+"公里");

        return convertView;     
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row, not on every bind.
     */
    private class ItemHolder {
    	private ImageView image,recommend;
        private TextView tName,tAAA, scoreT, selledT,saleT, lpriceT,hpriceT,distanceT;
        private RatingBar score;
    }
}
