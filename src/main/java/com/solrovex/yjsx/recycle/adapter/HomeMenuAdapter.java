/*
 * Binds menu entries to icon-and-label cells. The label is the entry's own title, except for the
 * entry titled "城市概况", whose label comes from the current location held by LocationService. For a
 * level-3 location, the label is the name of the sk_area row whose code equals the location's
 * parent id. For any other level, it is the current position name. A null list is replaced by an
 * empty one.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListHomeDetail;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Location.LocationService;
import com.solrovex.yjsx.widget.city.AreaBean2;
import com.solrovex.yjsx.widget.city.AreaUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市概况、带队跟团、优惠活动、精选特产
 */
public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.MyViewHolder> {
    public static final String TAG = "HomeMenuAdapter";

    private int itemWidth;
    private List<ListHomeDetail> data;
    private Context context;

    public HomeMenuAdapter(Context context, List<ListHomeDetail> data) {
        this(context,data,0);
    }

    public HomeMenuAdapter(Context context, List<ListHomeDetail> data, int itemWidth) {
        this.context = context;
        if(data == null){
            this.data = new ArrayList<>();
        }else{
            this.data = data;
        }

        // Only a positive width is stored; otherwise the field stays 0.
        if(itemWidth > 0){
            this.itemWidth = itemWidth;
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivImg;
        private TextView tvName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.item_main_func_img);
            tvName = (TextView) itemView.findViewById(R.id.item_main_func_name);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_main_func, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ListHomeDetail entity = data.get(position);
        BitmapUtil.displayImage(holder.ivImg.getContext(), holder.ivImg, entity.getPic());
        String title = entity.getTitle();
        // Only the entry whose title matches this fixed string takes the location-based label.
        if("城市概况".equals(entity.getTitle())){
          LocationService instance = LocationService.getInstance(holder.tvName.getContext());
          // At level 3, the label is the parent area's name found through queryCountyOfCity. At
          // any other level, it is the current position name.
          if(instance.getCityEntity().getLevel()==3){
            title=queryCountyOfCity(instance.getCityEntity().getPId());
          }else{
            title=instance.getCurPosName();
          }
        }
        // The title can be null when the area lookup finds nothing, and a TextView shows null as
        // empty text.
        holder.tvName.setText(title);
    }
    /**
     * 按地区编码查询地区名称
     */
    private String queryCountyOfCity(String pId){
     
      // A null or empty code returns null without touching the area table.
      if(TextUtils.isEmpty(pId))return null;
      // AreaUtil is initialised with the context before its static query runs.
      AreaUtil.instance(context);

      // Single quotes in the code are doubled so the value stays inside the quoted SQL literal.
      // For example, a'b becomes a''b.
      List<AreaBean2> queryCountys = AreaUtil.queryCities("select * from sk_area where areaCode='"+pId.replace("'", "''")+"'");
      // Only the first matching row's name is used. No match returns null.
      if(queryCountys!=null&&!queryCountys.isEmpty()){ 
     return queryCountys.get(0).getAreaName();
      }

      return null;
    }
    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }
}
