/*
 * Feeds the mall menu grid: each cell shows an icon and a title from a MenuEntity and opens its
 * url when tapped. Cells are sized to a quarter of the screen width to fit the activity's 4-column
 * grid. updateItems replaces the contents of the list held since construction. Click handling may
 * add a default area to the url before starting the action.
 */
package com.solrovex.yjsx.mvp.ui.function.mall;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.MenuEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Util;

import java.util.List;

public class MallMenuAdapter extends RecyclerView.Adapter<MallMenuAdapter.ViewHolder> {

    List<MenuEntity> mData;

    public MallMenuAdapter(List<MenuEntity> mData){
        this.mData = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mall_menu,parent,false);
        // For example, a 1080 px screen gives 270 px cells. Integer division drops any remainder.
        int itemWidth = Util.SCREEN_WIDTH/4;
        view.getLayoutParams().width = itemWidth;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return mData!=null?mData.size():0;
    }

    public void updateItems(List<MenuEntity> data){
        // Null is ignored and the current items stay. An empty list clears the grid.
        if(data == null)return;
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder{
        ImageView ivBg;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.iv_menu_bg);
            tvName = itemView.findViewById(R.id.tv_menu_name);
        }

        @Override
        protected void clear() {
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            MenuEntity item = mData.get(position);
            BitmapUtil.displayImage(ivBg.getContext(),ivBg,item.getIcon());
            tvName.setText(item.getTitle());
            itemView.setOnClickListener(v -> {
                String url = item.getUrl();
                // A menu item with no url does nothing when tapped.
                if(TextUtils.isEmpty(url))return;
                Uri uri = Uri.parse(url);
                // A url without a host falls back to "" and matches no case, so it is opened
                // unchanged.
                String host = uri.getHost();
                // index pages get the default area appended, after any query the url already has
                String sep = url.contains("?") ? "&" : "?";
                switch (host != null ? host : ""){
                    case "FoodIndex":
                        url = url+sep+"id_area=140000";
                        break;
                    case "HotelIndex":
                        url = url+sep+"id_area=140000&name_area=山西";
                        break;
                    case "EntIndex":
                        url = url+sep+"id_area=140000";
                        break;
                    case "NativeIndex":
                        url = url+sep+"id_area=140000";
                        break;
                }
                ActivityUtil.startSolrovexAction(v.getContext(),url,item.getTitle());
            });
        }
    }
}
