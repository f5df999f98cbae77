package com.solrovex.yjsx.mvp.ui.function.tour.index;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.MenuEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

/**
 * Grid of tour menu buttons: icon and title, in the index menu's cell layout. The list passed in
 * is kept and changed in place.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

    List<MenuEntity> data;

    public MenuAdapter(List<MenuEntity> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_index_menu_sx, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.onBind(i);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void updateItems(List<MenuEntity> list) {
        // A null argument is ignored.
        if (list == null) {
            return;
        }
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.item_main_func_img)
        ImageView ivImg;
        @BindView(R.id.item_main_func_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            MenuEntity item = data.get(position);
            BitmapUtil.displayImage(ivImg.getContext(), ivImg, item.getIcon());
            tvName.setText(item.getTitle());
        }

        @Override
        protected void clear() {

        }
    }
}
